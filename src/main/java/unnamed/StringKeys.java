/*
 * Holds string constants, each the result of StringCipher.encrypt, grouped into nested interfaces
 * at most two levels deep so callers reach them by path, as in
 * StringKeys.KeyGroupF.KeyGroupFInner.KEY_54. Interface fields are implicitly public static final,
 * and because their initializers are method calls they are not compile-time constants. Each
 * interface, nested ones included, runs all of its own initializers once, when one of its fields
 * is first read. If encrypt throws during that run, the read fails with
 * ExceptionInInitializerError.
 */
package unnamed;

public interface StringKeys {

    /**
     * Reading any of these three initializes StringKeys alone; the nested groups stay
     * uninitialized until one of their own fields is read.
     */
    String KEY_1 = StringCipher.encrypt("");
    String KEY_2 = StringCipher.encrypt("");
    String KEY_3 = StringCipher.encrypt("");

    /**
     * Groups A through G each hold their own KEY_1 plus an inner interface; the repeated names do
     * not clash because each is qualified by its interface, and inside an inner interface an
     * unqualified KEY_1 means the inner one, hiding the outer.
     */
    interface KeyGroupA {

        String KEY_1 = StringCipher.encrypt("");

        interface KeyGroupAInner {
            String KEY_1 = StringCipher.encrypt("");
            String KEY_2 = StringCipher.encrypt("");
        }
    }

    interface KeyGroupB {

        String KEY_1 = StringCipher.encrypt("");

        interface KeyGroupBInner {
            String KEY_1 = StringCipher.encrypt("");
            String KEY_2 = StringCipher.encrypt("");
            String KEY_3 = StringCipher.encrypt("");
        }
    }

    interface KeyGroupC {

        String KEY_1 = StringCipher.encrypt("");

        interface KeyGroupCInner {
            String KEY_1 = StringCipher.encrypt("");
            String KEY_2 = StringCipher.encrypt("");
            String KEY_3 = StringCipher.encrypt("");
        }
    }

    interface KeyGroupD {

        String KEY_1 = StringCipher.encrypt("");

        interface KeyGroupDInner {
            String KEY_1 = StringCipher.encrypt("");
            String KEY_2 = StringCipher.encrypt("");
            String KEY_3 = StringCipher.encrypt("");
            String KEY_4 = StringCipher.encrypt("");
            String KEY_5 = StringCipher.encrypt("");
            String KEY_6 = StringCipher.encrypt("");
            String KEY_7 = StringCipher.encrypt("");
            String KEY_8 = StringCipher.encrypt("");
        }
    }

    interface KeyGroupE {

        String KEY_1 = StringCipher.encrypt("");

        interface KeyGroupEInner {
            String KEY_1 = StringCipher.encrypt("");
        }
    }

    interface KeyGroupF {

        String KEY_1 = StringCipher.encrypt("");

        /**
         * The largest block, KEY_1 to KEY_54; reading any one of them makes all fifty-four encrypt
         * calls run together.
         */
        interface KeyGroupFInner {
            String KEY_1 = StringCipher.encrypt("");
            String KEY_2 = StringCipher.encrypt("");
            String KEY_3 = StringCipher.encrypt("");
            String KEY_4 = StringCipher.encrypt("");
            String KEY_5 = StringCipher.encrypt("");
            String KEY_6 = StringCipher.encrypt("");
            String KEY_7 = StringCipher.encrypt("");
            String KEY_8 = StringCipher.encrypt("");
            String KEY_9 = StringCipher.encrypt("");
            String KEY_10 = StringCipher.encrypt("");
            String KEY_11 = StringCipher.encrypt("");
            String KEY_12 = StringCipher.encrypt("");
            String KEY_13 = StringCipher.encrypt("");
            String KEY_14 = StringCipher.encrypt("");
            String KEY_15 = StringCipher.encrypt("");
            String KEY_16 = StringCipher.encrypt("");
            String KEY_17 = StringCipher.encrypt("");
            String KEY_18 = StringCipher.encrypt("");
            String KEY_19 = StringCipher.encrypt("");
            String KEY_20 = StringCipher.encrypt("");
            String KEY_21 = StringCipher.encrypt("");
            String KEY_22 = StringCipher.encrypt("");
            String KEY_23 = StringCipher.encrypt("");
            String KEY_24 = StringCipher.encrypt("");
            String KEY_25 = StringCipher.encrypt("");
            String KEY_26 = StringCipher.encrypt("");
            String KEY_27 = StringCipher.encrypt("");
            String KEY_28 = StringCipher.encrypt("");
            String KEY_29 = StringCipher.encrypt("");
            String KEY_30 = StringCipher.encrypt("");
            String KEY_31 = StringCipher.encrypt("");
            String KEY_32 = StringCipher.encrypt("");
            String KEY_33 = StringCipher.encrypt("");
            String KEY_34 = StringCipher.encrypt("");
            String KEY_35 = StringCipher.encrypt("");
            String KEY_36 = StringCipher.encrypt("");
            String KEY_37 = StringCipher.encrypt("");
            String KEY_38 = StringCipher.encrypt("");
            String KEY_39 = StringCipher.encrypt("");
            String KEY_40 = StringCipher.encrypt("");
            String KEY_41 = StringCipher.encrypt("");
            String KEY_42 = StringCipher.encrypt("");
            String KEY_43 = StringCipher.encrypt("");
            String KEY_44 = StringCipher.encrypt("");
            String KEY_45 = StringCipher.encrypt("");
            String KEY_46 = StringCipher.encrypt("");
            String KEY_47 = StringCipher.encrypt("");
            String KEY_48 = StringCipher.encrypt("");
            String KEY_49 = StringCipher.encrypt("");
            String KEY_50 = StringCipher.encrypt("");
            String KEY_51 = StringCipher.encrypt("");
            String KEY_52 = StringCipher.encrypt("");
            String KEY_53 = StringCipher.encrypt("");
            String KEY_54 = StringCipher.encrypt("");
        }
    }

    interface KeyGroupG {

        String KEY_1 = StringCipher.encrypt("");

        interface KeyGroupGInner {
            String KEY_1 = StringCipher.encrypt("");
            String KEY_2 = StringCipher.encrypt("");
            String KEY_3 = StringCipher.encrypt("");
            String KEY_4 = StringCipher.encrypt("");
        }
    }

    /**
     * The only group with no inner interface; its three keys sit directly under KeyGroupH.
     */
    interface KeyGroupH {
        String KEY_1 = StringCipher.encrypt("");
        String KEY_2 = StringCipher.encrypt("");
        String KEY_3 = StringCipher.encrypt("");
    }
}

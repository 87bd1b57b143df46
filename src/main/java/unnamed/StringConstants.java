/*
 * Interface holding fifty-eight string constants, STRING_01 through STRING_58. Each value is the
 * result of passing a literal to StringCipher.encrypt. The values are computed once, when the
 * interface is first initialized. Classes read them as ordinary static fields, either by name
 * through the interface or by implementing it.
 */
package unnamed;

/**
 * Interface fields are implicitly public static final. Because each is set by a method call, none
 * is a compile-time constant, so none is inlined into other classes. The first read of any one
 * field therefore initializes the interface and runs all fifty-eight encrypt calls in declaration
 * order.
 */
public interface StringConstants {

    /**
     * If StringCipher.encrypt throws while the interface is initializing, the first access fails
     * with ExceptionInInitializerError. Later accesses then fail with NoClassDefFoundError.
     */
    String STRING_01 = StringCipher.encrypt(
            ""
    );

    String STRING_02 = StringCipher.encrypt(
            ""
    );

    String STRING_03 = StringCipher.encrypt(
            ""
    );

    String STRING_04 = StringCipher.encrypt(
            ""
    );

    String STRING_05 = StringCipher.encrypt(
            ""
    );

    String STRING_06 = StringCipher.encrypt(
            ""
    );

    String STRING_07 = StringCipher.encrypt(
            ""
    );

    String STRING_08 = StringCipher.encrypt(
            ""
    );

    String STRING_09 = StringCipher.encrypt(
            ""
    );

    String STRING_10 = StringCipher.encrypt(
            ""
    );

    String STRING_11= StringCipher.encrypt(
            ""
    );

    String STRING_12 = StringCipher.encrypt(
            ""
    );

    String STRING_13 = StringCipher.encrypt(
            ""
    );

    String STRING_14 = StringCipher.encrypt(
            ""
    );

    String STRING_15 = StringCipher.encrypt(
            ""
    );

    String STRING_16 = StringCipher.encrypt(
            ""
    );

    String STRING_17 = StringCipher.encrypt(
            ""
    );

    String STRING_18 = StringCipher.encrypt(
            ""
    );

    String STRING_19 = StringCipher.encrypt(
            ""
    );

    String STRING_20 = StringCipher.encrypt(
            ""
    );

    String STRING_21 = StringCipher.encrypt(
            ""
    );

    String STRING_22 = StringCipher.encrypt(
            ""
    );

    String STRING_23 = StringCipher.encrypt(
            ""
    );

    String STRING_24 = StringCipher.encrypt(
            ""
    );

    String STRING_25 = StringCipher.encrypt(
            ""
    );

    String STRING_26 = StringCipher.encrypt(
            ""
    );

    String STRING_27 = StringCipher.encrypt(
            ""
    );

    String STRING_28 = StringCipher.encrypt(
            ""
    );

    String STRING_29 = StringCipher.encrypt(
            ""
    );

    String STRING_30 = StringCipher.encrypt(
            ""
    );

    String STRING_31 = StringCipher.encrypt(
            ""
    );

    String STRING_32 = StringCipher.encrypt(
            ""
    );

    String STRING_33 = StringCipher.encrypt(
            ""
    );

    String STRING_34 = StringCipher.encrypt(
            ""
    );

    String STRING_35 = StringCipher.encrypt(
            ""
    );

    String STRING_36 = StringCipher.encrypt(
            ""
    );

    String STRING_37 = StringCipher.encrypt(
            ""
    );

    String STRING_38 = StringCipher.encrypt(
            ""
    );

    String STRING_39 = StringCipher.encrypt(
            ""
    );

    String STRING_40 = StringCipher.encrypt(
            ""
    );

    String STRING_41 = StringCipher.encrypt(
            ""
    );

    String STRING_42 = StringCipher.encrypt(
            ""
    );

    String STRING_43 = StringCipher.encrypt(
            ""
    );

    String STRING_44 = StringCipher.encrypt(
            ""
    );

    String STRING_45 = StringCipher.encrypt(
            ""
    );

    String STRING_46 = StringCipher.encrypt(
            ""
    );

    String STRING_47 = StringCipher.encrypt(
            ""
    );

    String STRING_48 = StringCipher.encrypt(
            ""
    );

    String STRING_49 = StringCipher.encrypt(
            ""
    );

    String STRING_50 = StringCipher.encrypt(
            ""
    );

    String STRING_51 = StringCipher.encrypt(
            ""
    );

    String STRING_52 = StringCipher.encrypt(
            ""
    );

    String STRING_53 = StringCipher.encrypt(
            ""
    );

    String STRING_54 = StringCipher.encrypt(
            ""
    );

    String STRING_55 = StringCipher.encrypt(
            ""
    );

    String STRING_56 = StringCipher.encrypt(
            ""
    );

    String STRING_57 = StringCipher.encrypt(
            ""
    );

    /**
     * Being last, this field's encrypt call runs after the other fifty-seven during
     * initialization.
     */
    String STRING_58 = StringCipher.encrypt(
            ""
    );

}

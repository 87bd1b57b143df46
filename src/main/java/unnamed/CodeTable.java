/*
 * Groups integer code constants into three nested interfaces plus three top-level constants. Each
 * constant's value equals the number in its name, so CODE_33 is 33. No value appears in more than
 * one group, and together they cover 0 to 57 except 12 and 27 to 32. Nested constants are reached
 * through their group, as in CodeTable.MediumCodeGroup.CODE_5, while the top-level ones are
 * reached directly on CodeTable.
 */
package unnamed;

public interface CodeTable {

    /**
     * Three consecutive values, 52 to 54.
     */
    public interface SmallCodeGroup {
        public static final int CODE_52 = 52;
        public static final int CODE_54 = 54;
        public static final int CODE_53 = 53;
    }

    /**
     * Fourteen values in scattered runs: 5 to 9, 16 to 20, 25 and 26, plus 33 and 50.
     */
    public interface MediumCodeGroup {
        public static final int CODE_5 = 5;
        public static final int CODE_25 = 25;
        public static final int CODE_16 = 16;
        public static final int CODE_50 = 50;
        public static final int CODE_33 = 33;
        public static final int CODE_26 = 26;
        public static final int CODE_20 = 20;
        public static final int CODE_7 = 7;
        public static final int CODE_17 = 17;
        public static final int CODE_6 = 6;
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_18 = 18;
        public static final int CODE_19 = 19;
    }

    /**
     * The largest group, with thirty-one values: 1 to 4, 10 and 11, 13 to 15, 21 to 24, 34 to 49,
     * and 56 and 57.
     */
    public interface LargeCodeGroup {
        public static final int CODE_57 = 57;
        public static final int CODE_1 = 1;
        public static final int CODE_22 = 22;
        public static final int CODE_11 = 11;

        public static final int CODE_43 = 43;
        public static final int CODE_34 = 34;
        public static final int CODE_44 = 44;
        public static final int CODE_24 = 24;
        public static final int CODE_45 = 45;
        public static final int CODE_56 = 56;
        public static final int CODE_36 = 36;
        public static final int CODE_37 = 37;
        public static final int CODE_35 = 35;
        public static final int CODE_41 = 41;
        public static final int CODE_23 = 23;
        public static final int CODE_42 = 42;
        public static final int CODE_21 = 21;
        public static final int CODE_49 = 49;
        public static final int CODE_38 = 38;
        public static final int CODE_39 = 39;
        public static final int CODE_3 = 3;
        public static final int CODE_13 = 13;
        public static final int CODE_2 = 2;
        public static final int CODE_46 = 46;

        public static final int CODE_47 = 47;
        public static final int CODE_4 = 4;
        public static final int CODE_48 = 48;
        public static final int CODE_40 = 40;
        public static final int CODE_10 = 10;
        public static final int CODE_14 = 14;
        public static final int CODE_15 = 15;

    }

    /**
     * CODE_0, CODE_55 and CODE_51 belong to no nested group.
     */
    public static final int CODE_0 = 0;

    public static final int CODE_55 = 55;

    public static final int CODE_51 = 51;
}

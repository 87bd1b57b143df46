/*
 * Groups constants into nested interfaces. Some are strings produced at class initialization by
 * passing literals to StringDecoder.decode; the rest are small integer codes. Interface fields are
 * implicitly public, static and final. The int fields are compile-time constants, so their values
 * are inlined into the code that uses them, and that code must be recompiled if a value changes.
 * The string fields are not compile-time constants: reading one runs the initializer of its own
 * interface, which decodes every string in that interface in one pass. Each nested interface
 * initializes on its own, apart from PathConstants and from the others.
 */
package unnamed;

import java.io.File;

public interface PathConstants {

    /**
     * If decode throws here, initialization of PathConstants fails with
     * ExceptionInInitializerError, and every later access raises NoClassDefFoundError.
     */
    String TEXT_1 = StringDecoder.decode("");

    String TEXT_2 = StringDecoder.decode("");

    /**
     * File.separator is not a compile-time constant, so reading SEPARATOR initializes
     * PathConstants and runs the two decode calls above. The value is the platform's name
     * separator, such as a backslash on Windows.
     */
    String SEPARATOR = File.separator;

    interface TextConstantsA {
        /**
         * Decoded when TextConstantsA is first initialized, not when PathConstants is.
         */
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");
    }

    interface IntCodesA {
        /**
         * Values do not follow declaration order, here or in many groups below, so a code cannot
         * be inferred from its position.
         */
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;
    }

    interface TextConstantsB {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");
    }

    interface IntCodesB {
        int VALUE_1 = 1;

        int VALUE_2 = 2;
    }

    interface IntCodesC {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;
    }

    /**
     * Holds a single code, as do IntCodesT and IntCodesU.
     */
    interface IntCodesD {

        int VALUE_1 = 1;

    }

    interface IntCodesE {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;
    }

    /**
     * Values skip 7 and 8, so the codes do not form a contiguous range.
     */
    interface IntCodesF {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_9 = 9;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    /**
     * Jumps from 8 to 12; an array indexed by code would need 13 entries to reach VALUE_12.
     */
    interface IntCodesG {
        int VALUE_1 = 1;

        int VALUE_12 = 12;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_8 = 8;
    }

    interface IntCodesH {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_12 = 12;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    interface IntCodesI {
        int VALUE_1 = 1;

        int VALUE_10 = 10;

        int VALUE_3 = 3;

        int VALUE_8 = 8;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_9 = 9;
    }

    interface IntCodesJ {
        int VALUE_1 = 1;

        int VALUE_4 = 4;

        int VALUE_2 = 2;
    }

    interface IntCodesK {
        int VALUE_1 = 1;

        int VALUE_12 = 12;

        int VALUE_4 = 4;

        int VALUE_2 = 2;

        int VALUE_8 = 8;

        int VALUE_9 = 9;
    }

    interface IntCodesL {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_5 = 5;

        int VALUE_3 = 3;

        /**
         * It is the only negative code in the file. Deprecation only adds a compile-time warning
         * at each use; the inlined value still works.
         */
        @Deprecated
        int VALUE_MINUS_1 = -1;

        int VALUE_2 = 2;

        int VALUE_4 = 4;
    }

    interface IntCodesM {
        int VALUE_1 = 1;

        int VALUE_9 = 9;

        int VALUE_4 = 4;

        int VALUE_12 = 12;

        int VALUE_2 = 2;

        int VALUE_5 = 5;

        int VALUE_8 = 8;
    }

    interface IntCodesN {
        int VALUE_1 = 1;

        int VALUE_8 = 8;

        int VALUE_6 = 6;
    }

    interface IntCodesO {
        int VALUE_1 = 1;

        int VALUE_4 = 4;

        int VALUE_2 = 2;
    }

    /**
     * Values run without gaps from 1 to 7, the same set as IntCodesW and IntCodesAC.
     */
    interface IntCodesP {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_7 = 7;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    /**
     * All four strings are decoded together on the first access to any one of them.
     */
    interface TextConstantsC {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");

        String TEXT_3 = StringDecoder.decode("");

        String TEXT_4 = StringDecoder.decode("");
    }

    interface IntCodesQ {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;
    }

    interface TextConstantsD {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");

        String TEXT_3 = StringDecoder.decode("");
    }

    interface IntCodesW {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_7 = 7;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;

    }

    interface TextConstantsF {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");

    }

    interface IntCodesX {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;
    }

    interface IntCodesY {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    interface IntCodesZ {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;
    }

    interface TextConstantsG {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");
    }

    interface IntCodesAD {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    interface IntCodesAJ {
        int VALUE_1 = 1;

        int VALUE_10 = 10;

        int VALUE_5 = 5;

        int VALUE_11 = 11;

        int VALUE_9 = 9;

        /**
         * Deprecated codes stay usable; a compiler only warns where they are referenced.
         */
        @Deprecated
        int VALUE_3 = 3;

        int VALUE_6 = 6;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        /**
         * Holds the same value as VALUE_5, so a comparison on the number alone cannot tell the two
         * names apart, and a switch cannot list both as cases.
         */
        @Deprecated
        int LEGACY_VALUE_5 = 5;

        @Deprecated
        int VALUE_7 = 7;

        int VALUE_8 = 8;
    }

    /**
     * Has no VALUE_1; its 15 codes span 2 to 18, with gaps at 1, 16 and 17.
     */
    interface IntCodesAK {
        int VALUE_2 = 2;

        int VALUE_12 = 12;

        int VALUE_6 = 6;

        int VALUE_15 = 15;

        int VALUE_14 = 14;

        int VALUE_18 = 18;

        int VALUE_13 = 13;

        int VALUE_11 = 11;

        @Deprecated
        int VALUE_9 = 9;

        @Deprecated
        int VALUE_7 = 7;

        int VALUE_3 = 3;

        int VALUE_4 = 4;

        int VALUE_5 = 5;

        int VALUE_8 = 8;

        int VALUE_10 = 10;
    }

    /**
     * The largest integer group: 19 codes spanning 1 to 29, with gaps.
     */
    interface IntCodesAL {
        int VALUE_1 = 1;

        int VALUE_16 = 16;

        int VALUE_7 = 7;

        int VALUE_21 = 21;

        int VALUE_20 = 20;

        int VALUE_26 = 26;

        int VALUE_25 = 25;

        int VALUE_23 = 23;

        int VALUE_17 = 17;

        int VALUE_15 = 15;

        int VALUE_27 = 27;

        int VALUE_29 = 29;

        int VALUE_4 = 4;

        int VALUE_22 = 22;

        int VALUE_2 = 2;

        int VALUE_5 = 5;

        int VALUE_6 = 6;

        int VALUE_8 = 8;

        int VALUE_12 = 12;
    }

    /**
     * Its smallest code is 3, so 1 and 2 are not defined in this group.
     */
    interface IntCodesAM {
        int VALUE_3 = 3;

        int VALUE_13 = 13;

        int VALUE_22 = 22;

        int VALUE_23 = 23;

        int VALUE_12 = 12;

        int VALUE_6 = 6;

        int VALUE_9 = 9;

        int VALUE_5 = 5;

        int VALUE_7 = 7;

        int VALUE_8 = 8;

        int VALUE_10 = 10;

        int VALUE_11 = 11;
    }

    /**
     * Its 27 strings are all decoded in one pass when the interface is first initialized. A
     * failure in decode for any one of them fails the whole interface.
     */
    interface TextConstantsE {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");

        /**
         * Still decoded with the others, because initialization does not skip deprecated fields.
         */
        @Deprecated
        String TEXT_3 = StringDecoder.decode("");

        String TEXT_4 = StringDecoder.decode("");

        String TEXT_5 = StringDecoder.decode("");

        String TEXT_6 = StringDecoder.decode("");

        String TEXT_7 = StringDecoder.decode("");

        String TEXT_8 = StringDecoder.decode("");

        String TEXT_9 = StringDecoder.decode("");

        String TEXT_10 = StringDecoder.decode("");

        String TEXT_11 = StringDecoder.decode("");

        String TEXT_12 = StringDecoder.decode("");

        String TEXT_13 = StringDecoder.decode("");

        String TEXT_14 = StringDecoder.decode("");

        String TEXT_15 = StringDecoder.decode("");

        String TEXT_16 = StringDecoder.decode("");

        String TEXT_17 = StringDecoder.decode("");

        String TEXT_18 = StringDecoder.decode("");

        String TEXT_19 = StringDecoder.decode("");

        String TEXT_20 = StringDecoder.decode("");

        String TEXT_21 = StringDecoder.decode("");

        String TEXT_22 = StringDecoder.decode("");

        String TEXT_23 = StringDecoder.decode("");

        String TEXT_24 = StringDecoder.decode("");

        String TEXT_25 = StringDecoder.decode("");

        String TEXT_26 = StringDecoder.decode("");

        String TEXT_27 = StringDecoder.decode("");
    }

    /**
     * Its 18 strings are decoded together on first access, in declaration order.
     */
    interface TextConstantsH {
        String TEXT_1 = StringDecoder.decode("");

        String TEXT_2 = StringDecoder.decode("");

        String TEXT_3 = StringDecoder.decode("");

        String TEXT_4 = StringDecoder.decode("");

        String TEXT_5 = StringDecoder.decode("");

        String TEXT_6 = StringDecoder.decode("");

        String TEXT_7 = StringDecoder.decode("");

        String TEXT_8 = StringDecoder.decode("");

        String TEXT_9 = StringDecoder.decode("");

        String TEXT_10 = StringDecoder.decode("");

        String TEXT_11 = StringDecoder.decode("");

        String TEXT_12 = StringDecoder.decode("");

        String TEXT_13 = StringDecoder.decode("");

        String TEXT_14 = StringDecoder.decode("");

        String TEXT_15 = StringDecoder.decode("");

        String TEXT_16 = StringDecoder.decode("");

        String TEXT_17 = StringDecoder.decode("");

        String TEXT_18 = StringDecoder.decode("");
    }

    interface IntCodesAF {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    interface IntCodesAH {
        int VALUE_1 = 1;

        int VALUE_2 = 2;
    }

    interface IntCodesAI {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    interface IntCodesAG {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;
    }

    /**
     * The only group with a code of 0.
     */
    interface IntCodesR {
        int VALUE_0 = 0;

        int VALUE_1 = 1;
    }

    /**
     * Codes 2 and 7 are absent from this group.
     */
    interface IntCodesS {
        int VALUE_1 = 1;

        int VALUE_8 = 8;

        int VALUE_4 = 4;

        int VALUE_3 = 3;

        int VALUE_5 = 5;

        int VALUE_6 = 6;
    }

    interface IntCodesT {
        int VALUE_1 = 1;
    }

    interface IntCodesAB {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;
    }

    interface IntCodesU {

        int VALUE_1 = 1;
    }

    interface IntCodesV {
        int VALUE_1 = 1;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;
    }

    interface IntCodesAC {
        int VALUE_1 = 1;

        int VALUE_7 = 7;

        int VALUE_3 = 3;

        int VALUE_6 = 6;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    interface IntCodesAE {
        int VALUE_1 = 1;

        int VALUE_6 = 6;

        int VALUE_3 = 3;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;
    }

    /**
     * Covers 1 to 13 except 8.
     */
    interface IntCodesAA {
        int VALUE_1 = 1;

        int VALUE_12 = 12;

        int VALUE_6 = 6;

        int VALUE_13 = 13;

        int VALUE_11 = 11;

        int VALUE_3 = 3;

        int VALUE_7 = 7;

        int VALUE_2 = 2;

        int VALUE_4 = 4;

        int VALUE_5 = 5;

        int VALUE_9 = 9;

        int VALUE_10 = 10;
    }

}

/*
 * Groups string constants into nested interfaces, plus one nested set of small integer codes;
 * every string value is computed when its interface is initialized, by passing a literal to
 * StringDecoder.decode. The decode calls are not compile-time constant expressions, so a read of a
 * Text field goes through its declaring interface at run time. The first read of any field in a
 * nested interface initializes that interface, which runs decode for each of its fields in
 * declaration order. The outer interface and each nested interface initialize on their own, so
 * reading one set leaves the others undecoded.
 */
package unnamed;

/**
 * A class that implements this interface can use Text0 and the nested set names without qualifying
 * them, but under Java's initialization rules implementing or loading it runs no decode call. Only
 * reading a non-constant field does. JVM class initialization makes any other thread that reads
 * the same interface at that moment wait until every field of that interface is assigned.
 */
public interface StringConstants3 {

    /**
     * Text0 is the only field declared directly on the outer interface, so the first read of it is
     * what initializes StringConstants3. No nested set reads it, and reading a nested set's field
     * does not decode it.
     */
    String Text0 = StringDecoder.decode("");

    /**
     * Each ConstantSet interface numbers its fields from Text1 upward with no gaps. The same names
     * recur across sets, so code that uses more than one set must qualify them, as in
     * ConstantSet06.Text1 versus ConstantSet01.Text1. Static imports of two sets make the bare
     * name ambiguous.
     */
    interface ConstantSet06 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

    }
    /**
     * Like every string set here, each field is initialized in declaration order from a literal
     * argument, and no field refers to another. Reordering or inserting entries changes only which
     * literal a name gets, not how it is computed.
     */
    interface ConstantSet01 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

    }
    /**
     * With eight fields, the first read of any one of them, say Text5, also runs decode for Text1
     * through Text8 before it returns.
     */
    interface ConstantSet02 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

        String Text5 = StringDecoder.decode("");

        String Text6 = StringDecoder.decode("");

        String Text7 = StringDecoder.decode("");

        String Text8 = StringDecoder.decode("");

    }
    /**
     * If decode throws for any of these three literals, the read that started initialization fails
     * with ExceptionInInitializerError. Every later read of this interface then fails with
     * NoClassDefFoundError instead of retrying.
     */
    interface ConstantSet03 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

    }
    interface ConstantSet04 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

        String Text5 = StringDecoder.decode("");
    }
    interface ConstantSet05 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

    }
    /**
     * Unlike the string sets, these are int constant expressions, so the compiler copies their
     * values into each caller. Reading CodeSet.Code3 compiles to the literal 3 and never
     * initializes CodeSet.
     */
    interface CodeSet {

        /**
         * The codes run from 0 to 6, one step apart, so they fit array indices or switch labels.
         * Changing a value means recompiling every class that uses it, because compiled callers
         * keep the old inlined number.
         */
        int Code0 = 0x0;
        int Code1 = 0x1;
        int Code2 = 0x2;
        int Code3 = 0x3;
        int Code4 = 0x4;
        int Code5 = 0x5;
        int Code6 = 0x6;

    }
    /**
     * Sixteen fields, Text1 to Text16. A new entry goes after Text16 as Text17 with its own
     * literal, which keeps the numbering gap-free.
     */
    interface ConstantSet08 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

        String Text5 = StringDecoder.decode("");

        String Text6 = StringDecoder.decode("");

        String Text7 = StringDecoder.decode("");

        String Text8 = StringDecoder.decode("");

        String Text9 = StringDecoder.decode("");

        String Text10 = StringDecoder.decode("");

        String Text11 = StringDecoder.decode("");

        String Text12 = StringDecoder.decode("");

        String Text13 = StringDecoder.decode("");

        String Text14 = StringDecoder.decode("");

        String Text15 = StringDecoder.decode("");

        String Text16 = StringDecoder.decode("");

    }
    /**
     * This is the largest set, with 144 fields from Text1 to Text144. The thread that first reads
     * any of them runs all 144 decode calls before it continues, and other threads that touch the
     * set meanwhile wait for it.
     */
    interface ConstantSet09 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

        String Text5 = StringDecoder.decode("");

        String Text6 = StringDecoder.decode("");

        String Text7 = StringDecoder.decode("");

        String Text8 = StringDecoder.decode("");

        String Text9 = StringDecoder.decode("");

        String Text10 = StringDecoder.decode("");

        String Text11 = StringDecoder.decode("");

        String Text12 = StringDecoder.decode("");

        String Text13 = StringDecoder.decode("");

        String Text14 = StringDecoder.decode("");

        String Text15 = StringDecoder.decode("");

        String Text16 = StringDecoder.decode("");

        String Text17 = StringDecoder.decode("");

        String Text18 = StringDecoder.decode("");

        String Text19 = StringDecoder.decode("");

        String Text20 = StringDecoder.decode("");

        String Text21 = StringDecoder.decode("");

        String Text22 = StringDecoder.decode("");

        String Text23 = StringDecoder.decode("");

        String Text24 = StringDecoder.decode("");

        String Text25 = StringDecoder.decode("");

        String Text26 = StringDecoder.decode("");

        String Text27 = StringDecoder.decode("");

        String Text28 = StringDecoder.decode("");

        String Text29 = StringDecoder.decode("");

        String Text30 = StringDecoder.decode("");

        String Text31 = StringDecoder.decode("");

        String Text32 = StringDecoder.decode("");

        String Text33 = StringDecoder.decode("");

        String Text34 = StringDecoder.decode("");

        String Text35 = StringDecoder.decode("");

        String Text36 = StringDecoder.decode("");

        String Text37 = StringDecoder.decode("");

        String Text38 = StringDecoder.decode("");

        String Text39 = StringDecoder.decode("");

        String Text40 = StringDecoder.decode("");

        String Text41 = StringDecoder.decode("");

        String Text42 = StringDecoder.decode("");

        String Text43 = StringDecoder.decode("");

        String Text44 = StringDecoder.decode("");

        String Text45 = StringDecoder.decode("");

        String Text46 = StringDecoder.decode("");

        String Text47 = StringDecoder.decode("");

        String Text48 = StringDecoder.decode("");

        String Text49 = StringDecoder.decode("");

        String Text50 = StringDecoder.decode("");

        String Text51 = StringDecoder.decode("");

        String Text52 = StringDecoder.decode("");

        String Text53 = StringDecoder.decode("");

        String Text54 = StringDecoder.decode("");

        String Text55 = StringDecoder.decode("");

        String Text56 = StringDecoder.decode("");

        String Text57 = StringDecoder.decode("");

        String Text58 = StringDecoder.decode("");

        String Text59 = StringDecoder.decode("");

        String Text60 = StringDecoder.decode("");

        String Text61 = StringDecoder.decode("");

        String Text62 = StringDecoder.decode("");

        String Text63 = StringDecoder.decode("");

        String Text64 = StringDecoder.decode("");

        String Text65 = StringDecoder.decode("");

        String Text66 = StringDecoder.decode("");

        String Text67 = StringDecoder.decode("");

        String Text68 = StringDecoder.decode("");

        String Text69 = StringDecoder.decode("");

        String Text70 = StringDecoder.decode("");

        String Text71 = StringDecoder.decode("");

        String Text72 = StringDecoder.decode("");

        String Text73 = StringDecoder.decode("");

        String Text74 = StringDecoder.decode("");

        String Text75 = StringDecoder.decode("");

        String Text76 = StringDecoder.decode("");

        String Text77 = StringDecoder.decode("");

        String Text78 = StringDecoder.decode("");

        String Text79 = StringDecoder.decode("");

        String Text80 = StringDecoder.decode("");

        String Text81 = StringDecoder.decode("");

        String Text82 = StringDecoder.decode("");

        String Text83 = StringDecoder.decode("");

        String Text84 = StringDecoder.decode("");

        String Text85 = StringDecoder.decode("");

        String Text86 = StringDecoder.decode("");

        String Text87 = StringDecoder.decode("");

        String Text88 = StringDecoder.decode("");

        String Text89 = StringDecoder.decode("");

        String Text90 = StringDecoder.decode("");

        String Text91 = StringDecoder.decode("");

        String Text92 = StringDecoder.decode("");

        String Text93 = StringDecoder.decode("");

        String Text94 = StringDecoder.decode("");

        String Text95 = StringDecoder.decode("");

        String Text96 = StringDecoder.decode("");

        String Text97 = StringDecoder.decode("");

        String Text98 = StringDecoder.decode("");

        String Text99 = StringDecoder.decode("");

        String Text100 = StringDecoder.decode("");

        String Text101 = StringDecoder.decode("");

        String Text102 = StringDecoder.decode("");

        String Text103 = StringDecoder.decode("");

        String Text104 = StringDecoder.decode("");

        String Text105 = StringDecoder.decode("");

        String Text106 = StringDecoder.decode("");

        String Text107 = StringDecoder.decode("");

        String Text108 = StringDecoder.decode("");

        String Text109 = StringDecoder.decode("");

        String Text110 = StringDecoder.decode("");

        String Text111 = StringDecoder.decode("");

        String Text112 = StringDecoder.decode("");

        String Text113 = StringDecoder.decode("");

        String Text114 = StringDecoder.decode("");

        String Text115 = StringDecoder.decode("");

        String Text116 = StringDecoder.decode("");

        String Text117 = StringDecoder.decode("");

        String Text118 = StringDecoder.decode("");

        String Text119 = StringDecoder.decode("");

        String Text120 = StringDecoder.decode("");

        String Text121 = StringDecoder.decode("");

        String Text122 = StringDecoder.decode("");

        String Text123 = StringDecoder.decode("");

        String Text124 = StringDecoder.decode("");

        String Text125 = StringDecoder.decode("");

        String Text126 = StringDecoder.decode("");

        String Text127 = StringDecoder.decode("");

        String Text128 = StringDecoder.decode("");

        String Text129 = StringDecoder.decode("");

        String Text130 = StringDecoder.decode("");

        String Text131 = StringDecoder.decode("");

        String Text132 = StringDecoder.decode("");

        String Text133 = StringDecoder.decode("");

        String Text134 = StringDecoder.decode("");

        String Text135 = StringDecoder.decode("");

        String Text136 = StringDecoder.decode("");

        String Text137 = StringDecoder.decode("");

        String Text138 = StringDecoder.decode("");

        String Text139 = StringDecoder.decode("");

        String Text140 = StringDecoder.decode("");

        String Text141 = StringDecoder.decode("");

        String Text142 = StringDecoder.decode("");

        String Text143 = StringDecoder.decode("");

        /**
         * Text144 is the last field assigned while this set initializes. Once that assignment
         * completes, ConstantSet09 counts as initialized, and later reads are plain static field
         * loads with no further decode calls.
         */
        String Text144 = StringDecoder.decode("");

    }
    /**
     * Twenty-seven fields, Text1 to Text27, all decoded together on the first read of any one of
     * them.
     */
    interface ConstantSet10 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

        String Text5 = StringDecoder.decode("");

        String Text6 = StringDecoder.decode("");

        String Text7 = StringDecoder.decode("");

        String Text8 = StringDecoder.decode("");

        String Text9 = StringDecoder.decode("");

        String Text10 = StringDecoder.decode("");

        String Text11 = StringDecoder.decode("");

        String Text12 = StringDecoder.decode("");

        String Text13 = StringDecoder.decode("");

        String Text14 = StringDecoder.decode("");

        String Text15 = StringDecoder.decode("");

        String Text16 = StringDecoder.decode("");

        String Text17 = StringDecoder.decode("");

        String Text18 = StringDecoder.decode("");

        String Text19 = StringDecoder.decode("");

        String Text20 = StringDecoder.decode("");

        String Text21 = StringDecoder.decode("");

        String Text22 = StringDecoder.decode("");

        String Text23 = StringDecoder.decode("");

        String Text24 = StringDecoder.decode("");

        String Text25 = StringDecoder.decode("");

        String Text26 = StringDecoder.decode("");

        String Text27 = StringDecoder.decode("");

    }
    /**
     * Twenty-five fields, Text1 to Text25. As with each string set, decode runs once per loading
     * of this interface, and every reader then shares the stored result.
     */
    interface ConstantSet11 {

        String Text1 = StringDecoder.decode("");

        String Text2 = StringDecoder.decode("");

        String Text3 = StringDecoder.decode("");

        String Text4 = StringDecoder.decode("");

        String Text5 = StringDecoder.decode("");

        String Text6 = StringDecoder.decode("");

        String Text7 = StringDecoder.decode("");

        String Text8 = StringDecoder.decode("");

        String Text9 = StringDecoder.decode("");

        String Text10 = StringDecoder.decode("");

        String Text11 = StringDecoder.decode("");

        String Text12 = StringDecoder.decode("");

        String Text13 = StringDecoder.decode("");

        String Text14 = StringDecoder.decode("");

        String Text15 = StringDecoder.decode("");

        String Text16 = StringDecoder.decode("");

        String Text17 = StringDecoder.decode("");

        String Text18 = StringDecoder.decode("");

        String Text19 = StringDecoder.decode("");

        String Text20 = StringDecoder.decode("");

        String Text21 = StringDecoder.decode("");

        String Text22 = StringDecoder.decode("");

        String Text23 = StringDecoder.decode("");

        String Text24 = StringDecoder.decode("");

        String Text25 = StringDecoder.decode("");

    }
}

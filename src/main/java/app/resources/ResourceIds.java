/*
 * Holds fixed tables of attribute ids as public static int arrays, plus int constants that name
 * positions inside those arrays. There are no methods: every field is set when the class
 * initializes and nothing is computed later. A caller picks an array and reads one element through
 * an index constant whose name begins with that array's name, so the two must be used as a
 * matching pair. The same id often sits at different positions in different arrays, so a position
 * learned from one array says nothing about another. The class is abstract and has no instance
 * state, so it cannot be instantiated directly and its fields are read statically.
 */
package app.resources;

/**
 * Attribute id arrays and the index of each attribute within its array.
 * An array is named after its first attribute id (in hex) and its length;
 * an index constant is named after its array and the index it holds.
 */
public abstract class ResourceIds {

    /**
     * Index constants for different arrays are interleaved rather than grouped, so one array's
     * constants are scattered through this list. Each is a static final int set from a literal,
     * which makes it a compile-time constant that the compiler copies into the classes that use
     * it. A changed value therefore reaches another class only after that class is recompiled.
     */
    public static final int ATTRS_01010034_40_INDEX_28 = 28;
    /**
     * This holds the same value as ATTRS_7F0400E3_10_INDEX_4 but selects a different id. Element 4
     * of ATTRS_7F04003F_36 is 2130968867, while element 4 of ATTRS_7F0400E3_10 is 2130968807. An
     * index is meaningful only with the array named in its prefix.
     */
    public static final int ATTRS_7F04003F_36_INDEX_4 = 4;
    public static final int ATTRS_7F04006D_2_INDEX_0 = 0;
    public static final int ATTRS_7F0400E3_10_INDEX_3 = 3;
    public static final int ATTRS_01010095_16_INDEX_4 = 4;
    /**
     * Element 42 of ATTRS_0101009A_50 is 2130969175. Positions 43 and 44 hold 2130969216 and
     * 2130969219, the two ids that ATTRS_7F040280_2 holds at 0 and 1.
     */
    public static final int ATTRS_0101009A_50_INDEX_42 = 42;
    public static final int ATTRS_01010034_40_INDEX_29 = 29;
    public static final int ATTRS_7F04003F_36_INDEX_5 = 5;
    /**
     * Element 1 of ATTRS_7F04006D_2 is 2130969369, which is also the only element of
     * ATTRS_7F040319_1. That same id is therefore reached at index 1 here and at index 0 there.
     */
    public static final int ATTRS_7F04006D_2_INDEX_1 = 1;
    public static final int ATTRS_7F0400E3_10_INDEX_4 = 4;
    public static final int ATTRS_01010095_16_INDEX_5 = 5;
    public static final int ATTRS_0101009A_50_INDEX_45 = 45;
    public static final int ATTRS_01010034_40_INDEX_30 = 30;
    public static final int ATTRS_7F04003F_36_INDEX_6 = 6;
    /**
     * ATTRS_7F0400E3_10 skips 2130968808, so element 4 is 2130968807 but element 5 is 2130968809.
     * A position cannot be found by subtracting the first id from an element; it has to be counted
     * in the array's order.
     */
    public static final int ATTRS_7F0400E3_10_INDEX_5 = 5;
    public static final int ATTRS_01010095_16_INDEX_6 = 6;
    public static final int ATTRS_0101009A_50_INDEX_46 = 46;
    /**
     * ATTRS_7F040037_5 has five elements, and the constants declared in this list cover every one
     * of its positions, 0 through 4.
     */
    public static final int ATTRS_7F040037_5_INDEX_0 = 0;
    public static final int ATTRS_01010034_40_INDEX_31 = 31;
    /**
     * Position 27 holds 2130968942. The same id is element 31 of ATTRS_01010034_40 and element 2
     * of ATTRS_7F040117_5, so one attribute has a different index in each array that contains it.
     */
    public static final int ATTRS_7F04003F_36_INDEX_27 = 27;
    /**
     * 0 is the only valid position in this one-element array. ATTRS_7F040319_1_SECOND has
     * identical contents, so element 0 of either is 2130969369.
     */
    public static final int ATTRS_7F040319_1_INDEX_0 = 0;
    public static final int ATTRS_7F0400E3_10_INDEX_6 = 6;
    public static final int ATTRS_01010095_16_INDEX_7 = 7;
    public static final int ATTRS_0101009A_50_INDEX_47 = 47;
    public static final int ATTRS_7F040037_5_INDEX_1 = 1;
    public static final int ATTRS_01010034_40_INDEX_32 = 32;
    public static final int ATTRS_7F04003F_36_INDEX_28 = 28;
    public static final int ATTRS_7F0400E3_10_INDEX_7 = 7;
    public static final int ATTRS_01010095_16_INDEX_8 = 8;
    public static final int ATTRS_0101009A_50_INDEX_48 = 48;
    public static final int ATTRS_7F040037_5_INDEX_2 = 2;
    public static final int ATTRS_01010034_40_INDEX_33 = 33;
    public static final int ATTRS_7F04003F_36_INDEX_29 = 29;
    /**
     * Picks 2130969216 from ATTRS_7F040280_2. The same id sits at 35 in ATTRS_01010034_40, at 32
     * in ATTRS_7F04003F_36, at 43 in ATTRS_0101009A_50, at 16 in ATTRS_010101B7_20 and at 9 in
     * ATTRS_01010440_11.
     */
    public static final int ATTRS_7F040280_2_INDEX_0 = 0;
    public static final int ATTRS_7F0400E3_10_INDEX_8 = 8;
    public static final int ATTRS_01010095_16_INDEX_9 = 9;
    /**
     * 49 is the last valid position of the 50-element array and holds 2130969245. Any larger value
     * used on that array would make the read throw ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_0101009A_50_INDEX_49 = 49;
    public static final int ATTRS_7F040037_5_INDEX_3 = 3;
    public static final int ATTRS_01010034_40_INDEX_34 = 34;
    public static final int ATTRS_7F04003F_36_INDEX_30 = 30;
    public static final int ATTRS_7F040280_2_INDEX_1 = 1;
    public static final int ATTRS_7F0400E3_10_INDEX_9 = 9;
    public static final int ATTRS_01010095_16_INDEX_10 = 10;
    /**
     * 4 is the last position of ATTRS_7F040037_5, where the element is 2130969159.
     */
    public static final int ATTRS_7F040037_5_INDEX_4 = 4;
    public static final int ATTRS_01010034_40_INDEX_35 = 35;
    public static final int ATTRS_7F04003F_36_INDEX_31 = 31;
    /**
     * From position 12 on, ATTRS_01010095_16 holds 2130968923, 2130968931, 2130969297 and
     * 2130969324 at 12 through 15. The smaller ids fill positions 0 to 11.
     */
    public static final int ATTRS_01010095_16_INDEX_12 = 12;
    /**
     * This array's name carries its second element as a third part. That keeps it distinct from
     * ATTRS_01010034_3_0101057F, which has the same first id and the same length.
     */
    public static final int ATTRS_01010034_3_7F040121_INDEX_0 = 0;
    public static final int ATTRS_01010034_40_INDEX_37 = 37;
    public static final int ATTRS_7F04003F_36_INDEX_34 = 34;
    /**
     * Selects 16844159. ATTRS_01010034_3_0101057F holds the same two ids after a leading 16842804,
     * so there 16844159 is at 1 and 2130969066 at 2, one place later than here.
     */
    public static final int ATTRS_0101057F_2_INDEX_0 = 0;
    public static final int ATTRS_01010095_16_INDEX_14 = 14;
    public static final int ATTRS_01010034_3_7F040121_INDEX_1 = 1;
    public static final int ATTRS_01010034_40_INDEX_38 = 38;
    public static final int ATTRS_7F04003F_36_INDEX_35 = 35;
    public static final int ATTRS_0101057F_2_INDEX_1 = 1;
    /**
     * The constants for ATTRS_0101011F_6 cover all six positions, 0 to 5. Its element 4 is
     * 2130968855, an id that also appears in several other arrays at other positions.
     */
    public static final int ATTRS_0101011F_6_INDEX_0 = 0;
    public static final int ATTRS_01010034_3_7F040121_INDEX_2 = 2;
    public static final int ATTRS_01010034_40_INDEX_39 = 39;
    public static final int ATTRS_0101011F_6_INDEX_1 = 1;
    public static final int ATTRS_0101009A_50_INDEX_0 = 0;
    /**
     * Element 0 of ATTRS_01010440_11 is 16843840. With 11 elements, the valid indexes for this
     * array run from 0 to 10.
     */
    public static final int ATTRS_01010440_11_INDEX_0 = 0;
    /**
     * ATTRS_7F040047_1 holds only 2130968647, which is also element 0 of ATTRS_7F040047_2. Index 0
     * therefore reaches the same id in both arrays.
     */
    public static final int ATTRS_7F040047_1_INDEX_0 = 0;
    public static final int ATTRS_01010034_3_0101057F_INDEX_0 = 0;
    public static final int ATTRS_0101011F_6_INDEX_2 = 2;
    public static final int ATTRS_0101009A_50_INDEX_1 = 1;
    public static final int ATTRS_01010440_11_INDEX_1 = 1;
    /**
     * ATTRS_7F040081_6 starts with 2130968705 and then jumps to 2130968722. Element 1 is therefore
     * 2130968722, not the next id in sequence.
     */
    public static final int ATTRS_7F040081_6_INDEX_0 = 0;
    public static final int ATTRS_01010034_3_0101057F_INDEX_1 = 1;
    public static final int ATTRS_0101011F_6_INDEX_3 = 3;
    public static final int ATTRS_0101009A_50_INDEX_2 = 2;
    public static final int ATTRS_01010440_11_INDEX_2 = 2;
    public static final int ATTRS_7F040081_6_INDEX_1 = 1;
    public static final int ATTRS_7F04019C_2_INDEX_0 = 0;
    public static final int ATTRS_01010034_3_0101057F_INDEX_2 = 2;
    public static final int ATTRS_0101011F_6_INDEX_4 = 4;
    public static final int ATTRS_0101009A_50_INDEX_3 = 3;
    public static final int ATTRS_01010440_11_INDEX_3 = 3;
    public static final int ATTRS_7F040081_6_INDEX_2 = 2;
    public static final int ATTRS_7F04019C_2_INDEX_1 = 1;
    public static final int ATTRS_0101011F_6_INDEX_5 = 5;
    public static final int ATTRS_0101009A_50_INDEX_4 = 4;
    public static final int ATTRS_01010440_11_INDEX_4 = 4;
    public static final int ATTRS_7F040081_6_INDEX_3 = 3;
    public static final int ATTRS_0101009A_50_INDEX_5 = 5;
    public static final int ATTRS_01010440_11_INDEX_5 = 5;
    public static final int ATTRS_7F040081_6_INDEX_4 = 4;
    public static final int ATTRS_0101009A_50_INDEX_6 = 6;
    public static final int ATTRS_01010440_11_INDEX_6 = 6;
    public static final int ATTRS_7F040081_6_INDEX_5 = 5;
    public static final int ATTRS_0101009A_50_INDEX_7 = 7;
    public static final int ATTRS_01010440_11_INDEX_7 = 7;
    /**
     * ATTRS_01010109_3 holds 16843017 at 0, 16843264 at 1 and 2130968933 at 2, so its last valid
     * index is 2.
     */
    public static final int ATTRS_01010109_3_INDEX_0 = 0;
    /**
     * ATTRS_010100D4_21 shares its first id, 16842964, with ATTRS_010100D4_8 and ATTRS_010100D4_3.
     * Their later elements differ: element 1 is 16842973 here but 16843919 in the 8-element array.
     * Element 3 happens to be 2130968855 in both.
     */
    public static final int ATTRS_010100D4_21_INDEX_0 = 0;
    public static final int ATTRS_0101009A_50_INDEX_8 = 8;
    public static final int ATTRS_01010440_11_INDEX_8 = 8;
    /**
     * The constants in this list cover all 16 positions of ATTRS_7F0400AA_16, 0 through 15.
     */
    public static final int ATTRS_7F0400AA_16_INDEX_0 = 0;
    public static final int ATTRS_01010109_3_INDEX_1 = 1;
    public static final int ATTRS_010100D4_21_INDEX_1 = 1;
    public static final int ATTRS_0101009A_50_INDEX_9 = 9;
    public static final int ATTRS_01010440_11_INDEX_9 = 9;
    public static final int ATTRS_7F0400AA_16_INDEX_1 = 1;
    public static final int ATTRS_01010109_3_INDEX_2 = 2;
    public static final int ATTRS_010100D4_21_INDEX_2 = 2;
    public static final int ATTRS_0101009A_50_INDEX_10 = 10;
    public static final int ATTRS_7F0400AA_16_INDEX_2 = 2;
    public static final int ATTRS_010100D4_21_INDEX_3 = 3;
    public static final int ATTRS_0101009A_50_INDEX_11 = 11;
    public static final int ATTRS_7F0400AA_16_INDEX_3 = 3;
    public static final int ATTRS_010100D4_21_INDEX_4 = 4;
    /**
     * ATTRS_7F0402B7_25 rises in steps of one from 2130969271, except that 2130969293 is absent.
     * Up to position 21, the position equals the element minus 2130969271. Position 22 holds
     * 2130969294, not 2130969293.
     */
    public static final int ATTRS_7F0402B7_25_INDEX_0 = 0;
    public static final int ATTRS_0101009A_50_INDEX_12 = 12;
    public static final int ATTRS_7F0400AA_16_INDEX_4 = 4;
    public static final int ATTRS_010100D4_21_INDEX_5 = 5;
    public static final int ATTRS_7F0402B7_25_INDEX_1 = 1;
    public static final int ATTRS_0101009A_50_INDEX_13 = 13;
    /**
     * Element 0 is 16842804, which also opens ATTRS_01010034_7, ATTRS_01010034_21 and both
     * three-element ATTRS_01010034 arrays. Apart from position 0, a position in one of these
     * arrays gives no position in the others.
     */
    public static final int ATTRS_01010034_40_INDEX_0 = 0;
    public static final int ATTRS_7F0400AA_16_INDEX_5 = 5;
    public static final int ATTRS_010100D4_21_INDEX_6 = 6;
    public static final int ATTRS_7F0402B7_25_INDEX_2 = 2;
    public static final int ATTRS_0101009A_50_INDEX_14 = 14;
    public static final int ATTRS_01010034_40_INDEX_1 = 1;
    public static final int ATTRS_7F0400AA_16_INDEX_6 = 6;
    public static final int ATTRS_010100D4_21_INDEX_7 = 7;
    public static final int ATTRS_7F0402B7_25_INDEX_3 = 3;
    public static final int ATTRS_0101009A_50_INDEX_15 = 15;
    public static final int ATTRS_01010034_40_INDEX_2 = 2;
    public static final int ATTRS_7F0400AA_16_INDEX_7 = 7;
    public static final int ATTRS_010100D4_21_INDEX_8 = 8;
    public static final int ATTRS_7F0402B7_25_INDEX_4 = 4;
    public static final int ATTRS_0101009A_50_INDEX_16 = 16;
    public static final int ATTRS_01010034_40_INDEX_3 = 3;
    public static final int ATTRS_7F0400AA_16_INDEX_8 = 8;
    public static final int ATTRS_010100D4_21_INDEX_9 = 9;
    public static final int ATTRS_7F0402B7_25_INDEX_5 = 5;
    public static final int ATTRS_0101009A_50_INDEX_17 = 17;
    public static final int ATTRS_01010034_40_INDEX_4 = 4;
    public static final int ATTRS_7F0400AA_16_INDEX_9 = 9;
    public static final int ATTRS_010100D4_21_INDEX_10 = 10;
    public static final int ATTRS_7F0402B7_25_INDEX_6 = 6;
    public static final int ATTRS_0101009A_50_INDEX_18 = 18;
    public static final int ATTRS_01010034_40_INDEX_5 = 5;
    public static final int ATTRS_7F0400AA_16_INDEX_10 = 10;
    /**
     * ATTRS_010101B7_20 and ATTRS_010101B7_10 share their first four elements, 16843191 to
     * 16843194, so indexes 0 to 3 pick the same ids in both. At index 4 they differ: 16843237 here
     * and 2130968972 in the 10-element array.
     */
    public static final int ATTRS_010101B7_20_INDEX_0 = 0;
    public static final int ATTRS_010100D4_21_INDEX_11 = 11;
    public static final int ATTRS_7F0402B7_25_INDEX_7 = 7;
    public static final int ATTRS_0101009A_50_INDEX_19 = 19;
    public static final int ATTRS_01010034_40_INDEX_6 = 6;
    public static final int ATTRS_7F0400AA_16_INDEX_11 = 11;
    public static final int ATTRS_010101B7_20_INDEX_1 = 1;
    public static final int ATTRS_010100D4_21_INDEX_12 = 12;
    public static final int ATTRS_7F0402B7_25_INDEX_8 = 8;
    public static final int ATTRS_0101009A_50_INDEX_20 = 20;
    public static final int ATTRS_01010034_40_INDEX_7 = 7;
    public static final int ATTRS_7F0400AA_16_INDEX_12 = 12;
    public static final int ATTRS_010101B7_20_INDEX_2 = 2;
    public static final int ATTRS_010100D4_21_INDEX_13 = 13;
    public static final int ATTRS_7F0402B7_25_INDEX_9 = 9;
    public static final int ATTRS_0101009A_50_INDEX_21 = 21;
    public static final int ATTRS_01010034_40_INDEX_8 = 8;
    public static final int ATTRS_7F0400AA_16_INDEX_13 = 13;
    public static final int ATTRS_010101B7_20_INDEX_3 = 3;
    public static final int ATTRS_010100D4_21_INDEX_14 = 14;
    public static final int ATTRS_7F0402B7_25_INDEX_10 = 10;
    public static final int ATTRS_0101009A_50_INDEX_22 = 22;
    public static final int ATTRS_01010034_40_INDEX_9 = 9;
    public static final int ATTRS_7F0400AA_16_INDEX_14 = 14;
    public static final int ATTRS_010101B7_20_INDEX_4 = 4;
    public static final int ATTRS_010100D4_21_INDEX_15 = 15;
    public static final int ATTRS_7F0402B7_25_INDEX_11 = 11;
    public static final int ATTRS_0101009A_50_INDEX_23 = 23;
    public static final int ATTRS_01010034_40_INDEX_10 = 10;
    public static final int ATTRS_7F0400AA_16_INDEX_15 = 15;
    public static final int ATTRS_010101B7_20_INDEX_5 = 5;
    public static final int ATTRS_010100D4_21_INDEX_16 = 16;
    public static final int ATTRS_7F0402B7_25_INDEX_12 = 12;
    public static final int ATTRS_0101009A_50_INDEX_24 = 24;
    public static final int ATTRS_01010034_40_INDEX_11 = 11;
    public static final int ATTRS_010101B7_20_INDEX_6 = 6;
    public static final int ATTRS_010100D4_21_INDEX_17 = 17;
    public static final int ATTRS_7F0402B7_25_INDEX_13 = 13;
    public static final int ATTRS_0101009A_50_INDEX_25 = 25;
    public static final int ATTRS_01010034_40_INDEX_12 = 12;
    public static final int ATTRS_7F0401AF_2_INDEX_0 = 0;
    public static final int ATTRS_010101B7_20_INDEX_7 = 7;
    public static final int ATTRS_010100D4_21_INDEX_18 = 18;
    public static final int ATTRS_7F0402B7_25_INDEX_14 = 14;
    public static final int ATTRS_0101009A_50_INDEX_26 = 26;
    /**
     * The constants in this list cover every position of the eight-element ATTRS_010100D4_8, 0 to
     * 7.
     */
    public static final int ATTRS_010100D4_8_INDEX_0 = 0;
    public static final int ATTRS_01010034_40_INDEX_13 = 13;
    public static final int ATTRS_7F0401AF_2_INDEX_1 = 1;
    public static final int ATTRS_010101B7_20_INDEX_8 = 8;
    public static final int ATTRS_010100D4_21_INDEX_19 = 19;
    public static final int ATTRS_7F0402B7_25_INDEX_15 = 15;
    public static final int ATTRS_0101009A_50_INDEX_27 = 27;
    public static final int ATTRS_010100D4_8_INDEX_1 = 1;
    public static final int ATTRS_01010034_40_INDEX_14 = 14;
    public static final int ATTRS_010101B7_20_INDEX_9 = 9;
    public static final int ATTRS_010100D4_21_INDEX_20 = 20;
    public static final int ATTRS_7F0402B7_25_INDEX_16 = 16;
    public static final int ATTRS_0101009A_50_INDEX_28 = 28;
    public static final int ATTRS_010100D4_8_INDEX_2 = 2;
    public static final int ATTRS_01010034_40_INDEX_15 = 15;
    public static final int ATTRS_010101B7_20_INDEX_10 = 10;
    public static final int ATTRS_7F0402B7_25_INDEX_17 = 17;
    public static final int ATTRS_0101009A_50_INDEX_29 = 29;
    public static final int ATTRS_010100D4_8_INDEX_3 = 3;
    public static final int ATTRS_01010034_40_INDEX_16 = 16;
    public static final int ATTRS_010101B7_20_INDEX_11 = 11;
    public static final int ATTRS_7F0402B7_25_INDEX_18 = 18;
    public static final int ATTRS_0101009A_50_INDEX_30 = 30;
    public static final int ATTRS_010100D4_8_INDEX_4 = 4;
    public static final int ATTRS_01010034_40_INDEX_17 = 17;
    public static final int ATTRS_010101B7_20_INDEX_12 = 12;
    public static final int ATTRS_7F0402B7_25_INDEX_19 = 19;
    public static final int ATTRS_0101009A_50_INDEX_31 = 31;
    public static final int ATTRS_010100D4_8_INDEX_5 = 5;
    public static final int ATTRS_01010034_40_INDEX_18 = 18;
    public static final int ATTRS_010101B7_20_INDEX_13 = 13;
    public static final int ATTRS_7F0402B7_25_INDEX_20 = 20;
    public static final int ATTRS_0101009A_50_INDEX_32 = 32;
    public static final int ATTRS_010100D4_8_INDEX_6 = 6;
    public static final int ATTRS_01010034_40_INDEX_19 = 19;
    public static final int ATTRS_010101B7_20_INDEX_14 = 14;
    public static final int ATTRS_7F0402B7_25_INDEX_21 = 21;
    public static final int ATTRS_0101009A_50_INDEX_33 = 33;
    public static final int ATTRS_010100D4_8_INDEX_7 = 7;
    public static final int ATTRS_01010034_40_INDEX_20 = 20;
    public static final int ATTRS_010101B7_20_INDEX_15 = 15;
    /**
     * ATTRS_7F040188_1 holds the single id 2130968968, so 0 is its only valid index.
     */
    public static final int ATTRS_7F040188_1_INDEX_0 = 0;
    public static final int ATTRS_7F0402B7_25_INDEX_22 = 22;
    public static final int ATTRS_0101009A_50_INDEX_34 = 34;
    public static final int ATTRS_01010034_40_INDEX_21 = 21;
    public static final int ATTRS_7F040047_2_INDEX_0 = 0;
    /**
     * Position 18 of ATTRS_010101B7_20 is 2130969257 and position 19 is 2130969258. Positions 16
     * and 17 hold 2130969216 and 2130969219.
     */
    public static final int ATTRS_010101B7_20_INDEX_18 = 18;
    public static final int ATTRS_7F0402B7_25_INDEX_23 = 23;
    public static final int ATTRS_0101009A_50_INDEX_35 = 35;
    public static final int ATTRS_01010034_40_INDEX_22 = 22;
    public static final int ATTRS_7F040047_2_INDEX_1 = 1;
    public static final int ATTRS_010101B7_20_INDEX_19 = 19;
    public static final int ATTRS_7F04004D_1_INDEX_0 = 0;
    public static final int ATTRS_7F0402B7_25_INDEX_24 = 24;
    public static final int ATTRS_0101009A_50_INDEX_36 = 36;
    public static final int ATTRS_7F0401E6_2_INDEX_0 = 0;
    public static final int ATTRS_01010034_40_INDEX_23 = 23;
    public static final int ATTRS_0101009A_50_INDEX_37 = 37;
    public static final int ATTRS_7F0401E6_2_INDEX_1 = 1;
    public static final int ATTRS_01010034_40_INDEX_24 = 24;
    /**
     * Element 0 of ATTRS_7F04003F_36 is 2130968639, which also begins ATTRS_7F04003F_8 and
     * ATTRS_7F04003F_12. Index 1 gives 2130968640 here but 2130968855 in the 8- and 12-element
     * arrays.
     */
    public static final int ATTRS_7F04003F_36_INDEX_0 = 0;
    public static final int ATTRS_01010095_16_INDEX_0 = 0;
    public static final int ATTRS_0101009A_50_INDEX_38 = 38;
    public static final int ATTRS_01010034_40_INDEX_25 = 25;
    public static final int ATTRS_7F04003F_36_INDEX_1 = 1;
    public static final int ATTRS_7F0400E3_10_INDEX_0 = 0;
    public static final int ATTRS_01010095_16_INDEX_1 = 1;
    public static final int ATTRS_0101009A_50_INDEX_39 = 39;
    public static final int ATTRS_01010034_40_INDEX_26 = 26;
    public static final int ATTRS_7F04003F_36_INDEX_2 = 2;
    public static final int ATTRS_7F0400E3_10_INDEX_1 = 1;
    public static final int ATTRS_01010095_16_INDEX_2 = 2;
    public static final int ATTRS_0101009A_50_INDEX_40 = 40;
    public static final int ATTRS_01010034_40_INDEX_27 = 27;
    public static final int ATTRS_7F04003F_36_INDEX_3 = 3;
    public static final int ATTRS_7F0400E3_10_INDEX_2 = 2;
    public static final int ATTRS_01010095_16_INDEX_3 = 3;
    public static final int ATTRS_0101009A_50_INDEX_41 = 41;

    /**
     * static final fixes only the array reference. Every reader shares one int[] whose elements
     * any code may assign, so callers treat the contents as read-only. The index constants count
     * element order, so inserting or removing an element shifts every later position and would
     * change what each constant above that point selects. This array shares its first two elements
     * with ATTRS_7F040036_6; element 2 is 2130968638 here and 2130968743 there.
     */
    public static final int[] ATTRS_7F040036_29 = {2130968630, 2130968637, 2130968638, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968822, 2130968834, 2130968835, 2130968855, 2130968937, 2130968943, 2130968949,
            2130968950, 2130968952, 2130968964, 2130968979, 2130969084, 2130969156, 2130969179, 2130969183,
            2130969184, 2130969262, 2130969265, 2130969337, 2130969347};
    /**
     * Its only element, 16842931, is also element 0 of ATTRS_010100B3_7 and of ATTRS_010100B3_4.
     */
    public static final int[] ATTRS_010100B3_1 = {16842931};
    public static final int[] ATTRS_0101013F_1 = {16843071};
    /**
     * A zero-length array with no index constant. Any element read throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] ATTRS_EMPTY = new int[] {};
    public static final int[] ATTRS_7F040036_6 = {2130968630, 2130968637, 2130968743, 2130968937, 2130969265, 2130969347};
    public static final int[] ATTRS_7F04012A_2 = {2130968874, 2130968966};
    public static final int[] ATTRS_010100F2_8 = {16842994, 2130968680, 2130968681, 2130969072, 2130969073, 2130969153, 2130969225, 2130969227};
    /**
     * Holds the same six elements, in the same order, as ATTRS_0101011C_6_SECOND, but the two are
     * separate array objects. == between them is false while Arrays.equals is true, and an element
     * assigned in one does not appear in the other.
     */
    public static final int[] ATTRS_0101011C_6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_010100D0_2 = {16842960, 16843161};
    /**
     * 16843161 is element 0 here and in ATTRS_01010199_1, but element 1 of ATTRS_010100D0_2.
     */
    public static final int[] ATTRS_01010199_4 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_010100D4_8 = {16842964, 16843919, 16844096, 2130968855, 2130968875, 2130969064, 2130969065, 2130969255};
    public static final int[] ATTRS_7F0402A1_4 = {2130969249, 2130969250, 2130969252, 2130969253};
    public static final int[] ATTRS_7F0401E6_2 = {2130969062, 2130969063};
    public static final int[] ATTRS_01010119_4 = {16843033, 2130969238, 2130969335, 2130969336};
    public static final int[] ATTRS_01010142_4 = {16843074, 2130969332, 2130969333, 2130969334};
    /**
     * Shares its first id with ATTRS_01010034_21 and ATTRS_01010034_40, yet element 1 is 16843117
     * here, 2130968625 in the 21-element array and 16842904 in the 40-element one.
     */
    public static final int[] ATTRS_01010034_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_01010034_21 = {16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968840, 2130968841,
            2130968842, 2130968843, 2130968845, 2130968846, 2130968847, 2130968848, 2130968920, 2130968923,
            2130968931, 2130968997, 2130969066, 2130969297, 2130969324};
    /**
     * At 125 elements this is the longest array, so valid indexes run from 0 to 124, and no
     * constant in this class names one of its positions. After two smaller leading ids it climbs
     * from 2130968576 with gaps: 2130968588 is at 14 and 2130968590 at 15.
     */
    public static final int[] ATTRS_01010057_125 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968624, 2130968658, 2130968673,
            2130968674, 2130968675, 2130968676, 2130968677, 2130968683, 2130968684, 2130968703, 2130968710,
            2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968762,
            2130968763, 2130968770, 2130968801, 2130968831, 2130968832, 2130968833, 2130968836, 2130968838,
            2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968949, 2130968963, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
            2130969079, 2130969080, 2130969081, 2130969082, 2130969166, 2130969167, 2130969168, 2130969178,
            2130969180, 2130969187, 2130969189, 2130969190, 2130969191, 2130969205, 2130969211, 2130969212,
            2130969213, 2130969235, 2130969236, 2130969269, 2130969308, 2130969310, 2130969311, 2130969312,
            2130969314, 2130969315, 2130969316, 2130969317, 2130969320, 2130969321, 2130969350, 2130969351,
            2130969352, 2130969353, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385};
    public static final int[] ATTRS_7F040037_5 = {2130968631, 2130968641, 2130968643, 2130969109, 2130969159};
    public static final int[] ATTRS_7F04003F_8 = {2130968639, 2130968855, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968944};
    public static final int[] ATTRS_7F04003F_12 = {2130968639, 2130968855, 2130968971, 2130968974, 2130968976, 2130968977, 2130968980, 2130968992,
            2130968993, 2130968994, 2130968996, 2130969112};
    /**
     * Position 9 holds 2130969216 and position 10 holds 2130969219. ATTRS_01010440_11_INDEX_9
     * therefore selects the same id that ATTRS_7F040280_2_INDEX_0 selects at 0.
     */
    public static final int[] ATTRS_01010440_11 = {16843840, 2130968639, 2130968649, 2130968650, 2130968651, 2130968652, 2130968654, 2130968655,
            2130968656, 2130969216, 2130969219};
    public static final int[] ATTRS_7F040028_1 = {2130968616};
    public static final int[] ATTRS_0101013F_13 = {16843071, 16843072, 2130968694, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700,
            2130968794, 2130968795, 2130968796, 2130968797, 2130968798};
    /**
     * Its first source line holds nine elements, one more than the lines after it, so counting
     * positions by line is off by one from the second line on. Element 8 is 2130968709, and
     * element 9, 2130968711, starts the next line.
     */
    public static final int[] ATTRS_01010034_40 = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968706, 2130968707, 2130968709,
            2130968711, 2130968712, 2130968713, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968721, 2130968726, 2130968727, 2130968728, 2130968730, 2130968736, 2130968737,
            2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968867, 2130968942, 2130968953,
            2130968957, 2130969194, 2130969216, 2130969219, 2130969223, 2130969322, 2130969325};
    public static final int[] ATTRS_7F040081_6 = {2130968705, 2130968722, 2130968723, 2130968724, 2130969228, 2130969229};
    public static final int[] ATTRS_7F0400AA_16 = {2130968746, 2130968747, 2130968800, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880,
            2130968881, 2130968882, 2130969198, 2130969200, 2130969256, 2130969337, 2130969338, 2130969349};
    public static final int[] ATTRS_7F0401AF_2 = {2130969007, 2130969008};
    public static final int[] ATTRS_010101A5_3 = {16843173, 16843551, 2130968617};
    public static final int[] ATTRS_01010107_4 = {16843015, 2130968678, 2130968685, 2130968686};
    public static final int[] ATTRS_7F0401A3_2 = {2130968995, 2130969254};
    public static final int[] ATTRS_010100B3_7 = {16842931, 2130969004, 2130969005, 2130969006, 2130969050, 2130969059, 2130969060};
    public static final int[] ATTRS_7F04002E_8 = {2130968622, 2130968623, 2130968644, 2130968748, 2130968844, 2130968934, 2130969234, 2130969328};
    public static final int[] ATTRS_7F040117_5 = {2130968855, 2130968883, 2130968942, 2130969223, 2130969226};
    public static final int[] ATTRS_7F040047_2 = {2130968647, 2130968648};
    /**
     * Elements 5 through 26 rise in steps of one from 2130968890 to 2130968911, so within that run
     * the position equals the element minus 2130968885. Outside the run the gaps break this:
     * position 27 is 2130968942.
     */
    public static final int[] ATTRS_7F04003F_36 = {2130968639, 2130968640, 2130968657, 2130968855, 2130968867, 2130968890, 2130968891, 2130968892,
            2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
            2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908,
            2130968909, 2130968910, 2130968911, 2130968942, 2130968951, 2130969110, 2130969182, 2130969194,
            2130969216, 2130969219, 2130969223, 2130969368};
    public static final int[] ATTRS_7F040047_1 = {2130968647};
    public static final int[] ATTRS_7F04019C_2 = {2130968988, 2130969067};
    public static final int[] ATTRS_7F04015C_6 = {2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929};
    public static final int[] ATTRS_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968922, 2130968930, 2130968931, 2130968932,
            2130969359};
    public static final int[] ATTRS_01010109_3 = {16843017, 16843264, 2130968933};
    public static final int[] ATTRS_0101019D_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] ATTRS_010101A5_2 = {16843173, 16844052};
    public static final int[] ATTRS_010100AF_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968835, 2130968837, 2130969111, 2130969222};
    public static final int[] ATTRS_010100B3_4 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_010102AC_2 = {16843436, 16843437};
    public static final int[] ATTRS_7F040038_4 = {2130968632, 2130968633, 2130968634, 2130968635};
    public static final int[] ATTRS_7F0401FF_5 = {2130969087, 2130969088, 2130969089, 2130969090, 2130969091};
    public static final int[] ATTRS_010101B7_20 = {16843191, 16843192, 16843193, 16843194, 16843237, 2130968639, 2130968640, 2130968808, 2130968855,
            2130968952, 2130968954, 2130968955, 2130968956, 2130968958, 2130968959, 2130969194, 2130969216,
            2130969219, 2130969257, 2130969258};
    public static final int[] ATTRS_7F040080_2 = {2130968704, 2130969229};
    public static final int[] ATTRS_0101020D_9 = {16843277, 2130968823, 2130968824, 2130968825, 2130968826, 2130969188, 2130969386, 2130969387,
            2130969388};
    public static final int[] ATTRS_010101B7_10 = {16843191, 16843192, 16843193, 16843194, 2130968972, 2130968981, 2130968982, 2130968989,
            2130968990, 2130968994};
    public static final int[] ATTRS_010101E5_10 = {16843237, 2130968697, 2130968706, 2130968708, 2130969194, 2130969216, 2130969219, 2130969251,
            2130969257, 2130969258};
    public static final int[] ATTRS_7F04006D_2 = {2130968685, 2130969369};
    /**
     * Its single element equals element 1 of ATTRS_7F04006D_2, so ATTRS_7F04006D_2_INDEX_1 and
     * ATTRS_7F040319_1_INDEX_0 reach the same id, 2130969369, from different arrays.
     */
    public static final int[] ATTRS_7F040319_1 = {2130969369};
    public static final int[] ATTRS_7F040280_2 = {2130969216, 2130969219};
    public static final int[] ATTRS_0101057F_2 = {16844159, 2130969066};
    /**
     * Puts 16842804 in front of the two ids of ATTRS_0101057F_2, which moves each of them one
     * position later.
     */
    public static final int[] ATTRS_01010034_3_0101057F = {16842804, 16844159, 2130969066};
    public static final int[] ATTRS_0101000E_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Shares its first element, 16842754, with ATTRS_01010002_3. Element 1 is 16842766 here but
     * 16842994 in the three-element array.
     */
    public static final int[] ATTRS_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968618, 2130968787,
            2130968958, 2130968959, 2130969160, 2130969221, 2130969354};
    public static final int[] ATTRS_010100AE_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969181, 2130969259};
    /**
     * Ends with 2130968991, 2130968994 and 2130969112 at positions 18, 19 and 20. Position 20 is
     * the last valid index, matching ATTRS_010100D4_21_INDEX_20.
     */
    public static final int[] ATTRS_010100D4_21 = {16842964, 16842973, 16843039, 2130968855, 2130968936, 2130968971, 2130968973, 2130968975,
            2130968976, 2130968977, 2130968978, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
            2130968986, 2130968987, 2130968991, 2130968994, 2130969112};
    public static final int[] ATTRS_01010176_3 = {16843126, 16843465, 2130969161};
    public static final int[] ATTRS_7F0402A0_1 = {2130969248};
    public static final int[] ATTRS_7F04024A_2 = {2130969162, 2130969165};
    public static final int[] ATTRS_010100C4_12 = {16842948, 16842987, 16842993, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916,
            2130969003, 2130969193, 2130969233, 2130969239};
    public static final int[] ATTRS_7F040188_1 = {2130968968};
    public static final int[] ATTRS_7F04004D_1 = {2130968653};
    public static final int[] ATTRS_010100DA_17 = {16842970, 16843039, 16843296, 16843364, 2130968736, 2130968783, 2130968830, 2130968935,
            2130968960, 2130969002, 2130969185, 2130969186, 2130969202, 2130969203, 2130969260, 2130969266,
            2130969375};
    public static final int[] ATTRS_7F0400E3_10 = {2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968809, 2130968810, 2130968811,
            2130968812, 2130968813};
    public static final int[] ATTRS_7F04028E_2 = {2130969230, 2130969231};
    public static final int[] ATTRS_0101011F_6 = {16843039, 2130968608, 2130968620, 2130968636, 2130968855, 2130969107};
    public static final int[] ATTRS_010100B2_5 = {16842930, 16843126, 16843131, 16843362, 2130969179};
    /**
     * Only the _SECOND suffix separates this name from ATTRS_0101011C_6, whose first id, length
     * and contents it shares.
     */
    public static final int[] ATTRS_0101011C_6_SECOND = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_01010199_1 = {16843161};
    public static final int[] ATTRS_01010124_14 = {16843044, 16843045, 16843074, 2130969224, 2130969237, 2130969267, 2130969268, 2130969270,
            2130969329, 2130969330, 2130969331, 2130969355, 2130969356, 2130969357};
    /**
     * The same single element as ATTRS_7F040319_1, held in a distinct array object.
     */
    public static final int[] ATTRS_7F040319_1_SECOND = {2130969369};
    public static final int[] ATTRS_01010002_3 = {16842754, 16842994, 16843087};
    /**
     * Its last element, 2130969296, sits at 24, one less than the length of 25.
     */
    public static final int[] ATTRS_7F0402B7_25 = {2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295,
            2130969296};
    /**
     * The first line holds nine elements, so 16843108 at the start of the second line is element
     * 9.
     */
    public static final int[] ATTRS_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968923, 2130968931, 2130969297, 2130969324};
    /**
     * Holds two smaller ids at 0 and 1, then 48 larger ones. The ATTRS_0101009A_50 constants,
     * scattered through the list above, count positions in exactly this order.
     */
    public static final int[] ATTRS_0101009A_50 = {16842906, 16843088, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968816, 2130968817, 2130968818, 2130968819,
            2130968820, 2130968821, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864,
            2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968938, 2130968939,
            2130968940, 2130968941, 2130968945, 2130968946, 2130968947, 2130968948, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969216, 2130969219, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245};
    /**
     * Element 0 is 16842804, followed by 2130968865 at 1 and 2130968866 at 2.
     */
    public static final int[] ATTRS_01010034_3_7F040121 = {16842804, 2130968865, 2130968866};
    /**
     * Shares 16842927 at position 0 with ATTRS_010100AF_9. At position 1 this array has 16843072
     * and the nine-element array has 16842948.
     */
    public static final int[] ATTRS_010100AF_30 = {16842927, 16843072, 2130968679, 2130968744, 2130968745, 2130968788, 2130968789, 2130968790,
            2130968791, 2130968792, 2130968793, 2130969084, 2130969085, 2130969108, 2130969112, 2130969154,
            2130969155, 2130969179, 2130969262, 2130969263, 2130969264, 2130969337, 2130969339, 2130969340,
            2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346};
    public static final int[] ATTRS_01010000_5 = {16842752, 16842970, 2130969163, 2130969164, 2130969326};
    /**
     * Its elements 1 and 2, 2130968639 and 2130968640, are elements 0 and 1 of ATTRS_7F04003F_36,
     * so the same ids sit one place later here.
     */
    public static final int[] ATTRS_010100D4_3 = {16842964, 2130968639, 2130968640};
    /**
     * Holds only 16842948, which is element 0 of ATTRS_010100C4_12 and element 1 of
     * ATTRS_010100AF_9.
     */
    public static final int[] ATTRS_010100C4_1 = {16842948};
    /**
     * Begins with 16842960, like ATTRS_010100D0_2. Element 1 is 16842994 here but 16843161 in the
     * two-element array.
     */
    public static final int[] ATTRS_010100D0_3 = {16842960, 16842994, 16842995};

}

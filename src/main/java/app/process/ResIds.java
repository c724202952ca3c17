/*
 * Holds nine attribute resource ids in one array, with INDEX_0 through INDEX_8 naming each
 * position, so INDEX_n equals n and RESOURCE_IDS[INDEX_n] reads the matching id.
 */
package app.process;

// Attribute resource ids, with the index of each entry in the array.
public final class ResIds {
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;

    public static final int[] RESOURCE_IDS = {
        2130968772, 2130969992, 2130969993, 2130969994,
        2130969995, 2130969996, 2130969997,
        2130970087, 2130970088
    };
}

/*
 * Holds an ordered table of resource ids and int constants that name positions in it.
 */
package app.ui.style;

public final class ResourceIds
{
  /**
   * The forty ids are in ascending order. Moving or inserting an entry shifts the positions that
   * the ATTR constants refer to.
   */
  public static final int[] ATTR_IDS = { 2130969085, 2130969086, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970120, 2130970121, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243, 2130970244, 2130970245, 2130970246, 2130970247 };
  /**
   * Each ATTR_n equals n, a position in ATTR_IDS from 0 to 39. The declarations are sorted by name
   * as text, so ATTR_10 comes before ATTR_2.
   */
  public static final int ATTR_0 = 0;
  public static final int ATTR_1 = 1;
  public static final int ATTR_10 = 10;
  public static final int ATTR_11 = 11;
  public static final int ATTR_12 = 12;
  public static final int ATTR_13 = 13;
  public static final int ATTR_14 = 14;
  public static final int ATTR_15 = 15;
  public static final int ATTR_16 = 16;
  public static final int ATTR_17 = 17;
  public static final int ATTR_18 = 18;
  public static final int ATTR_19 = 19;
  public static final int ATTR_2 = 2;
  public static final int ATTR_20 = 20;
  public static final int ATTR_21 = 21;
  public static final int ATTR_22 = 22;
  public static final int ATTR_23 = 23;
  public static final int ATTR_24 = 24;
  public static final int ATTR_25 = 25;
  public static final int ATTR_26 = 26;
  public static final int ATTR_27 = 27;
  public static final int ATTR_28 = 28;
  public static final int ATTR_29 = 29;
  public static final int ATTR_3 = 3;
  public static final int ATTR_30 = 30;
  public static final int ATTR_31 = 31;
  public static final int ATTR_32 = 32;
  public static final int ATTR_33 = 33;
  public static final int ATTR_34 = 34;
  public static final int ATTR_35 = 35;
  public static final int ATTR_36 = 36;
  public static final int ATTR_37 = 37;
  public static final int ATTR_38 = 38;
  public static final int ATTR_39 = 39;
  public static final int ATTR_4 = 4;
  public static final int ATTR_5 = 5;
  public static final int ATTR_6 = 6;
  public static final int ATTR_7 = 7;
  public static final int ATTR_8 = 8;
  public static final int ATTR_9 = 9;
}

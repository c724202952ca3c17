/*
 * Sixteen fixed integer view ids. Their names are only sequence numbers and do not say which view
 * each one points to, so a reader has to follow each id to the place where it is used.
 */
package permission.guide;

/**
 * View resource ids.
 */
public final class MiscIds
{
  /**
   * Values are literal ints, not references to the generated R class.
   */
  public static final int miscId01 = 2131298154;

  public static final int miscId02 = 2131297491;

  public static final int miscId03 = 2131298095;

  public static final int miscId04 = 2131298142;

  public static final int miscId05 = 2131296815;

  public static final int miscId06 = 2131296809;

  public static final int miscId07 = 2131298009;

  public static final int miscId08 = 2131298271;

  public static final int miscId09 = 2131296677;

  public static final int miscId10 = 2131296457;

  public static final int miscId11 = 2131297740;

  public static final int miscId12 = 2131296342;

  public static final int miscId13 = 2131296795;

  public static final int miscId14 = 2131297424;

  public static final int miscId15 = 2131297509;

  public static final int miscId16 = 2131296810;
}

/*
 * String resource ids for the permission guide, in two groups. The first twenty-eight are literal
 * integers named only by sequence number, so nothing in this class tells what text each one holds.
 * The last ten are read from the generated R class, and their names follow the resource names they
 * point to. Because the two groups are built differently, they behave differently when the build
 * regenerates resources, and new entries must be added to one group or the other.
 */
package permission.guide;

/**
 * String resource ids.
 */
public final class StringIds
{
  /**
   * Literal ids stay fixed as written, whatever ids a later build assigns to the resources.
   */
  public static final int stringId01 = 2131755444;

  public static final int stringId02 = 2131755453;

  public static final int stringId03 = 2131755438;

  public static final int stringId04 = 2131755457;

  public static final int stringId05 = 2131755449;

  public static final int stringId06 = 2131755450;

  public static final int stringId07 = 2131755442;

  public static final int stringId08 = 2131755443;

  public static final int stringId09 = 2131755436;

  public static final int stringId10 = 2131755434;

  public static final int stringId11 = 2131755451;

  public static final int stringId12 = 2131755441;

  public static final int stringId13 = 2131755445;

  public static final int stringId14 = 2131755455;

  public static final int stringId15 = 2131755447;

  public static final int stringId16 = 2131755432;

  public static final int stringId17 = 2131755431;

  public static final int stringId18 = 2131755454;

  public static final int stringId19 = 2131755456;

  public static final int stringId20 = 2131755440;

  public static final int stringId21 = 2131755448;

  public static final int stringId22 = 2131755430;

  public static final int stringId23 = 2131755452;

  public static final int stringId24 = 2131755433;

  public static final int stringId25 = 2131755437;

  public static final int stringId26 = 2131755446;

  public static final int stringId27 = 2131755439;

  public static final int stringId28 = 2131755435;

  /**
   * These reference R.string fields directly, so they take whatever id the build generates for
   * each named resource. A resource that is renamed or removed breaks compilation here, instead of
   * leaving a stale number.
   */
  public static final int permissionTitleFormat = com.weldeza.stepcount.R.string.permission_title_format;
  public static final int keyTitleFormat = com.weldeza.stepcount.R.string.permission_key_title_format;
  /**
   * The names in this group describe how a permission page is reached: turning pages, scrolling or
   * a plain page.
   */
  public static final int turnPageKeyLabel = com.weldeza.stepcount.R.string.permission_turn_page_key;
  public static final int appPermissionSummary = com.weldeza.stepcount.R.string.permission_app_summary;
  public static final int appInfoSummary = com.weldeza.stepcount.R.string.permission_app_info_summary;
  /**
   * Each summary id pairs with a reach style named in its resource name.
   */
  public static final int turnPageSummary = com.weldeza.stepcount.R.string.permission_turn_page_summary;
  public static final int scrollSummary = com.weldeza.stepcount.R.string.permission_scroll_summary;
  public static final int scrollPermissionSummary = com.weldeza.stepcount.R.string.permission_scroll_permission_summary;
  public static final int pageSummary = com.weldeza.stepcount.R.string.permission_page_summary;
  public static final int plainSummary = com.weldeza.stepcount.R.string.permission_plain_summary;
}

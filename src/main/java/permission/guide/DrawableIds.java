package permission.guide;

/**
 * Drawable resource ids.
 */
public final class DrawableIds
{
  /**
   * This is the starting value of GuideItemBuilder.defaultIconRes.
   */
  public static final int defaultDrawable = 2131231678;
}

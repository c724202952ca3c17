/*
 * Fixed color resource ids that GuideItem resolves when a color is left unset.
 */
package permission.guide;

/**
 * Color resource ids.
 */
public final class ColorIds
{
  public static final int defaultBackgroundColor = 2131100475;

  public static final int defaultTextColor = 2131100474;

  public static final int defaultTintColor = 2131100473;
}

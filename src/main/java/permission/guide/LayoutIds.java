/*
 * Five fixed layout resource ids, named by number; the numbering does not follow the id values.
 */
package permission.guide;

/**
 * Layout resource ids.
 */
public final class LayoutIds
{
  public static final int layoutId01 = 2131493231;

  public static final int layoutId02 = 2131493229;

  public static final int layoutId03 = 2131493228;

  public static final int layoutId04 = 2131493227;

  public static final int layoutId05 = 2131493230;
}

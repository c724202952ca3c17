/*
 * Re-exports two theme attribute ids from R as plain static constants.
 */
package app.ui.res;

public final class AttrIds {
    public static final int colorPrimaryVariant = R.attr.colorPrimaryVariant;
    public static final int colorOnPrimarySurface = R.attr.colorOnPrimarySurface;
}

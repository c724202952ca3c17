/*
 * Three int constants read statically as LayoutIds.layoutResNN and inlined by the compiler into
 * each caller.
 */
package app.res;

public final class LayoutIds {

    public static final int layoutRes01 = 2131361845;
    public static final int layoutRes02 = 2131361832;
    public static final int layoutRes03 = 2131361795;
}

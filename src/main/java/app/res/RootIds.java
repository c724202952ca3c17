/*
 * Holds a single int constant, rootRes01, which callers read statically and the compiler inlines.
 */
package app.res;

public final class RootIds {

    public static final int rootRes01 = 2131623936;
}

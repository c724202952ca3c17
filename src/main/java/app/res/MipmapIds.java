/*
 * Four int constants forming the consecutive run 2130837532 to 2130837535, with mipmapRes03 lowest
 * and mipmapRes04 highest.
 */
package app.res;

public final class MipmapIds {

    public static final int mipmapRes01 = 2130837534;
    public static final int mipmapRes02 = 2130837533;
    public static final int mipmapRes03 = 2130837532;
    public static final int mipmapRes04 = 2130837535;
}

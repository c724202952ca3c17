/*
 * Derives two suffix strings from byte arrays once, in the static initializer, and builds an
 * authority by joining the package name, a decoded separator and the first suffix.
 */
package app.device.util;

import static app.loader.Texts.decode;

import android.content.Context;

public class PackageKeys {

    public static final String authoritySuffix;
    public static final String secondarySuffix;

    static {
        decode("");
        byte[] suffix_1 = new byte[]{};

        authoritySuffix = NibbleUtils.swapNibblesAsString(suffix_1);
        secondarySuffix = NibbleUtils.swapNibblesAsString(new byte[]{});
    }

    public static String getAuthority(Context context) {
        String pkgAuthority = context.getPackageName()
                              + decode("")
                              + authoritySuffix;
        return pkgAuthority;
    }
}

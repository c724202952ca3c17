// Stand-in for the helper over the MSA device-identifier SDK (org.bun.mittmdid / com.bun.miitmdid,
// native code, not served): this device offers no OAID, so the id is empty.
package org.bun.mittmdid.help;

public final class MiitHelper {

    public static String getOAID() {
        return "";
    }
}

/*
 * Read-only settings for the login SDK, exposed only as getters.
 */
package app.login.sdk;

import android.os.Bundle;

import app.loader.Texts;

public interface LoginSdkConfig {
    /**
     * Set once, when the interface is initialized, by running begin$, which calls Texts.decode
     * three times and always returns true.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        Texts.decode("");
        Texts.decode("");
        Texts.decode("");
        return true;
    }

    String getHost();
    String getAppId();
    String getChannelId();
    String getOtherHost();
     int[] getArray();
    String getToken();
     Bundle getBundle();
    int getMode();
     String getTag();
     boolean hasFlag();

}

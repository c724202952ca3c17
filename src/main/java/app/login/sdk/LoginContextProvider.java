/*
 * Gives login sessions the Android Context they run in, whichever wrapper supplies it.
 */
package app.login.sdk;

import android.content.Context;

public interface LoginContextProvider {


    Context getContext();
}

/*
 * Receives a login outcome as an error code plus a Bundle of extra data.
 */
package app.login.sdk;

import android.os.Bundle;

public interface LoginResultCallback {
     void onResult(int errorCode, Bundle pBundle);

}

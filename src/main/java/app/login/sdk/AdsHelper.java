package app.login.sdk;

import android.os.Bundle;

public interface AdsHelper {
     void onResult(int errorCode, Bundle pBundle);

}

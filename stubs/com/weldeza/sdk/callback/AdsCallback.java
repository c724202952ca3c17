// Stand-in for the in-house ad SDK's ad listener (com.weldeza.sdk, not served here): the app
// overrides what it needs; the SDK calls onFail when it has no ad.
package com.weldeza.sdk.callback;

public class AdsCallback {

    public void onFail(String code, String message) {
    }

    public void onShown() {
    }

    public void onClosed() {
    }
}

// Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi; the real one loads native
// libraries and checks the API key with Baidu's servers, which can't run here). It keeps the
// application context the map SDK was initialized with.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context ctx) {
        if (ctx == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        context = ctx.getApplicationContext();
    }
}

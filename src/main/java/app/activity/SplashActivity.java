/*
 * Sets up the base splash screen through overridden flags. Ads and the cold start splash depend on
 * whether the build flavor contains a decoded text. Debug builds never get the cold start splash,
 * and the long splash is always off. findCachedView caches views by id.
 */
package app.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import platform.app.context.AppBuildInfo;
import app.client.core.process.ColdStartSplashSwitch;
import app.splash.BaseSplashAct;
import app.loader.Texts;

@Route(path = "/splash/SplashActivity")
public final class SplashActivity extends BaseSplashAct {
    public Map<Integer, View> viewCache;

    public SplashActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override public boolean isAdDisabled() {
        // Returns true when the flavor name contains the text returned by Texts.decode.
        return AppBuildInfo.getFlavor().contains(Texts.decode(""));
    }

    @Override public boolean isColdStart() {
        // The checks run in order. A debug build returns false first. If the switch is enabled,
        // the flavor check decides. Otherwise an unsupported switch gives false, and a supported
        // one falls back to the same flavor check.
        if (AppBuildInfo.isDebug()) return false;
        if (ColdStartSplashSwitch.INSTANCE.isEnabled()) return AppBuildInfo.getFlavor().contains(Texts.decode(""));
        if (!ColdStartSplashSwitch.INSTANCE.isSupported()) return false;
        return AppBuildInfo.getFlavor().contains(Texts.decode(""));
    }

    /**
     * This is a fixed value, so the long splash mode is never chosen here.
     */
    @Override public boolean isLongSplash() {
        return false;
    }

    // Looks up a view by id and remembers it for later calls.
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            // Only misses reach findViewById, and only non-null views are kept.
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}

/*
 * Puts the app's version name into the about screen's text view once the base about screen has
 * been created. The activity is registered under a router path, so it can be opened by that path.
 * Views come through findCachedView, which keeps each view it finds in viewCache.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import platform.app.context.AppBuildInfo;
import app.client.core.home.fragment.BaseAboutActivity;
import app.home.ViewIds;

@Route(path = "/wp_about/AboutActivity")
public final class AboutActivity extends BaseAboutActivity {
    public Map<Integer, View> viewCache;

    public AboutActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after super.onCreate; if no view with this id is found, the version text
        // is simply not set.
        TextView textView = (TextView) findCachedView(ViewIds.aboutText);
        if (textView != null) textView.setText(AppBuildInfo.getVersionName());
    }

    // Looks up a view by id and remembers it for later calls.
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // Only a cache miss reaches findViewById, and a null result is not stored, so a later call
        // searches again.
        if (view == null) {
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

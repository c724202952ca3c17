/*
 * Routed subclass of the base permission manager screen. Its only own behaviour is findCachedView,
 * which serves views from viewCache and falls back to findViewById on a miss.
 */
package app.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.client.core.home.dialog.BasePermissionManagerActivity;

@Route(path = "/wp_permission/PermissionManagerActivity")
public final class PermissionManagerActivity extends BasePermissionManagerActivity {
    public Map<Integer, View> viewCache;

    public PermissionManagerActivity() {
        viewCache = new LinkedHashMap<>();
    }

    // Looks up a view by id and remembers it for later calls.
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // Null results are never stored, so a view that is not yet present is searched for again
        // on each call.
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

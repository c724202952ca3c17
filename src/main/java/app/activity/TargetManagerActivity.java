/*
 * Shows a PickerFragment in the target container of its own layout and hides the action bar title.
 * On back it finishes at once instead of popping the fragment back stack. It is opened through its
 * router path, and findCachedView caches each view it finds by id.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import app.home.AppConstants;
import app.home.ViewIds;
import com.weldeza.stepcount.base.activity.BaseActivity;
import app.stepcount.target.PickerFragment;

@Route(path = "/wp_target/TargetManagerActivity")
public final class TargetManagerActivity extends BaseActivity {
    public Map<Integer, View> viewCache;

    public TargetManagerActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the container lookup and the fragment replace both
        // use ids from it.
        setContentView(AppConstants.targetLayout);

        ActionBar actionBar = getSupportActionBar();
        // The action bar may be absent, depending on the theme, so the title is hidden only when a
        // bar exists.
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);

        FrameLayout container = (FrameLayout) findCachedView(ViewIds.targetContainer);
        // The fragment is added only when the container exists. The back stack entry is named with
        // the Kotlin simple class name, PickerFragment.
        if (container != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ViewIds.targetContainer, new PickerFragment())
                    .addToBackStack(Reflection.getOrCreateKotlinClass(PickerFragment.class).getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling would first pop the PickerFragment transaction and leave an empty
        // container. Calling finish closes the screen in one press.
        finish();
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            // Reached only on a miss; a null result is not cached.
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

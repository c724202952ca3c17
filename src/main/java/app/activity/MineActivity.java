/*
 * Hosts a MineFragment inside a container of its own layout and wires a back button that acts like
 * the system back key. It is opened through its router path. Views are looked up through
 * findCachedView, which caches every non-null result in viewCache.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import com.weldeza.stepcount.base.activity.BaseActivity;
import app.stub.MineFragment;
import app.home.AppConstants;
import app.home.ViewIds;

@Route(path = "/wp_mine/MineActivity")
public final class MineActivity extends BaseActivity {
    public Map<Integer, View> viewCache;

    public MineActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the fragment transaction and the button lookup, because
        // both rely on ids that exist only in this layout.
        setContentView(AppConstants.mineLayout);
        // commitAllowingStateLoss lets the commit run even after the activity state was saved. The
        // transaction is not added to the back stack, so back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.mineContainer, new MineFragment()).commitAllowingStateLoss();

        FrameLayout layout = (FrameLayout) findCachedView(ViewIds.backButton);
        // A click on the back button goes through onBackPressed.
        if (layout != null) layout.setOnClickListener(v -> onBackPressed());
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            // This runs only on a miss; missing views are not cached.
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

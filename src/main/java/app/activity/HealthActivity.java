/*
 * Shows a static health screen from AppConstants.layoutHealth whose back image routes its click to
 * onBackPressed, so it acts like the system back action; views are looked up once and cached by
 * id.
 */
package app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.home.ViewIds;
import app.home.AppConstants;
import com.weldeza.stepcount.base.activity.BaseActivity;

@Route(path = "/wp_health/HealthActivity")
public final class HealthActivity extends BaseActivity {
   public Map<Integer, View> viewCache = new LinkedHashMap();

   /**
    * Delegates to onBackPressed, so any override in this class or BaseActivity also governs the
    * on-screen button.
    */
   public static final void onBackClicked(HealthActivity activity, View it) {
      activity.onBackPressed();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AppConstants.layoutHealth);
      // The lookup only works after setContentView; if the layout lacks the button, no listener is
      // set.
      ImageView backButton = (ImageView)this.findCachedView(ViewIds.backButton);
      if (backButton != null) {
         backButton.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
               HealthActivity.onBackClicked(HealthActivity.this, it);
            }
         }));
      }

   }

   // Looks up a view by id and remembers it for later calls.
   public View findCachedView(int id) {
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      // Nothing is cached for a missing view, so each call for that id repeats findViewById.
      if (cached == null) {
         View found = this.findViewById(id);
         view = found;
         if (found != null) {
            this.viewCache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }
}

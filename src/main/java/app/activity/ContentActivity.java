/*
 * Shows a screen whose whole content comes from the layout resource AppConstants.layoutContent, on
 * top of the shared BaseActivity behaviour.
 */
package app.activity;

import android.os.Bundle;

import java.util.LinkedHashMap;

import app.home.AppConstants;
import com.weldeza.stepcount.base.activity.BaseActivity;

public final class ContentActivity extends BaseActivity {
   public ContentActivity() {
      new LinkedHashMap<>();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AppConstants.layoutContent);
   }
}

package app.activity;

import android.os.Bundle;

import java.util.LinkedHashMap;

import app.home.AppConstants;
import app.core.ui.grid.base.AppInfo;

public final class ContentActivity extends AppInfo {
   public ContentActivity() {
      new LinkedHashMap<>();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AppConstants.layoutContent);
   }
}

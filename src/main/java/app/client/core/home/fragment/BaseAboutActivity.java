package app.client.core.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.base.activity.BaseActivity;

/**
 * Base of the about page: shows the page's layout, whose views findCachedView finds.
 */
public class BaseAboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.steptools_about);
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }
}

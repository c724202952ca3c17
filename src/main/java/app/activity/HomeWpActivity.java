/*
 * Serves as a routed home screen that picks its tab provider and layout from the same test:
 * whether the build flavor contains a decoded text, compared case-sensitively. On creation it
 * registers a callback with the shared WeatherTemplateManager, which it can use to bring this
 * activity back to the front.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.brilaria.leblanc.weather.WeatherTemplateManager;

import kotlin.text.StringsKt;

import platform.app.context.AppBuildInfo;
import app.home.TabProvider;
import app.home.TabFragmentProvider;
import app.home.AppConstants;
import app.home.TabColorizer;
import app.home.MainActivity;
import app.loader.Texts;

@Route(path = "/wp_home/HomeWPAct")
public final class HomeWpActivity extends MainActivity {
    /**
     * The flavor test runs once, when the instance is built. getLayoutId repeats it, so the
     * provider and the layout stay paired unless setTabProvider later swaps the delegate.
     */
    public TabProvider delegate = StringsKt.contains(AppBuildInfo.getFlavor(), Texts.decode(""), false) ? new TabColorizer() : new TabFragmentProvider();

    @Override
    public int getLayoutId() {
        return StringsKt.contains(AppBuildInfo.getFlavor(), Texts.decode(""), false) ? AppConstants.layoutAlt : super.getLayoutId();
    }

    @Override
    public TabProvider getTabProvider() {
        return this.delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task.
        // Any exception thrown while starting the activity is ignored.
        WeatherTemplateManager.INSTANCE.init(new WeatherTemplateManager.InteractiveInterface() {
            @Override
            public void toHome(Context context) {
                try {
                    Intent intent = new Intent(context, HomeWpActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    HomeWpActivity.this.startActivity(intent);
                } catch (Exception unused) {
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This runs after the superclass has written its state, so the entry lands in the same
        // bundle last and replaces anything stored under that key.
        outState.putParcelable(Texts.decode(""), null);
    }

    @Override
    public void setTabProvider(TabProvider delegate) {
        this.delegate = delegate;
    }
}

package app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.brilaria.leblanc.weather.WeatherTemplateManager;

import kotlin.text.StringsKt;

import lib.config.env.AppContext;
import app.core.ui.main.AdsHelper;
import app.core.ui.main.AltHomeDelegate;
import app.home.AppConstants;
import app.core.ui.main.DefaultHomeDelegate;
import app.home.MainActivity;
import app.core.ui.text.StringDecoder;

@Route(path = "/wp_home/HomeWPAct")
public final class HomeWpActivity extends MainActivity implements MainTabProvider.OnTabSelectedListener {
    public AdsHelper delegate = StringsKt.ߓߌ߇ߍ(AppContext.lastBroadcastTime(), StringDecoder.decode(""), false, 2, null) ? new AltHomeDelegate() : new DefaultHomeDelegate();

    @Override
    public int getLayoutResId() {
        return StringsKt.ߓߌ߇ߍ(AppContext.lastBroadcastTime(), StringDecoder.decode(""), false, 2, null) ? AppConstants.layoutAlt : super.getLayoutResId();
    }

    @Override
    public AdsHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeatherTemplateManager.INSTANCE.init(new WeatherTemplateManager.InteractiveInterface() {
            @Override
            public void toHome(Context context) {
                try {
                    Intent intent = new Intent(context, HomeWpActivity.class);
                    intent.addFlags(67108864);
                    HomeWpActivity.this.startActivity(intent);
                } catch (Exception unused) {
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringDecoder.decode(""), null);
    }

    @Override
    public void setTabProvider(AdsHelper delegate) {
        this.delegate = delegate;
    }
}

/*
 * Builds a fixed list of startup modules and initializes each one in turn with the same
 * application and channel name, so list order is startup order.
 */
package app.startup;

import android.app.Application;

import java.util.LinkedList;
import java.util.List;

import com.app.ui.ads.AdCallback;
import app.splash.DefaultMakeMoneyChannel;
import app.main.common.home.HomeAdsModule;
import app.ui.res.SilentFinishTimer;
import app.coin.reward.LifecycleModule;
import app.startup.base.BaseModule;

/**
 * 模块注册表
 */
public class ModuleRegistry {
    /**
     * 模块集合
     */
    public List<BaseModule> modules = new LinkedList<>();

    /**
     * 初始化模块集合
     */
    public ModuleRegistry() {
        modules.add(new HomeAdsModule());
        modules.add(new LifecycleModule());
        modules.add(new DefaultMakeMoneyChannel());
        modules.add(new AdCallback());
        modules.add(new SilentFinishTimer());
    }

    /**
     * 初始化模块
     */
    public void initAll(final Application app, final String channelName) {
        // The public list is read at call time, so modules added or removed earlier are included;
        // an exception from one module ends the loop and skips the modules after it.
        for (BaseModule baseModule :
                modules) {
            // 计时结果未使用
            System.currentTimeMillis();
            baseModule.init(app, channelName);
        }
    }
}

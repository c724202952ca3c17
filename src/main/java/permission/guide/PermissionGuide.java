/*
 * Exposes the guide's single global configuration and permission lookup. init stores the item and
 * forwards its enabled flag; getConfig throws until then, while findItem queries the registry
 * without that check.
 */
package permission.guide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.app.core.permission.PermissionRegistry;

/**
 * 统一由此处暴露
 */
public class PermissionGuide {

    public static GuideItem config;




    /**
     * 全局配置
     */
    public static GuideItem getConfig() {
        checkInitialized();
        return config;
    }

    @Nullable
    public static PermissionInfo findItem(@NonNull String name) {
        return PermissionRegistry.find(name);
    }

    public static void checkInitialized() {
        if (config == null) {
            throw new RuntimeException("请先调用init初始化");
        }
    }

    public static void init(@NonNull GuideItem item) {
        // @NonNull is not checked at run time, so a null item is rejected explicitly here.
        if (item == null) {
            throw new IllegalArgumentException("config 参数异常");
        }
        config = item;
        PermissionRegistry.init(item.isEnabled());
    }

}

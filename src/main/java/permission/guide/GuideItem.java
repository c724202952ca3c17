/*
 * Holds the display settings for the permission guide. A GuideItemBuilder collects public fields,
 * build() wraps it in a GuideItem, and the getters read that builder back. Title, icon, background
 * and text color fall back to app-level or resource defaults when unset, meaning empty text or a
 * zero int. The enabled flag, tint, theme and default icon are returned as stored.
 * PermissionGuide.init takes the built item as the global configuration.
 */
package permission.guide;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.identity.AppContext;

/**
 * 权限引导的显示配置
 */
public class GuideItem {
    public GuideItemBuilder config;


    /**
     * Keeps the builder itself rather than a copy, so a field changed on the builder after build()
     * shows up in this item's getters.
     */
    public GuideItem(GuideItemBuilder builder) {
        config = builder;
    }

    /**
     * 获取默认图标
     */
    @DrawableRes
    public int getDefaultIconRes() {
        return config.defaultIconRes;
    }

    /**
     * 开关是否打开
     */
    public boolean isEnabled() {
        return config.enabled;
    }

    /**
     * 权限名或应用名，未设置时使用默认值
     */
    public CharSequence getTitle() {
        // A null or empty title, such as "", falls through to the app name from AppContext.
        if (!TextUtils.isEmpty(config.title)) {
            return config.title;
        }
        return AppContext.getAppName();
    }

    /**
     * 图标，未设置时使用默认值
     */
    @DrawableRes
    public int getIconRes() {
        // Zero is the unset marker, since it is the int default; any non-zero id is returned
        // unchanged.
        if (config.iconRes != 0) {
            return config.iconRes;
        }
        return AppContext.getAppIcon();
    }

    /**
     * 着色
     */
    public int getTintColor() {
        return config.tintColor;
    }

    /**
     * 主题
     */
    public GuideTheme getTheme() {
        return config.theme;
    }

    /**
     * 背景色
     */
    public int getBackgroundColor() {
        // A color whose int value is 0 counts as unset and is replaced by the resource default.
        if (config.backgroundColor != 0) {
            return config.backgroundColor;
        }
        // Returns the resolved color value, not the resource id, matching the kind of value a
        // caller sets on the builder.
        return ContextCompat.getColor(AppContext.getContext(), ColorIds.defaultBackgroundColor);
    }

    /**
     * 字体色
     */
    public int getTextColor() {
        if (config.textColor != 0) {
            return config.textColor;
        }
        return ContextCompat.getColor(AppContext.getContext(), ColorIds.defaultTextColor);
    }

    /**
     * Fields are public and written directly; only enabled has a chaining setter.
     */
    public static class GuideItemBuilder {
        /**
         * 权限名称或app名称
         */
        public CharSequence title;
        /**
         * 逻辑上权限是否开启
         */
        public boolean enabled;
        /**
         * 图标
         */
        @DrawableRes
        public int iconRes;
        /**
         * 主题
         */
        public GuideTheme theme = GuideTheme.BLUE;
        /**
         * 默认图标
         */
        @DrawableRes
        public int defaultIconRes = DrawableIds.defaultDrawable;
        /**
         * 着色
         */
        public int tintColor = -1;
        /**
         * 背景
         */
        public int backgroundColor;
        /**
         * 字体颜色
         */
        public int textColor;

        public GuideItemBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public GuideItem build() {
            return new GuideItem(this);
        }
    }

    public enum GuideTheme {
        /**
         * 蓝色
         */
        BLUE,
        /**
         * 绿色
         */
        GREEN

    }

}

/*
 * Base for one permission entry in the guide. Subclasses supply the label, title, description and
 * click type. The name is checked at construction and read back through getName.
 */
package permission.guide;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 权限引导中的一项权限
 */
public abstract class PermissionInfo {

    public String name;

    public PermissionInfo(@NonNull String name) {
        // Rejects both null and empty names, so each instance starts with a non-empty name.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("权限引导 权限名错误");
        }
        this.name = name;
    }

    /**
     * 悬浮提示的标签
     */
    public abstract CharSequence getLabel();

    /**
     * 列表中的名称
     */
    public abstract CharSequence getTitle();

    /**
     * 提示信息，默认没有
     */
    public String getHint() {
        return null;
    }

    /**
     * 描述
     */
    public abstract CharSequence getDescription();

    public abstract ClickType getClickType();

    public String getName() {
        return name;
    }
}

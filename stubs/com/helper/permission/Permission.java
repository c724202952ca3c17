// Stand-in for XXPermissions' permission names (com.hjq.permissions.Permission, renamed here to
// com.helper.permission; not served): the groups the app asks for.
package com.helper.permission;

import android.Manifest;

public final class Permission {

    public static final class Group {

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        public static final String[] CALENDAR = {
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };
    }
}

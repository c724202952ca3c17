// Stand-in for XXPermissions' OnPermissionCallback (renamed here to com.helper.permission; not served).
package com.helper.permission;

import java.util.List;

public interface PermissionCallback {

    /** The permissions granted; all is true when every asked permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when one was refused for good. */
    void onDenied(List<String> permissions, boolean never);
}

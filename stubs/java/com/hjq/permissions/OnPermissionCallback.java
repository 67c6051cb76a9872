package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions' OnPermissionCallback: the granted and the denied permissions of a request. */
public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: a denied permission will not be asked again (only the settings page can grant it). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

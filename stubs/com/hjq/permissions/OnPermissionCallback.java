package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (com.hjq.permissions), which no registry serves.
 * onGranted gets the granted permissions (when there are any) and whether that is all of them;
 * onDenied gets the refused ones and whether the system will no longer ask for one of them.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}

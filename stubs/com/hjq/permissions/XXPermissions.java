package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves.
 * Asks the Activity (or the Fragment's Activity) for runtime permissions through the platform and
 * reports the answer to an OnPermissionCallback. When all are granted already, onGranted is called
 * at once. A name that means nothing on this SDK level is mapped: READ_MEDIA_* below Android 13 is
 * asked as READ_EXTERNAL_STORAGE, and READ/WRITE_EXTERNAL_STORAGE from Android 13 on, which the
 * system no longer grants, counts as granted.
 */
public final class XXPermissions {
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity");
        }
        return new XXPermissions((FragmentActivity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            String platform = platformName(p);
            if (platform != null && !ask.contains(platform)
                    && ContextCompat.checkSelfPermission(activity, platform) != PackageManager.PERMISSION_GRANTED) {
                ask.add(platform);
            }
        }
        if (ask.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(new ArrayList<>(permissions), ask.toArray(new String[0]), callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** The name to ask the system for, or null when the permission is granted on this SDK anyway. */
    static String platformName(String permission) {
        boolean media = permission.startsWith("android.permission.READ_MEDIA_");
        boolean storage = permission.equals("android.permission.READ_EXTERNAL_STORAGE")
                || permission.equals("android.permission.WRITE_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return storage ? null : permission;
        }
        return media ? "android.permission.READ_EXTERNAL_STORAGE" : permission;
    }
}

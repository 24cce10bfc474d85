package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the XXPermissions stand-in (com.hjq.permissions): a fragment without a view that asks
 * the system for the permissions, hands the answer to the callback and removes itself.
 */
public final class PermissionFragment extends Fragment {
    private List<String> requested;
    private String[] ask;
    private OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    void setRequest(List<String> requested, String[] ask, OnPermissionCallback callback) {
        this.requested = requested;
        this.ask = ask;
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // re-created by the system after the request was lost: nobody waits for it
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        launcher.launch(ask);
    }

    private void onResult(Map<String, Boolean> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String p : requested) {
            String platform = XXPermissions.platformName(p);
            if (platform == null || Boolean.TRUE.equals(result.get(platform))
                    || ContextCompat.checkSelfPermission(requireContext(), platform) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
                doNotAskAgain |= !shouldShowRequestPermissionRationale(platform);
            }
        }
        OnPermissionCallback cb = callback;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            cb.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            cb.onDenied(denied, doNotAskAgain);
        }
    }
}

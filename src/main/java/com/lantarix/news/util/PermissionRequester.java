/*
 * Asks for a set of runtime permissions and reports one boolean to a callback. request() filters
 * out the permissions already held and reports true at once when none are left. Otherwise it may
 * first show the rationale dialog, then registers a one-off launcher on the activity's result
 * registry and launches it with the missing permissions. The launcher is unregistered when the
 * result comes back.
 */
package com.lantarix.news.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限：with(activity).permission(..).rationale(..).onResult(..).request()。
 * onResult gets true only when every permission is granted.
 */
public class PermissionRequester {
    /**
     * Shared by all instances, so each registration gets a distinct key, e.g.
     * permission_request_0, then permission_request_1.
     */
    private static int requestCount;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private int rationale;
    private Callback<Boolean> callback;
    private ActivityResultLauncher<String[]> launcher;

    private PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Shown before asking again a user who already said no once. */
    public PermissionRequester rationale(int stringRes) {
        rationale = stringRes;
        return this;
    }

    public PermissionRequester onResult(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
                // The rationale is shown when at least one missing permission has been refused
                // before.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(true);
        } else if (showRationale && rationale != 0) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(missing))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> deliver(false))
                    .show();
        } else {
            ask(missing);
        }
    }

    /** From Android 11 on, writing the app's own and shared media needs no storage permission. */
    private boolean isGranted(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Example: CAMERA plus WRITE_EXTERNAL_STORAGE on Android 12 with CAMERA already held
            // leaves nothing missing, so the callback gets true without a prompt.
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void ask(List<String> missing) {
        // Registering on the registry directly, rather than with registerForActivityResult, allows
        // it after the activity has started.
        launcher = activity.getActivityResultRegistry().register("permission_request_" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), this::onAskResult);
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onAskResult(Map<String, Boolean> result) {
        launcher.unregister();
        // An empty result, which the contract gives when the request is interrupted, counts as
        // refusal; otherwise any false entry does.
        deliver(!result.isEmpty() && !result.containsValue(Boolean.FALSE));
    }

    private void deliver(boolean granted) {
        if (callback != null) {
            callback.callback(granted);
        }
    }
}

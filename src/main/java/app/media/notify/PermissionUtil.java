package app.media.notify;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: reports at once when all are granted, otherwise asks the system and reports
 * its answer, which BaseActivity/BaseFragment hand over through onRequestPermissionsResult.
 */
public class PermissionUtil {

    public interface OnPermissionListener {
        void onPermissionSuccessful(boolean isSucceed);
    }

    // Listeners waiting for the system's answer, by request code.
    public static final SparseArray<OnPermissionListener> waiting = new SparseArray<>();

    /**
     * The context must be an Activity when a permission is still missing. key and explain are the
     * callers' names for the request; the system dialog does the asking.
     */
    public static void requestPermissions(Context context, String key, int requestCode, String explain,
                                          String[] permissions, OnPermissionListener listener) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onPermissionSuccessful(true);
            return;
        }
        waiting.put(requestCode, listener);
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = waiting.get(requestCode);
        if (listener == null) return;
        waiting.remove(requestCode);
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        listener.onPermissionSuccessful(granted);
    }
}

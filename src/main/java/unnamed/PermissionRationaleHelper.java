/*
 * Decides whether a permission rationale should be shown, sending the question to version-specific
 * helpers by SDK level.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public abstract class PermissionRationaleHelper extends ReceiverRegistrar {
    public static boolean shouldShowRationale(androidx.fragment.app.s fragment, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        // Below API 33, the notification permission always gives false.
        if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        } else if (sdk >= 32) {
            return Api32PermissionCompat.shouldShowRequestPermissionRationale(fragment, permission);
        } else if (sdk == 31) {
            return Api31PermissionCompat.shouldShowRequestPermissionRationale(fragment, permission);
        } else {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }
    }
}

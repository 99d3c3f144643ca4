/*
 * Keeps one permission request entry per fragment in a shared list and runs Android runtime
 * permission checks for it. A fragment first registers with addRequest, which attaches an
 * activity-result launcher to it. requestPermissions then finds that entry, stores the permissions
 * and callback in it, and either reports results at once, shows a rationale dialog, or launches
 * the system prompt. Every result reaches the callback through PermissionRequest.onResult, which
 * clears the stored permissions and callback, so a stored callback is called at most once per
 * requestPermissions call.
 */
package im.crisp.client.internal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.ArrayMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


public final class PermissionManager {

    /**
     * Created on first use and shared by every caller afterwards.
     */
    private static PermissionManager instance;

    /**
     * Access through iterators is wrapped in synchronized blocks on this list, because a
     * synchronized list only guards its single calls.
     */
    @NonNull private final List<PermissionRequest> listeners = Collections.synchronizedList(new ArrayList<>());

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * Removing first keeps one entry per fragment. Creating PermissionRequest calls
     * registerForActivityResult, which AndroidX only accepts before the fragment is started, so
     * this has to run early in the fragment's lifecycle.
     */
    public void addRequest(@NonNull Fragment fragment) {
        removeRequest(fragment);
        synchronized (this.listeners) {
            this.listeners.add(new PermissionRequest(fragment));
        }
    }

    /**
     * Only the first matching entry is removed; the loop stops there.
     */
    public void removeRequest(@NonNull Fragment fragment) {
        synchronized (this.listeners) {
            Iterator<PermissionRequest> iterator = this.listeners.iterator();
            boolean done = false;

            while (!done && iterator.hasNext()) {
                PermissionRequest request = iterator.next();
                if (fragment.equals(request.getFragment())) {
                    iterator.remove();
                    done = true;
                }
            }
        }
    }

    /**
     * Returns null when addRequest was never called for the fragment or its entry was removed.
     */
    private PermissionRequest findRequest(@NonNull Fragment fragment) {
        synchronized (this.listeners) {
            Iterator<PermissionRequest> iterator = this.listeners.iterator();
            PermissionRequest request = null;

            while (request == null && iterator.hasNext()) {
                PermissionRequest current = iterator.next();
                if (fragment.equals(current.getFragment())) {
                    request = current;
                }
            }

            return request;
        }
    }

    /**
     * Looks at the permissions listed in the app's own manifest and returns false if its package
     * can't be found.
     */
    public boolean isPermissionDeclared(@NonNull Context context, @NonNull String permission) {
        try {
            PackageInfo info = context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Re-reads the grant state of the stored permissions and hands it to the stored callback. This
     * lets a pending request finish after the user changed grants outside the system prompt, for
     * example on the settings page opened by START_SETTINGS. It does nothing once onResult has
     * cleared the permissions and callback.
     */
    public void fillPermissionResults(@NonNull Fragment fragment) {
        PermissionRequest request = findRequest(fragment);
        if (request != null) {
            String[] permissions = request.getPermissions();
            PermissionCallback callback = request.getCallback();
            if (permissions != null && callback != null) {
                FragmentActivity activity = fragment.requireActivity();
                ArrayMap<String, Boolean> permissionResults = new ArrayMap(permissions.length);

                for (String permission : permissions) {
                    permissionResults.put(permission, isPermissionGranted(activity, permission));
                }

                request.onResult(permissionResults);
            }
        }
    }

    /**
     * Passes a null title and message, so when a rationale would be needed the current results are
     * reported without showing a dialog.
     */
    public void requestPermissions(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            @NonNull PermissionCallback callback
    ) {
        this.requestPermissions(fragment, permissions, null, null, 0, callback);
    }

    public void requestPermissions(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            String title,
            String message,
            int color,
            @NonNull PermissionCallback callback
    ) {
        this.requestPermissions(fragment, permissions, title, message, color, null, null, null, callback);
    }

    /**
     * Custom button labels with the default rationale action.
     */
    public void requestPermissions(
            @NonNull Fragment fragment,
            @NonNull String permissions[],
            String title,
            String message,
            int colorButton,
            String labelSettings,
            String labelIgnore,
            @NonNull PermissionManager.PermissionCallback callback) {
        this.requestPermissions(fragment, permissions, title, message, colorButton, labelSettings, labelIgnore, null, callback);
    }

    /**
     * Custom rationale action with the default button labels.
     */
    public void requestPermissions(
            @NonNull Fragment fragment,
            @NonNull String[] permissions,
            String title,
            String message,
            int colorButton,
            RationaleAction rationale,
            @NonNull PermissionManager.PermissionCallback callback) {
        this.requestPermissions(fragment, permissions, title, message, colorButton, null, null, rationale, callback);
    }

    public void requestPermissions(
            @NonNull final Fragment fragment,
            @NonNull final String[] permissions,
            final String title,
            final String message,
            final int colorButton,
            final String labelSettings,
            final String labelIgnore,
            final RationaleAction rationale,
            @NonNull final PermissionManager.PermissionCallback callback) {
        // Without an earlier addRequest for this fragment nothing happens, and the callback is not
        // called.
        PermissionRequest request = findRequest(fragment);

        if (request != null) {
            // Stored before any branch so the launcher result, the dialog buttons and
            // fillPermissionResults can all reach them.
            request.setPermissions(permissions);
            request.setCallback(callback);

            final FragmentActivity activity = fragment.requireActivity();
            ArrayMap<String, Boolean> permissionResults = new ArrayMap<>(permissions.length);
            boolean hasPending = false;

            // Example: with CAMERA granted and RECORD_AUDIO not, the map is {CAMERA=true,
            // RECORD_AUDIO=false} and hasPending becomes true.
            for (String permission : permissions) {
                boolean result = isPermissionGranted(activity, permission);
                permissionResults.put(permission, result);
                if (!result) {
                    hasPending = true;
                }
            }

            // Everything is already granted, so the callback runs at once without a prompt.
            if (!hasPending) {
                request.onResult(permissionResults);
            } else {
                boolean hasToExplain = false;

                // Looks if a rationale must be displayed for any of the permissions
                for (String permission : permissions) {
                    // True after an earlier denial that did not block further prompts; one such
                    // permission is enough to explain the whole set.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        hasToExplain = true;
                        break;
                    }
                }

                if (hasToExplain) {
                    // When both title and message are null there is nothing to show. The else
                    // branch then reports the current map, with false for each missing permission,
                    // and does not launch the prompt.
                    if (title != null || message != null) {
                        String finalLabelGoToSettings = labelSettings;

                        // Default labels come from string resources looked up by name.
                        if (labelSettings == null) {
                            finalLabelGoToSettings = activity.getString(ResourceUtils.getStringResourceId(activity, "crisp_permission_button_settings"));
                        }

                        String finalLabelNegativeButton = labelIgnore;

                        if (labelIgnore == null) {
                            finalLabelNegativeButton = activity.getString(ResourceUtils.getStringResourceId(activity, "crisp_permission_button_ignore"));
                        }

                        RationaleAction finalRationale = rationale != null ? rationale : RationaleAction.START_SETTINGS;

                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        // The positive button does not call onResult. The request stays pending
                        // until the launcher returns or fillPermissionResults runs.
                        DialogInterface.OnClickListener positiveListener = new PermissionDialogListener(finalRationale, activity, request, permissions);
                        builder.setPositiveButton(finalLabelGoToSettings, positiveListener);
                        // Ignoring reports the grant state read before the dialog opened.
                        DialogInterface.OnClickListener negativeListener = (dialog, which) -> completeRequest(request, permissionResults, dialog, which);
                        builder.setNegativeButton(finalLabelNegativeButton, negativeListener);
                        // Back and outside taps can't dismiss the dialog, so the user has to pick
                        // one of the two buttons.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();

                        // The dialog's buttons exist only after show(), so they are styled here;
                        // both use the same color for text and tint.
                        MaterialButton positiveButton = (MaterialButton) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setTextColor(colorButton);
                        ButtonTints.applyTint(positiveButton, colorButton);
                        MaterialButton negativeButton = (MaterialButton) dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negativeButton.setTextColor(colorButton);
                        ButtonTints.applyTint(negativeButton, colorButton);
                    } else {
                        request.onResult(permissionResults);
                    }
                } else {
                    // Launch the permission request directly
                    ActivityResultLauncher<String[]> launcher = request.getLauncher();
                    // Its result returns through the launcher registered in PermissionRequest and
                    // goes to onResult.
                    launcher.launch(permissions);
                }
            }
        }
    }

    /**
     * Receives each requested permission mapped to whether it is granted.
     */
    public interface PermissionCallback {

        void onPermissionResult(@NonNull Map<String, Boolean> permissions);

    }

    /**
     * Ties one fragment to its result launcher and to the permissions and callback of its pending
     * request.
     */
    public static final class PermissionRequest {

        /**
         * A weak reference keeps the shared list from holding a destroyed fragment.
         */
        @NonNull private final WeakReference<Fragment> fragment;
        @NonNull private final ActivityResultLauncher<String[]> launcher;
        /**
         * Also held strongly by heldCallback until the result is delivered, so an inline callback
         * is not collected while the request is pending.
         */
        private WeakReference<PermissionCallback> callback;
        private PermissionCallback heldCallback;
        private String[] permissions;

        private PermissionRequest(@NonNull Fragment fragment) {
            this.fragment = new WeakReference<>(fragment);
            // Each map returned by the system prompt goes straight to onResult.
            this.launcher = fragment.registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> onResult(result)
            );
        }

        private Fragment getFragment() {
            return fragment.get();
        }

        @NonNull
        private ActivityResultLauncher<String[]> getLauncher() {
            return launcher;
        }

        private PermissionCallback getCallback() {
            return callback != null ? callback.get() : null;
        }

        private String[] getPermissions() {
            return permissions;
        }

        private void setPermissions(String[] permissions) {
            this.permissions = permissions;
        }

        private void setCallback(PermissionCallback callback) {
            this.callback = new WeakReference<>(callback);
            this.heldCallback = callback;
        }

        /**
         * Calls the callback if it is still present, then clears the pending state so a later
         * result for this request finds no callback.
         */
        private void onResult(@NonNull Map<String, Boolean> result) {
            PermissionCallback callback = getCallback();
            if (callback != null) {
                callback.onPermissionResult(result);
            }

            // setCallback(null) also drops the strong reference held in heldCallback.
            setPermissions(null);
            setCallback(null);
        }

    }

    /**
     * What the positive button of the rationale dialog does.
     */
    public enum RationaleAction {
        START_SETTINGS,
        LAUNCH_PERMISSION
    }

    public static void handleRationaleAction(
        RationaleAction rationale,
        Activity activity,
        PermissionManager.PermissionRequest request,
        String[] permissions,
        DialogInterface dialog,
        int which
    ) {
        // START_SETTINGS sends the user to the app's settings page instead of prompting again.
        if (rationale == RationaleAction.START_SETTINGS) {
            // Open the application details settings page
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI picks this app's own details page.
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            // Launch the permission request
            ActivityResultLauncher<String[]> launcher = request.getLauncher();
            // Once a rationale has been shown, the system prompt can appear again for these
            // permissions.
            launcher.launch(permissions);
        }
    }

    /**
     * Ignore-button path: it only delivers the given results and clears the request.
     */
    private static void completeRequest(PermissionRequest request, ArrayMap result, DialogInterface dialog, int which) {
        request.onResult(result);
    }

}

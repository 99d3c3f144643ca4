/*
 * Delivers a Play services Status to an Activity as an activity result for requestCode. When c is
 * set, it starts the status's resolution. Otherwise, or if that launch fails, it sends a result
 * code through a one-shot pending result. The Activity is held weakly, so an Activity that has
 * been collected receives nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class ResolutionResultHandler extends StatusResultCallback {
    public final WeakReference activityRef;
    public final int requestCode;

    public ResolutionResultHandler(Activity activity, int requestCode) {
        this.activityRef = new WeakReference(activity);
        this.requestCode = requestCode;
    }

    @Override
    public final void onStatus(Status status) {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            if (status.c != null) {
                try {
                    status.startResolutionForResult(activity, this.requestCode);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // falls back to delivering the status code directly
                }
            }
            // 1073741824 is PendingIntent.FLAG_ONE_SHOT, so this pending result can be sent once.
            PendingIntent pendingResult = activity.createPendingResult(this.requestCode, new Intent(), 1073741824);
            if (pendingResult != null) {
                try {
                    // Success sends -1, which is Activity.RESULT_OK. A failure sends the status's
                    // a value. A cancelled PendingIntent is silently ignored.
                    pendingResult.send(status.isSuccess() ? -1 : status.a);
                } catch (PendingIntent.CanceledException e2) {
                }
            }
        }
    }
}

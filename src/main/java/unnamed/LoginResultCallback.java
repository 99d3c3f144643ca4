/*
 * When a dialog completes, finishes the host fragment's activity with a result, and mode chooses
 * how. Mode 0 builds the result from the activity's own intent plus the bundle and the error. Any
 * other mode returns only the bundle's extras and always reports success. If the fragment has no
 * activity, nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;

public final class LoginResultCallback implements BundleErrorCallback {
    public final int mode;
    public final DialogHostFragment fragment;

    public LoginResultCallback(DialogHostFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException error) {
        switch(this.mode) {
            case 0: {
                DialogHostFragment host = this.fragment;
                Activity activity = host.getActivity();
                if(activity != null) {
                    Intent resultIntent = ResultIntents.build(activity.getIntent(), bundle, error);
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so any error turns the
                    // result into a cancel.
                    int resultCode = error == null ? -1 : 0;
                    activity.setResult(resultCode, resultIntent);
                    activity.finish();
                }
                return;
            }
            default: {
                DialogHostFragment host = this.fragment;
                Activity activity = host.getActivity();
                if(activity != null) {
                    // A null bundle is replaced by an empty one so that putExtras gets a real
                    // argument; this branch never looks at the error.
                    if(bundle == null) {
                        bundle = new Bundle();
                    }
                    Intent resultIntent = new Intent();
                    resultIntent.putExtras(bundle);
                    activity.setResult(-1, resultIntent);
                    activity.finish();
                }
            }
        }
    }
}

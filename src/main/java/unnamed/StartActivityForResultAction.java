/*
 * Holds an Activity, an Intent and a request code for a later startActivityForResult call.
 * startForResult makes that call only when the intent is non-null; otherwise it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends ActivityAction {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultAction(
            int requestCode, Activity act, Intent intent) {
        this.intent = intent;
        this.activity = act;
        this.requestCode = requestCode;
    }

    @Override
    public final void startForResult() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}

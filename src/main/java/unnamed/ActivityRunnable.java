/*
 * Wraps an activity and a kind code so that one Runnable class can carry two actions. Kind 0
 * invalidates the activity's menu, and any other kind passes the activity to the static method e.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {

    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity activity, int paramInt) {
        this.kind = paramInt;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ComponentActivity.e(this.activity);
                break;
            case 0:
                int n = ComponentActivity.b_3;
                this.activity.invalidateMenu();
        }
        return;
    }
}

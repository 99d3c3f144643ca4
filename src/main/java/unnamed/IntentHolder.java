/*
 * Pairs an Intent with a new TaskSource2 created for each holder.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;
    public final TaskSource2 helper;

    public IntentHolder(Intent intent) {
        this.intent = intent;
        this.helper = new TaskSource2();
    }
}

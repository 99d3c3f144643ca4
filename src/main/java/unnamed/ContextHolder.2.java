/*
 * Exposes an Android Context through ContextSource, keeping the reference exactly as given.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder implements ContextSource {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

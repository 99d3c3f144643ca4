/*
 * Holds a single Context, set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    public final Context context;

    public ContextHolder4(final Context context) {
        this.context = context;
    }
}

/*
 * ContextProvider that keeps the Android Context passed to its constructor in a final field.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareProvider implements ContextProvider {
    public final Context context;

    public ContextAwareProvider(Context context) {
        this.context = context;
    }
}

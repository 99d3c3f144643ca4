/*
 * Abstract ContextWrapper created with a null base context. Its static checkResources reads a
 * context's Resources and, when they are not an AbstractFeatureState, reads them again together
 * with ResourceFlags.VALUE. It returns nothing.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public abstract class ResourceCompatWrapper extends ContextWrapper {
    public static final Object NONE = null;

    public static void checkResources(Context context) {
        Resources res = context.getResources();
        if (!(res instanceof AbstractFeatureState)) {
            context.getResources();
            int flags = ResourceFlags.VALUE;
        }
    }

    protected ResourceCompatWrapper() {
        super(null);
    }
}

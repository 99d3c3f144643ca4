/*
 * Abstract base class that holds a context and a preference source. Its constructor also creates
 * two lazy ContextTask values, indexes 0 and 1, and reads the package name.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;

public abstract class ContextHolder2 {
    public final Context context;
    public final PreferenceSource store;

    public ContextHolder2(Context context, PreferenceSource preferenceSource) {
        this.context = context;
        this.store = preferenceSource;
        LazyKt.lazy(new ContextTask(this, 0));
        context.getPackageName();
        LazyKt.lazy(new ContextTask(this, 1));
    }
}

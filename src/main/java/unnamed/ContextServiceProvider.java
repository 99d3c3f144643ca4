/*
 * Supplies a new ContextService on each get, built around the Context currently held by the
 * referenced provider.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements ValueProvider {
    public final ContextProviderRef contextProvider;

    public ContextServiceProvider(ContextProviderRef contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Read at each call, not cached.
        Context context = (Context) this.contextProvider.holder.value;
        return new ContextService(context);
    }
}

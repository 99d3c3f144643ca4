/*
 * Holds the application-wide services handed in at construction and exposes them from a Context
 * that wraps the application context. Only client stays mutable; the state object comes from a
 * DiskCacheProvider built over the given StateFactory and is read back, cast to ContextState,
 * through getState.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class AppContextWrapper extends ContextWrapper {
    /**
     * Shared default options, created once in the static block with the NINE_LEVEL schema.
     */
    public static final DefaultOptions DEFAULT_CONFIG;
    public final List apiServices;
    public final ArrayMap3 optionsMap;
    public final ResourceCleaner cleaner;
    public ClientHandle client;
    public final ClientConfig clientConfig;
    public final ProviderPool interceptorProviders;
    public final CompositeAdapter logRouter;
    public final int maxRetries;
    public final DiskCacheProvider stateProvider;
    public final UserSession userSession;

    static {
        DefaultOptions options = new DefaultOptions();
        options.schema = DefaultSchema.NINE_LEVEL;
        DEFAULT_CONFIG = options;
    }

    public AppContextWrapper(Context context, ProviderPool interceptorProviders, StateFactory stateFactory, UserSession userSession, ClientConfig clientConfig, ArrayMap3 optionsMap, List apiServices, ResourceCleaner cleaner, CompositeAdapter logRouter) {
        // Wraps the application context rather than the one passed in, so this object keeps no
        // reference to the caller's own context.
        super(context.getApplicationContext());
        this.interceptorProviders = interceptorProviders;
        this.userSession = userSession;
        this.clientConfig = clientConfig;
        this.apiServices = apiServices;
        this.optionsMap = optionsMap;
        this.cleaner = cleaner;
        this.logRouter = logRouter;
        this.maxRetries = 4;
        this.stateProvider = new DiskCacheProvider(stateFactory);
    }

    public final ContextState getState() {
        return (ContextState) this.stateProvider.get();
    }
}

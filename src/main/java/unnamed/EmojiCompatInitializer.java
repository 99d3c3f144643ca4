/*
 * Starts emoji loading on a background pool and, separately, assembles an AppComponent dependency
 * graph from the stored context. onUpdate builds a pool with zero core threads, at most one worker
 * and a 15-second keep-alive, then hands the callback and the pool to a LoaderTask. buildComponent
 * needs context set beforehand; it wraps the context in a ContextHolder, layers cached providers
 * over it, and combines them into the component's main provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiCompatInitializer implements UpdateListener2 {
    public Context context;

    @Override
    public void onUpdate(EmojiCompatCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // Lets the single worker exit after 15 idle seconds, so no thread lingers once the queued
        // work is done.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderTask(this, callback, threadPoolExecutor, 3));
    }

    public AppComponent buildComponent() {
        // Fails fast because every holder and provider built below depends on this context.
        if (this.context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final AppComponent component = new AppComponent();
        component.baseProvider = Providers.cached(ComposableUtils.INSTANCE);
        ContextHolder contextHolder = new ContextHolder(0);
        contextHolder.context = this.context;
        component.contextModule = contextHolder;
        final ModuleProvider moduleProvider = new ModuleProvider(contextHolder, 5);
        component.contextProvider = Providers.cached(new PairProvider(0, contextHolder, moduleProvider));
        component.valueHolder = new ValueHolder27((ContextHolder) component.contextModule, 23);
        final LazyProvider valueProvider = Providers.cached(new ModuleProvider((ContextHolder) component.contextModule, 9));
        final LazyProvider storeProvider = Providers.cached(new PairProvider(17, (ValueHolder27) component.valueHolder, valueProvider));
        component.storeProvider = storeProvider;
        KindTag kindTag = new KindTag(18);
        ContextHolder moduleHolder = (ContextHolder) component.contextModule;
        TripleProvider storeTriple = new TripleProvider(moduleHolder, storeProvider, kindTag, 0);
        // storeProvider fills several positional slots here and in the next constructors, so
        // argument order must match each constructor exactly.
        MetricsDispatcher metricsDispatcher = new MetricsDispatcher((LazyProvider) component.baseProvider, (LazyProvider) component.contextProvider, storeTriple, storeProvider, storeProvider);
        ContextHolder moduleHolder2 = (ContextHolder) component.contextModule;
        Dispatchers3 dispatchers3 = new Dispatchers3((LazyProvider) component.baseProvider, storeProvider, storeTriple, storeProvider, 15);
        component.mainProvider = Providers.cached(new TripleProvider(metricsDispatcher, new StringWrapper(moduleHolder2, (LazyProvider) component.contextProvider, storeProvider, storeTriple, (LazyProvider) component.baseProvider, storeProvider, storeProvider), dispatchers3, 5));
        return component;
    }
}

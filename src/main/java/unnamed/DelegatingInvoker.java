/*
 * Captures the full argument set of one ImageComposables.drawImage call and reissues it each time
 * it is invoked with a Composer and an Integer. The Integer is unboxed but unused. The first flag
 * word gets its low bit set, both flag words pass through ChangedFlags.updateChangedFlags, and the
 * ten stored values plus extra go to drawImage unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {

    public final ImageLoader imageLoader;
    public final ChainableElement host;
    public final LoaderConfig config;
    public final InsetProvider dataSource;
    public final StateHolderB cache;
    public final NestedScrollDelegate storage;
    public final SuspendSizeProvider clock;
    public final boolean enabled;
    public final ModifierChain options;
    public final Function1 onChange;
    public final int flags;
    public final int mask;
    public final int extra;

    public DelegatingInvoker(ImageLoader invoke, ChainableElement chainableElement, LoaderConfig loaderConfig, InsetProvider insetProvider, StateHolderB stateHolderB, NestedScrollDelegate nestedScrollDelegate, SuspendSizeProvider invalidationClock, boolean z, ModifierChain resizeOptions, Function1 onState, int compositionLocalMapInject, int compositionContext, int i) {
        this.imageLoader = invoke;
        this.host = chainableElement;
        this.config = loaderConfig;
        this.dataSource = insetProvider;
        this.cache = stateHolderB;
        this.storage = nestedScrollDelegate;
        this.clock = invalidationClock;
        this.enabled = z;
        this.options = resizeOptions;
        this.onChange = onState;
        this.flags = compositionLocalMapInject;
        this.mask = compositionContext;
        this.extra = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only flags gets bit 0 forced on before conversion: flags 6 becomes 7, and flags 7 stays
        // 7. mask is converted as stored.
        int i = ChangedFlags.updateChangedFlags(this.flags | 1);
        int eventType = ChangedFlags.updateChangedFlags(this.mask);
        ImageComposables.drawImage(this.imageLoader, this.host, this.config, this.dataSource, this.cache, this.storage, this.clock, this.enabled, this.options, this.onChange, composer, i, eventType, this.extra);
        return Unit.INSTANCE;
    }
}

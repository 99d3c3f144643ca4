/*
 * Modifier node that links a PresentationRenderer source to a store. It has mutable fields for the
 * source, the store, the enabled flag and the onChange callback. It creates two flow holders bound
 * to itself with indices 0 and 1, a channel of capacity Integer.MAX_VALUE, and a lazy value that
 * it registers through delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoreObserverNode extends ModifierNodeBase implements CommandSource {
    public PresentationRenderer source;
    public Processor store;
    public final ContentObserverSource channel;
    public boolean enabled;
    public final LazyHolder lazyHolder;
    public final StartFlowHolder startFlow;
    public final StartFlowHolder endFlow;
    public Function1 onChange;

    public StoreObserverNode(PresentationRenderer source, StoreProcessor store, boolean enabled, ChangeFilter onChange) {
        this.source = source;
        this.store = store;
        this.enabled = enabled;
        this.onChange = onChange;
        this.startFlow = new StartFlowHolder(this, 0);
        this.endFlow = new StartFlowHolder(this, 1);
        this.channel = ComposableLambdas.channel(Integer.MAX_VALUE, 6, null);
        LazyHolder holder = Lazies.lazy(new LazyInitializer(this, 7));
        // Registered through delegate before it is stored in the field.
        delegate(holder);
        this.lazyHolder = holder;
    }
}

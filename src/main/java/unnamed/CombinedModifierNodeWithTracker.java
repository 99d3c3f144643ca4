/*
 * Implements FlowSource2 by forwarding collect and collectLatest, with the same context and block,
 * to source and returning whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CombinedModifierNodeWithTracker extends qh4 implements FlowSource2 {

    public final FlowSource2 source;

    /**
     * Held next to source; the collect methods don't consult it.
     */
    public final FlightService service;

    public CombinedModifierNodeWithTracker(FlowSource2 source, FlightService service) {
        super();
        this.source = source;
        this.service = service;
    }

    @Override
    public Object collect(d84 context, Function1 block) {
        return this.source.collect(context, block);
    }

    @Override
    public Object collectLatest(d84 context, Function1 block) {
        return this.source.collectLatest(context, block);
    }
}

/*
 * Builds two shared frozen contexts: an empty root with no parent, and a debug context whose
 * parent is that root and which binds SpanExtras.sentinelKey to TRUE.
 */
package unnamed;

import kotlin.ResultKt;

public final class TraceContexts extends SpanExtras {
    public static final SpanExtras emptyContext;
    public static final SpanExtras debugContext;

    static {
        emptyContext = new TraceContexts(null, new ExtrasMap(0)).freeze();
        SpanExtras debugBuilder = new TraceContexts(emptyContext, new ExtrasMap(0));
        boolean notFrozen = !debugBuilder.frozen;
        Boolean value = Boolean.TRUE;
        // Both checks run before the put: the builder must not be frozen, and hasKey must be
        // false.
        ResultKt.checkState("Can't mutate after handing to trace", notFrozen);
        ResultKt.checkState("Key already present", !debugBuilder.hasKey());
        debugBuilder.bindings.put(SpanExtras.sentinelKey, value);
        // Freezing after the single put means later attempts to mutate debugContext fail the
        // not-frozen check.
        debugContext = debugBuilder.freeze();
    }

    public TraceContexts(SpanExtras parent, ExtrasMap bindings) {
        super(parent, bindings);
    }
}

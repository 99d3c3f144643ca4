/*
 * Continuation for a suspending MappingCollector2.emit call. It records the resumed value, flags
 * the label, and calls collector.emit again with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;

public final class EmitContinuation11 extends ContextualContinuation {
    public Object result;
    public int label;
    public final MappingCollector2 collector;

    public EmitContinuation11(MappingCollector2 suggestionsCollector, Continuation continuation) {
        super(continuation);
        this.collector = suggestionsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call, and the remaining label bits are kept as they
        // were.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

/*
 * Combines several flows with a four- or five-argument transform and feeds the combined values to
 * a collector. The constructor that is chosen fixes mode. collect uses mode to cast the stored
 * transform back to its function type, then hands the flows, the collector and the continuation to
 * AnimationUtils2.combineFlows.
 */
package unnamed;

import kotlin.Unit;

public final class FlowCombiner2 implements r48 {
    /**
     * This is 0 when built with a QuadArgFunction and 1 with a FiveArgFunction. collect treats any
     * non-zero value as the five-argument case.
     */
    public final int mode;
    public final r48[] flows;
    public final arh transform;

    public FlowCombiner2(r48[] flows, QuadArgFunction transform) {
        this.mode = 0;
        this.flows = flows;
        // Because of this cast, the transform must also implement arh, or construction throws
        // ClassCastException.
        this.transform = (arh) transform;
    }

    public FlowCombiner2(r48[] flows, FiveArgFunction transform) {
        this.mode = 1;
        this.flows = flows;
        this.transform = (arh) transform;
    }

    @Override
    public final Object collect(t48 collector, d84 continuation) {
        switch (mode) {
            case 0:
                {
                    DispatchContext context = DispatchContext.DEFAULT;
                    Object result = AnimationUtils2.combineFlows(continuation, collector, new FlowCombinerBody(null, (QuadArgFunction) transform), context, flows);
                    // A suspended combine returns the marker untouched so the caller suspends too,
                    // while a finished one yields Unit.
                    if (result == wa4.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    DispatchContext context = DispatchContext.DEFAULT;
                    Object result = AnimationUtils2.combineFlows(continuation, collector, new FlowCombinerBody(null, (FiveArgFunction) transform), context, flows);
                    if (result == wa4.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

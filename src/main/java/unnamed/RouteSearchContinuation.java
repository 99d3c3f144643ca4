/*
 * A continuation whose public fields are not read here; resuming it stores the result and calls
 * BaseTranslation.g again with this instance as its only non-null argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RouteSearchContinuation extends ContextualContinuation {
    public mw1 state;
    public ConfigContract configContract;
    public Function1 mapper;
    public VelocityClamp velocityClamp;
    public q8e holder;
    public float startValue;
    public float endValue;
    public long startTime;
    public long endTime;
    public int step;
    public int count;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return BaseTranslation.g(null, null, null, null, this);
    }

    public RouteSearchContinuation(d84 continuation) {
        super(continuation);
    }
}

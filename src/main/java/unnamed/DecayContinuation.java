/*
 * Holds the state of a suspended pk5.d call: saved values in fields, plus label and result.
 * invokeSuspend records the result, sets label's top bit and calls pk5.d again with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DecayContinuation extends ContextualContinuation {
    public mw1 animation;
    public y2f target;
    public Function2 block;
    public float velocity;
    public xbi spec;
    public w8e mutex;
    public Object result;
    public int label;

    public DecayContinuation(ContinuationBase completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return pk5.d(null, 0L, null, this);
    }
}

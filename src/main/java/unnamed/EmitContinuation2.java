/*
 * Holds the result and label of a suspended TransformingCollector.emit call so that emit can be
 * resumed through this object.
 */
package unnamed;

/**
 * A continuation wrapper for emitting values to wrapped collector.
 */
public final class EmitContinuation2 extends ContextualContinuation {
    public Object result;
    public int label;
    public final TransformingCollector owner;

    public EmitContinuation2(TransformingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling emit again; for example, label 1 becomes
        // 0x80000001. Emit then receives a null value with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

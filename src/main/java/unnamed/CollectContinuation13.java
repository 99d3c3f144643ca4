/*
 * Continuation for TransformingFlow3.collect. When resumed, it stores the result, sets the top bit
 * of label and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation13 extends ContextualContinuation {

    public CollectContinuation13(TransformingFlow3 transformingFlow3, Continuation continuation) {
        super(continuation);
        this.flow = transformingFlow3;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        // The return value of collect is ignored here, so this method always reports suspension.
        return CoroutineState2.COROUTINE_SUSPENDED;
    }

    public final TransformingFlow3 flow;
    public Object result;
    public int label;
}

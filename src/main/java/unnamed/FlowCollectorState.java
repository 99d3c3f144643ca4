/*
 * Continuation state for a suspended CoroutineUtils2.collect call. invokeSuspend saves the result,
 * sets the sign bit of label and calls collect again with null arguments, passing itself as the
 * continuation.
 */
package unnamed;

public final class FlowCollectorState extends ContextualContinuation
{
    /**
     * Holds the flow and collector while the call is suspended.
     */
    public JsonHolder2 flow;
    public WeatherStyleCollector collector;
    public Object result;
    public int label;
    
    public FlowCollectorState(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils2.collect((JsonHolder2)null, (WeatherStyleCollector)null, this);
    }
}

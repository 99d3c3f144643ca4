/*
 * Creates a state flow and a read-only view of that same flow. stateFlow must be initialized
 * before stateScope reads it.
 */
package unnamed;

public final class StateHolder4 {
    public final CurrentSource stateFlow = StateFlowFactory.create(EmptyCallback4.INSTANCE);
    public final ReadOnlyState stateScope = CoroutineUtils2.asReadOnly(this.stateFlow);
}

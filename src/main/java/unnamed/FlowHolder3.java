package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds a boolean state starting at false, also exposed as a shared flow.
 */
public final class FlowHolder3 {
    public final StateFlow flag;
    public final SharedFlow flagFlow;

    public FlowHolder3() {

        this.flag = StateFlowFactory.create(Boolean.FALSE);
        this.flagFlow = CoroutineUtils2.toShared(this.flag);
    }
}

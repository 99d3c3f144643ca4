/*
 * Holds one boolean state flow that starts at false. flagFlow refers to that same instance, typed
 * as a shared flow for readers.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FoldableLayoutStateHolder {
    public final StateFlow<Boolean> flag;
    public final SharedFlow<Boolean> flagFlow;

    public FoldableLayoutStateHolder() {

        this.flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagFlow = this.flag;
    }
}

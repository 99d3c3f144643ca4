/*
 * Abstract base for a state owner with observer registration, a current state, and a replaceable
 * InternalScopeRef. getCurrentStateFlow exposes the state as a read-only StateFlow.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class LifecycleOwner2 {
    @NotNull
    private InternalScopeRef internalScopeRef = new InternalScopeRef();

    public abstract void addObserver(DiskPolicy diskPolicy);

    public abstract LifecycleState getCurrentState();

    @NotNull
    public ValueProvider4 getCurrentStateFlow() {
        // The flow is seeded with the current state, then an observer is added so later changes
        // reach it. Each call registers another observer, and none is removed here.
        StateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(getCurrentState());
        addObserver(new CurrentStateObserver(mutableStateFlow, 0));
        return CoroutineUtils2.asStateFlow(mutableStateFlow);
    }

    @NotNull
    public final InternalScopeRef getInternalScopeRef() {
        return this.internalScopeRef;
    }

    public abstract void removeObserver(DiskPolicy diskPolicy);

    public final void setInternalScopeRef(@NotNull InternalScopeRef internalScopeRef) {
        this.internalScopeRef = internalScopeRef;
    }
}

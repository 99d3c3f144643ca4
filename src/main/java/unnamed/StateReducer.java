/*
 * Reducer store that replaces sink.value with a new WrapperState for each action. A
 * DelegatingWrapper installs its content with the flag true. A ClearingWrapper keeps the current
 * content and sets the flag false.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;

public final class StateReducer extends BaseStore {
    public final StateMapper mapper;

    public StateReducer(CoroutineScope coroutineScope, AppStartupTracker appStartupTracker, StateMapper stateMapper) {
        super(coroutineScope, appStartupTracker);
        this.mapper = stateMapper;
    }

    @Override
    public final void l0(CommandSink sink, Object o) {
        DelegateInterface action = (DelegateInterface) o;
        if (action instanceof DelegatingWrapper) {
            WrappedContent content = ((DelegatingWrapper) action).content;
            sink.value = new WrapperState(content, true);
            return;
        }
        // Any other action type throws NoWhenBranchMatchedException. The clearing branch casts
        // sink.value, so a WrapperState must already be there.
        if (!(action instanceof ClearingWrapper)) {
            throw new NoWhenBranchMatchedException();
        }
        WrapperState current = (WrapperState) sink.value;
        WrappedContent content = current.content;
        sink.value = new WrapperState(content, false);
    }
}

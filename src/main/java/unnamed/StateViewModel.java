package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * View model whose state starts as null.
 */
public final class StateViewModel extends BaseViewModel {
    public final StateFlow state = StateFlowFactory.create(null);
}

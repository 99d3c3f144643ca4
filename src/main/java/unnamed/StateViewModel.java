/*
 * A ViewModel exposing one StateFlow whose initial value is null.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends BaseViewModel {
    public final StateFlow state = StateFlowKt.MutableStateFlow(null);
}

/*
 * Host contract exposing a flow of lifecycle-state and marker pairs, plus setters for each.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public interface InsetsHost {
    Flow<Pair<ScreenLifecycleState, ScreenMarker>> getScrollState();
    void setInsets(ScreenLifecycleState insets);
    void setListener(ScreenMarker listener);
}

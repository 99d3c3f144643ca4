/*
 * A contract for a feature that receives events through dispatch, exposes its state as a
 * MutableStateFlow, emits news as a Flow, and runs within a bound coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public interface MviFeature<State, Event, News> {

    void dispatch(Event event);

    void bind(@NotNull CoroutineScope coroutineScope);

    @NotNull
    Flow<News> observeNews();

    @NotNull
    MutableStateFlow<State> getState();
}

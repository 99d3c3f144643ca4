package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen reads from its view model.
 */
interface ViewModelContract<State, Event> {

    val state: StateFlow<State>
}

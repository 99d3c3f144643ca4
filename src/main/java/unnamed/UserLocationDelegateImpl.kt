package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_location.GetUserLocationUseCase

/**
 * The user's location from the last known fix (or a fresh one): Success with it, Empty when the
 * device has none, Error on any other failure. Once stopped, nothing more is asked for.
 */
class UserLocationDelegateImpl(
    private val getUserLocationUseCase: GetUserLocationUseCase,
) : UserLocationDelegate {

    @Volatile
    private var stopped = false

    override fun observeLocation(): Flow<UserLocationDelegate.Event> = flow {
        if (stopped) return@flow
        val event = when (val result = getUserLocationUseCase(GetUserLocationUseCase.Params(false))) {
            is RequestResult.Success -> UserLocationDelegate.Event.Success(result.data)
            is RequestResult.Failure -> when (result.error) {
                is GetUserLocationUseCase.NoLocationAvailableError -> UserLocationDelegate.Event.Empty
                else -> UserLocationDelegate.Event.Error(result.error)
            }
        }
        if (!stopped) emit(event)
    }

    override fun stop() {
        stopped = true
    }
}

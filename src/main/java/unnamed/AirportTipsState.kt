/*
 * Sealed set of states for an airport tips screen: initial, loading, loaded categories, a failure,
 * a chosen tip, and picked files, with the last two tied to an airport code.
 */
package unnamed

import ru.obletro.domain.airport.tips.AirportTipCategory

sealed interface AirportTipsState {
    /**
     * These are plain classes rather than data classes or objects, so two instances are equal only
     * if they are the same object.
     */
    class InitialState : AirportTipsState
    class LoadingState : AirportTipsState

    class CategoriesLoaded(
        val categories: List<AirportTipCategory>
    ) : AirportTipsState

    class ErrorState(val error: Throwable) : AirportTipsState

    class TipSelected(
        val tipId: Long,
        val airportIata: String
    ) : AirportTipsState

    class FilesPicked(
        val index: Int,
        val files: FileList,
        val airportIata: String,
    ) : AirportTipsState
}

package unnamed

import ru.obletro.domain.user.CompensationFlightInfo

/**
 * What the flight compensations store takes: the screen's events (one a view event, as
 * FlightCompensationsVm maps them), the delete confirmation, and the flights' load result.
 */
sealed interface CompensationEvent {

    sealed interface View : CompensationEvent {
        class Reload : View
        class Back : View
        class Help : View
        class Submit : View
        class Info(val value: String) : View
        class SelectFlight(val id: Long) : View
        class Close(val value: Boolean) : View
        class Retry : View
        class Edit(val id: Long) : View
        class Next : View
        class AddDocument : View
        class RemoveDocument : View
        class ChangeReason(val id: Long) : View
        class Other : View
        class FilterSelected(val filter: SelectedFilter) : View
        /** A card's claim button: its claim page. */
        class Claim(val id: Long) : View
        /** A card swiped shut. */
        class CardClosed(val id: Long) : View
    }

    class ConfirmDelete : CompensationEvent

    class Loaded(val result: RequestResult<Wrapper<CompensationFlightInfo>>) : CompensationEvent

    /** The answer to a claim or its withdrawal: the user's flights as they now stand. */
    class Toggled(val result: RequestResult<CompensationFlightInfo>) : CompensationEvent
}

/*
 * Defines the sealed set of events that a feature's state handling consumes. ResultEvent holds
 * outcomes of operations, ScreenEvent holds user actions on the screen, and the direct members
 * carry results returned by sub-feature routes and the bottom sheet. Because the hierarchy is
 * sealed, every subtype is declared here, so a `when` over them can be exhaustive. Events without
 * parameters are ordinary classes rather than objects, so each instance equals only itself and
 * handlers must match them with `is`.
 */
package unnamed

import ru.obletro.byair.core.ui.CommonUi
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsRoute
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase

// Events
sealed interface FeatureEvent {
    /**
     * Outcomes reported back after work runs; several wrap an OperationResult so that success and
     * failure travel in one event.
     */
    sealed interface ResultEvent : FeatureEvent {
        /**
         * Keeps the requested ownership beside the result, so the intended value is available
         * whatever the result reports.
         */
        class OwnershipUpdated(val result: OperationResult<Unit>, val newOwnership: FlightDetailsInfo.FlightOwnership) : ResultEvent
        class Idle : ResultEvent
        class Failed(val error: Throwable) : ResultEvent
        /**
         * mapState is nullable, so a consumer must handle a status that arrives without map state.
         */
        class SubscriptionStatusLoaded(
            val userSubscriptionStatus: UserSubscriptionStatus,
            val mapState: FlightMapState?,
            val isProThemePremiumFeatureEnabled: Boolean,
        ) : ResultEvent
        class Refreshed : ResultEvent
        class Started : ResultEvent
        /**
         * notice may be null, so handlers must accept this event without one.
         */
        class NoticeShown(val notice: PendingNotice?) : ResultEvent
        class SubscribeResult(val result: OperationResult<SubscribeToFlightUseCase.Result>) : ResultEvent
        class Finished : ResultEvent
        class Done(val result: OperationResult<Unit>) : ResultEvent
        class Named(val result: OperationResult<Unit>, val name: String?) : ResultEvent
        class Cancelled : ResultEvent
    }

    class NameChanged(val name: String) : FeatureEvent
    class Dismissed : FeatureEvent

    // Feature results
    class AddFlightDetailsDone(val result: AddFlightDetailsRoute.AddFlightDetailsResult) : FeatureEvent
    class AddFlightNoteDone(val result: AddFlightNoteRoute.NoteResult) : FeatureEvent
    class TravelDocsDone(val result: TravelDocsRoute.DocumentKey) : FeatureEvent
    class AddManualFlightDone(val result: AddManualFlightRoute.FlightResult) : FeatureEvent

    class Closed : FeatureEvent
    /**
     * OptionSelected and OptionChosen carry the same field but are separate types, so code tells
     * them apart only by class.
     */
    class OptionSelected(val selectedOptionId: String) : FeatureEvent

    // Bottom-sheet results
    class BottomSheetDismissed(val result: CommonBottomSheetInfoRoute.DismissResult) : FeatureEvent

    class Reset : FeatureEvent
    class OptionChosen(val selectedOptionId: String) : FeatureEvent

    /**
     * Direct user interactions on the screen; flags and ids carry the value the user picked.
     */
    sealed interface ScreenEvent : FeatureEvent {
        class NotificationsToggled(val flag: Boolean) : ScreenEvent
        class BackClicked : ScreenEvent
        class ShareClicked : ScreenEvent
        class MoreClicked : ScreenEvent
        class MapExpanded(val flag: Boolean) : ScreenEvent
        class SubscribeClicked : ScreenEvent
        class UnsubscribeClicked : ScreenEvent
        class DeleteFlightClicked : ScreenEvent
        class EditFlightClicked : ScreenEvent
        class AddNoteClicked : ScreenEvent
        class TypeSelected(val type: CommonUi.Type) : ScreenEvent
        class AddDetailsClicked : ScreenEvent
        class TravelDocsClicked : ScreenEvent
        class MapClicked : ScreenEvent
        class RefreshClicked : ScreenEvent
        class RetryClicked : ScreenEvent
        class CheckInClicked : ScreenEvent
        /**
         * Carries both the numeric id and the IATA code, so both identifiers reach the handler
         * together.
         */
        class AirportSelected(val airportId: Long, val airportIata: String) : ScreenEvent
        class AirlineClicked : ScreenEvent
        class AircraftClicked : ScreenEvent
        class DepartureAirportClicked : ScreenEvent
        class ArrivalAirportClicked : ScreenEvent
        class HistoryClicked : ScreenEvent
        class PremiumClicked : ScreenEvent
        class NotificationsClicked : ScreenEvent
        class CalendarClicked : ScreenEvent
        class CopyFlightNumberClicked : ScreenEvent
        class OwnershipClicked : ScreenEvent
        class ProThemeClicked : ScreenEvent
        class SubscribersClicked : ScreenEvent
        class ScreenShown : ScreenEvent
        class ScreenClosed : ScreenEvent
        class BottomSheetClosed : ScreenEvent
        class ErrorShown : ScreenEvent
        class ClearHistoryClicked : ScreenEvent
    }
}

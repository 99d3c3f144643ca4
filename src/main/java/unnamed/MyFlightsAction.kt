/*
 * Defines the closed set of messages the My Flights code handles: user intents such as opening,
 * renaming or refreshing, per-item intents grouped under MyFlightsItemAction, and results of async
 * work grouped under MyFlightsResult. Because every level is sealed, a when over these types can
 * be exhaustive, and adding a subtype forces each such when to handle it.
 */
package unnamed

import kotlin.Unit
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

sealed interface MyFlightsAction {
    /**
     * None of these are data classes, so two instances with equal fields are not equal, and they
     * should be matched with is checks rather than equality.
     */
    class OpenFlight(
        val id: String
    ) : MyFlightsAction

    class ConfirmOption(
        val optionId: String
    ) : MyFlightsAction

    class SelectOptionChanged(
        val selectedOptionId: String
    ) : MyFlightsAction

    /**
     * Outcomes of async work fed back as actions, each carrying a RequestResult so failures arrive
     * as values, not exceptions.
     */
    sealed interface MyFlightsResult : MyFlightsAction {
        /**
         * Carries the filter that produced the trips, so a result can be matched to its
         * request.
         */
        class TripsLoadedResult(
            val trips: RequestResult<Resource<List<UserFlightTripInfo>>>,
            val type: MyFlightsFilter.Type,
            val status: MyFlightsFilter.Status,
            val hasOtherStatusFlights: Boolean,
            val hasFlights: Boolean,
            val activeCount: Int,
            val finishedCount: Int
        ) : MyFlightsResult

        /**
         * Carries no fields, so handlers can only react to its type.
         */
        class ErrorResult : MyFlightsResult

        class ToggleResult(val enabled: Boolean) : MyFlightsResult

        class UnitResult(val result: RequestResult<Unit>) :
            MyFlightsResult

        class SaveResult(val result: RequestResult<Unit>) : MyFlightsResult

        class UserInfoResult(val result: RequestResult<UserInfo>) :
            MyFlightsResult

        class DeleteResult(val result: RequestResult<Unit>) : MyFlightsResult

        class ShareResult(val result: RequestResult<Banner>) :
            MyFlightsResult

        /**
         * Only result is kept as a property; the flight type is taken by the constructor but not
         * stored, so handlers cannot read it back.
         */
        class UnfollowResult(
            val result: RequestResult<Unit>,
            type: UnfollowFlightsUseCase.FlightType.Single
        ) : MyFlightsResult

        class CancelResult(val result: RequestResult<Unit>) :
            MyFlightsResult

        class ArchiveResult(val result: RequestResult<Unit>) :
            MyFlightsResult

        /**
         * Field-less classes like this one create a new instance each time, unlike an object
         * declaration.
         */
        class RefreshResult : MyFlightsResult

        class ReloadResult : MyFlightsResult
    }

    /**
     * These top-level actions are siblings of MyFlightsResult rather than results, so an
     * exhaustive when must list them separately.
     */
    class RetryAction : MyFlightsAction

    class ShowFiltersAction : MyFlightsAction

    class LoadMoreAction : MyFlightsAction

    class RefreshAction : MyFlightsAction

    class BackAction : MyFlightsAction

    class DismissAction : MyFlightsAction

    class FlightBookingUpdate(val newInfo: FlightBookingDetailsInfo) : MyFlightsAction

    /**
     * Identifies the item by a Long id, while OpenFlight uses a String id.
     */
    class RenameItem(val itemId: Long, val name: String) : MyFlightsAction

    /**
     * Item-level intents, where only some carry the FlightItem they act on and the rest carry a
     * status, ids or nothing.
     */
    sealed interface MyFlightsItemAction : MyFlightsAction {
        class CollapseItem : MyFlightsItemAction

        class SelectItem(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class ToggleFavorite(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class EditItem(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class LongPressItem(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class ViewItem(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class OpenNotificationSettings(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class ShareItem(
            val item: MyFlightsItem.FlightItem
        ) : MyFlightsItemAction

        class RetryItem : MyFlightsItemAction

        class SearchAction(val item: MyFlightsItem.FlightItem) : MyFlightsItemAction

        /**
         * Carries only the status, so the filter type is not part of this action.
         */
        class FilterByStatus(
            val status: MyFlightsFilter.Status
        ) : MyFlightsItemAction

        /**
         * The trip and connectionId together identify which connection to show.
         */
        class ShowConnection(
            val tripId: Long,
            val connectionId: String
        ) : MyFlightsItemAction

        class ApplyFilters : MyFlightsItemAction

        /**
         * Shares its simple name with the top-level ShowFiltersAction but is a distinct type, so
         * qualify it as MyFlightsItemAction.ShowFiltersAction in a when.
         */
        class ShowFiltersAction : MyFlightsItemAction

        class CloseSheet : MyFlightsItemAction

        class ExpandSection : MyFlightsItemAction

        class CollapseAll : MyFlightsItemAction

        class ExpandAll : MyFlightsItemAction

        class ShowEmpty : MyFlightsItemAction

        class ShowHelp : MyFlightsItemAction

        class RetryLoading : MyFlightsItemAction

        class PullToRefresh : MyFlightsItemAction

        class OpenCheckIn : MyFlightsItemAction

        class OpenCalendar : MyFlightsItemAction

        class ShowQuickActions : MyFlightsItemAction

        class OpenMap : MyFlightsItemAction

        class OpenSupport : MyFlightsItemAction

        /**
         * Unlike ShowQuickActions, this carries the item it applies to.
         */
        class OpenQuickActions(val item: MyFlightsItem.FlightItem) : MyFlightsItemAction

        class DismissBanner : MyFlightsItemAction
    }
}

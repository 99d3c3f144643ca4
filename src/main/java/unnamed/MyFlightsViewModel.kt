/*
 * Turns user actions and asynchronous load results for a list of the user's flight trips into
 * screen state, store commands and one-off effects. Each event enters through reduce, which
 * updates a set of mutable fields: the loaded trips, the filter, multiselect and selection state,
 * and pending operations. reduce then either rebuilds the whole screen with buildState, sends
 * commands such as reload, unfollow or bulk trip edits, or emits navigation and message effects.
 * Some flows take two steps and must run in order: a first event stores an id or object in a
 * field, and a later event reads it and clears it. Examples are delete confirmation, quick
 * actions, seat edits and transfer choice. showQuickActions builds the option list whose string
 * ids the ConfirmOption branch matches.
 */
package unnamed

import android.content.res.Resources
import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

import com.norraren.android.R
import ru.obletro.byair.core.ui.flight.FlightItemState
import ru.obletro.byair.core.ui.getNotificationsIconRes
import ru.obletro.byair.core.ui.getNotificationsText
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.QuickActionsEvent
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabState
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsEmptyContent
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand as MyFlightsCommand
import ru.obletro.common_ui.getSeatIcon
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.QuickActionsInfo
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase
import ru.obletro.uikit.TextSource
import unnamed.MyFlightsAction.MyFlightsItemAction
import unnamed.MyFlightsAction.MyFlightsResult
import unnamed.BaseAnalyticsViewModel as BaseViewModel
import unnamed.BaseReducer as Reducer
import ru.obletro.domain.errors.NoInternetError

/**
 * View model that holds all screen state in mutable fields and rebuilds an immutable
 * MyFlightsTabState.Data from them on demand. stateBuilder supplies the header, the status item,
 * the resources and the date formatter that buildState uses. resourcesManager formats the labels
 * in the quick action and transfer option lists.
 */
class MyFlightsViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    val stateBuilder: FlightsStateBuilder,
    val resourcesManager: Resources,
) : BaseViewModel<MyFlightsTabState, MyFlightsAction, MyFlightsCommand, MyFlightsEffect>(
    appScope,
    analyticsTrackerUseCase,
) {

    /**
     * The last trips list delivered by a successful load. RenameItem and FlightBookingUpdate
     * replace it with patched copies, and buildState reads it on every rebuild.
     */
    var trips: List<UserFlightTripInfo> = emptyList()
    /**
     * Forwarded to the built state. It is set when a filter update is sent or a ReloadResult
     * arrives, and reset by every TripsLoadedResult.
     */
    var isFilterChanged = false

    // Flight that is being unfollowed; while set, flight items are disabled
    var pendingFlightId: Long? = null
    /**
     * Holds a flight id despite its name: buildState compares it with flight.id to pick the
     * Expanded mode, and -1 means no item is expanded.
     */
    var expandedTripId = -1L
    /**
     * Set together with selectedFlightId by SelectItem or ToggleFavorite. BackAction and
     * LoadMoreAction read both later to decide which flight to unfollow or remove; -1 means
     * nothing is selected.
     */
    var selectedTripId = -1L
    var selectedFlightId = -1L
    /**
     * Comes from UserInfoResult. It controls connection item flags and the overlap warning for
     * manual connections.
     */
    var isSubscriber = false
    /**
     * Set to true before a bulk trip command is sent. It is reset by the next TripsLoadedResult or
     * by a failed result in handleResult, so a successful command leaves it true until the reload
     * finishes.
     */
    var isLoading = false
    /**
     * Taken from each load result's hasOtherStatusFlights and cleared by ExpandSection. Every
     * built state passes it into its TooltipState.
     */
    var isTooltipShown = false
    /**
     * NoOp means multiselect is off. Impl carries the selectable trips and a total count. Many
     * item actions act differently, or do nothing, while it is Impl.
     */
    var checkInMultiselectState: CheckInTrip = CheckInTrip.NoOp()
    /**
     * flightsType and flightsStatus mirror the store's filter. They are overwritten from each
     * TripsLoadedResult, and FilterByStatus also sets flightsStatus at once so the UI follows the
     * tap.
     */
    var flightsType: MyFlightsFilter.Type = MyFlightsFilter.Type.Own()
    var flightsStatus: MyFlightsFilter.Status = MyFlightsFilter.Status.Active()
    /**
     * When false, buildState omits the status header item.
     */
    var hasFlights = false
    /**
     * Orders the date groups in buildState. It is recomputed from flightsStatus only when a
     * TripsLoadedResult arrives.
     */
    var flightsComparator: Comparator<LocalDate> = flightsStatus.createFlightGroupsComparator()
    /**
     * Passed into the header builder. It comes from ToggleResult.
     */
    var isToggleEnabled = true
    /**
     * activeCount and finishedCount feed the status header item and come from each load result.
     */
    var activeCount = 0
    var finishedCount = 0
    /**
     * Optional banner placed above the list between spacers. It is null when the ShareResult that
     * delivered it failed.
     */
    var topBanner: Banner? = null
    // Set while the full-screen load error is shown; any rebuilt state clears it
    var isErrorShown = false

    // Flight whose quick actions sheet is currently shown
    var quickActionsFlightId = -1L
    /**
     * The flight whose seat editor was opened from quick actions. FlightBookingUpdate consumes it
     * once and resets it to -1, so an update with no pending flight is ignored.
     */
    var pendingSeatFlightId = -1L
    /**
     * Saved only when a transfer has both URLs and the user must pick a direction.
     * SelectOptionChanged consumes it once.
     */
    var pendingTransfer: QuickActionsInfo.Action.Transfer? = null
    /**
     * Records which chooser was last opened for a multi-flight trip, so the OpenFlight branch
     * knows whether the picked flight leads to notification preferences or to quick actions.
     */
    var tripSelection: TripSelection = TripSelection.NoSelection()

    /**
     * Single dispatch point for every event. Item actions come from the UI, results come from the
     * store, and the remaining actions answer dialogs and sheets that earlier effects opened.
     * Branches change fields first and then call refreshState, so the rebuilt state always
     * reflects the new field values.
     */
    override fun Reducer<
        MyFlightsTabState,
        MyFlightsAction,
        MyFlightsCommand,
        MyFlightsEffect,
        >.ReducerScope.reduce(
        event: MyFlightsAction,
    ) {
        when (event) {
            is MyFlightsItemAction -> {
                when (event) {
                    is MyFlightsItemAction.ShowEmpty -> {
                        sendEffects(MyFlightsEffect.OpenFlightsTab)
                    }

                    is MyFlightsItemAction.OpenCheckIn -> {
                        // While multiselect is on, this action leaves multiselect and stays on the
                        // screen. Only when multiselect is already off does it close the screen.
                        if (checkInMultiselectState is CheckInTrip.Impl) {
                            checkInMultiselectState = CheckInTrip.NoOp()
                            refreshState()
                        } else {
                            sendEffects(MyFlightsEffect.CloseScreen)
                        }
                    }

                    is MyFlightsItemAction.FilterByStatus -> {
                        val newStatus = event.status
                        // Repeating the current status does nothing. For a new status the store
                        // gets the update as a lambda applied to its filter, and the local status
                        // is set before the rebuild so the status header shows it at once.
                        if (flightsStatus != newStatus) {
                            sendCommands(MyFlightsCommand.UpdateFlightsFilter { updateStatus(newStatus) })
                            isFilterChanged = true
                            flightsStatus = newStatus
                            refreshState()
                        }
                    }

                    is MyFlightsItemAction.OpenCalendar -> {
                        // The effect carries whether the current filter is the Own type.
                        val isOwn = flightsType is MyFlightsFilter.Type.Own
                        sendEffects(MyFlightsEffect.ConfirmChangeTripsOwnership(isOwn))
                    }

                    is MyFlightsItemAction.OpenMap -> {
                        sendEffects(MyFlightsEffect.OpenImportFlights)
                    }

                    is MyFlightsItemAction.EditItem -> {
                        sendEffects(MyFlightsEffect.OpenAddManualFlight)
                    }

                    is MyFlightsItemAction.RetryItem -> {
                        sendEffects(MyFlightsEffect.OpenRecap)
                    }

                    is MyFlightsItemAction.ExpandAll -> {
                        val items = trips
                        // Select-all toggle. From NoOp, or from Impl with only part of the trips
                        // selected, every loaded trip is selected with its flight count. From Impl
                        // with all selected, the selection is emptied but multiselect stays on.
                        // Example: with 3 trips and 3 selected the next press clears all; with 2
                        // of 3 selected it selects all 3.
                        when (val multiselectState = checkInMultiselectState) {
                            is CheckInTrip.NoOp -> {
                                val count = items.size
                                val trips = items.map { CheckInTrip.Impl.Trip(it.id, it.flights.size) }.toHashSet()
                                checkInMultiselectState = CheckInTrip.Impl(trips, count)
                            }

                            is CheckInTrip.Impl -> {
                                if (multiselectState.selectedTripIds().size == multiselectState.count) {
                                    val count = items.size
                                    checkInMultiselectState = CheckInTrip.Impl(hashSetOf(), count)
                                } else {
                                    val count = items.size
                                    val trips = items.map { CheckInTrip.Impl.Trip(it.id, it.flights.size) }.toHashSet()
                                    checkInMultiselectState = CheckInTrip.Impl(trips, count)
                                }
                            }
                        }
                        refreshState()
                    }

                    is MyFlightsItemAction.SearchAction -> {
                        // Expands the tapped item by storing its flight id; buildState marks only
                        // that flight Expanded.
                        expandedTripId = event.item.flightId
                        state = buildState()
                    }

                    is MyFlightsItemAction.CollapseItem -> {
                        expandedTripId = -1L
                        state = buildState()
                    }

                    is MyFlightsItemAction.ShowConnection -> {
                        val tripId = event.tripId
                        // A connection tap during multiselect goes to toggleTrip first. When
                        // toggleTrip returns true the tap only rebuilds state; otherwise it opens
                        // trip details focused on the connection.
                        val trip = findTrip(tripId)
                        if (trip != null) {
                            if (checkInMultiselectState.toggleTrip(trip.flights.size, tripId)) {
                                refreshState()
                                return
                            }
                            val connectionId = event.connectionId
                            sendEffects(MyFlightsEffect.OpenTripDetails(trip.id, connectionId, null))
                        }
                    }

                    is MyFlightsItemAction.CloseSheet -> {
                        // Enters multiselect with an empty selection sized to the loaded trips,
                        // collapses any expanded item and clears the pending unfollow. Clearing
                        // the pending unfollow makes items interactive again on the rebuild.
                        checkInMultiselectState = CheckInTrip.Impl(hashSetOf(), trips.size)
                        expandedTripId = -1L
                        pendingFlightId = null
                        refreshState()
                    }

                    is MyFlightsItemAction.ToggleFavorite -> {
                        val item = event.item
                        val trip = findTrip(item.tripId)
                        if (trip != null) {
                            selectedTripId = trip.id
                            expandedTripId = -1L
                            selectedFlightId = item.flightId
                            // A single-flight trip goes straight into multiselect with that trip
                            // already selected. A multi-flight trip instead gets a confirmation
                            // effect, and the selection ids stay recorded for a later action.
                            if (trip.flights.size == 1) {
                                checkInMultiselectState = CheckInTrip.Impl(
                                    hashSetOf(CheckInTrip.Impl.Trip(trip.id, trip.flights.size)),
                                    trips.size,
                                )
                            } else {
                                sendEffects(MyFlightsEffect.ConfirmCombineSingleFlight)
                            }
                            refreshState()
                        }
                    }

                    is MyFlightsItemAction.CollapseAll -> {
                        checkInMultiselectState = CheckInTrip.NoOp()
                        refreshState()
                    }

                    is MyFlightsItemAction.SelectItem -> {
                        // Stores the flight and trip before asking for delete confirmation. The
                        // confirming BackAction reads these two fields.
                        expandedTripId = -1L
                        selectedFlightId = event.item.flightId
                        selectedTripId = event.item.tripId
                        sendEffects(MyFlightsEffect.ConfirmDeleteFlight)
                        refreshState()
                    }

                    is MyFlightsItemAction.ApplyFilters -> {
                        // Both filter and options sheets are suppressed while multiselect is on.
                        if (checkInMultiselectState !is CheckInTrip.Impl) {
                            sendEffects(MyFlightsEffect.OpenFilter)
                        }
                    }

                    is MyFlightsItemAction.ShowFiltersAction -> {
                        if (checkInMultiselectState !is CheckInTrip.Impl) {
                            sendEffects(MyFlightsEffect.ShowOptions)
                        }
                    }

                    is MyFlightsItemAction.RetryLoading -> {
                        // Retry and pull-to-refresh both only request a reload; isLoading is not
                        // changed here.
                        sendCommands(MyFlightsCommand.LoadUserFlights())
                    }

                    is MyFlightsItemAction.PullToRefresh -> {
                        sendCommands(MyFlightsCommand.LoadUserFlights())
                    }

                    is MyFlightsItemAction.LongPressItem -> {
                        // Starts multiselect with the pressed trip selected. If multiselect is
                        // already on, the existing Impl is passed to toggleTrip with its result
                        // ignored, and the rebuild reads whatever checkInMultiselectState then
                        // holds. Nothing is rebuilt when the trip is not loaded, but the expanded
                        // item is collapsed first either way.
                        expandedTripId = -1L
                        val tripId = event.item.tripId
                        val trip = findTrip(tripId)
                        if (trip != null) {
                            when (val multiselectState = checkInMultiselectState) {
                                is CheckInTrip.NoOp -> {
                                    checkInMultiselectState = CheckInTrip.Impl(
                                        hashSetOf(CheckInTrip.Impl.Trip(tripId, trip.flights.size)),
                                        trips.size,
                                    )
                                }

                                is CheckInTrip.Impl -> {
                                    multiselectState.toggleTrip(trip.flights.size, tripId)
                                }
                            }
                            refreshState()
                        }
                    }

                    is MyFlightsItemAction.ViewItem -> {
                        val item = event.item
                        val tripId = item.tripId
                        val flightId = item.flightId
                        val trip = findTrip(tripId)
                        if (trip != null) {
                            // Same multiselect check as ShowConnection. Outside multiselect, a
                            // multi-flight trip opens trip details focused on the tapped flight,
                            // and a single-flight trip opens that flight's details directly.
                            if (checkInMultiselectState.toggleTrip(trip.flights.size, tripId)) {
                                refreshState()
                                return
                            }
                            if (trip.flights.size > 1) {
                                sendEffects(MyFlightsEffect.OpenTripDetails(trip.id, null, flightId))
                            } else {
                                sendEffects(MyFlightsEffect.OpenFlightDetails(flightId, item.operatorId))
                            }
                            // Analytics is sent only when navigation happened, and it carries the
                            // current filter.
                            trackEvents(FlightFiltersRoute(item.flightIata, flightsType, flightsStatus))
                        }
                    }

                    is MyFlightsItemAction.ShareItem -> {
                        val item = event.item
                        // A trip not found, or a flight id not found in its trip, ends the branch
                        // silently. Multi-flight trips share the whole trip instead of the tapped
                        // flight.
                        val trip = findTrip(item.tripId) ?: return
                        if (trip.flights.size > 1) {
                            sendEffects(MyFlightsEffect.ShareTrip(trip))
                            return
                        }
                        val flight = trip.flights.firstOrNull { it.id == item.flightId } ?: return
                        sendEffects(MyFlightsEffect.ShareFlight(flight, QuickActionsEvent.QuickActionsType.FlightPage))
                    }

                    is MyFlightsItemAction.OpenNotificationSettings -> {
                        val item = event.item
                        val trip = findTrip(item.tripId) ?: return
                        if (trip.flights.size > 1) {
                            // For a multi-flight trip the user first picks a flight. TripExpanded
                            // makes OpenFlight route that pick to notification preferences.
                            tripSelection = TripSelection.TripExpanded(trip.id)
                            // Each option's id is the flight id as a string, and OpenFlight parses
                            // it back. Example: flight 42 gives option id "42", which parses to
                            // 42L. The subtitle joins departure and arrival city names with an
                            // arrow.
                            val items = trip.flights.map { flight ->
                                val flightTitle =
                                    "${flight.departureInfo.airport.cityName} \u2192 ${flight.arrivalInfo.airport.cityName}"
                                CommonOptionsRoute.Option(flight.id.toString(), flight.flightIata, false, subtitle = flightTitle)
                            }
                            sendEffects(MyFlightsEffect.SelectFlightForQuickActions(items))
                            return
                        }
                        val flight = trip.flights.firstOrNull { it.id == item.flightId } ?: return
                        sendEffects(
                            MyFlightsEffect.OpenNotificationsPreferences(flight.id, flight.operator?.id, flight.flightIata),
                        )
                    }

                    is MyFlightsItemAction.OpenQuickActions -> {
                        val item = event.item
                        val trip = findTrip(item.tripId) ?: return
                        if (trip.flights.size > 1) {
                            // Same chooser as notification settings, but FlightSelection makes
                            // OpenFlight route the pick to showQuickActions.
                            tripSelection = TripSelection.FlightSelection(trip.id)
                            val items = trip.flights.map { flight ->
                                val flightTitle =
                                    "${flight.departureInfo.airport.cityName} \u2192 ${flight.arrivalInfo.airport.cityName}"
                                CommonOptionsRoute.Option(flight.id.toString(), flight.flightIata, false, subtitle = flightTitle)
                            }
                            sendEffects(MyFlightsEffect.SelectFlightForQuickActions(items))
                            return
                        }
                        // A single-flight trip skips the chooser and shows quick actions directly.
                        val flight = trip.flights.firstOrNull { it.id == item.flightId } ?: return
                        showQuickActions(trip, flight.id, flight.flightIata)
                    }

                    is MyFlightsItemAction.OpenSupport -> {
                        sendEffects(MyFlightsEffect.OpenAddManualFlight)
                    }

                    is MyFlightsItemAction.ShowHelp -> {
                        sendEffects(MyFlightsEffect.OpenFlightsTab)
                    }

                    is MyFlightsItemAction.DismissBanner -> {
                        trackEvents(AddFlightsAction())
                        // The flag marks a filter change only if the type actually switches to
                        // Own. The type field itself is updated later, from the next
                        // TripsLoadedResult.
                        isFilterChanged = flightsType !is MyFlightsFilter.Type.Own
                        sendCommands(MyFlightsCommand.UpdateFlightsFilter { updateType(MyFlightsFilter.Type.Own()) })
                        refreshState()
                    }

                    is MyFlightsItemAction.ExpandSection -> {
                        // Hides the tooltip on the next build; the next load result may show it
                        // again.
                        isTooltipShown = false
                        refreshState()
                    }

                    is MyFlightsItemAction.ShowQuickActions -> {
                        trackEvents(AddFriendsAction())
                        // Mirror of DismissBanner for the Friends type.
                        isFilterChanged = flightsType !is MyFlightsFilter.Type.Friends
                        sendCommands(MyFlightsCommand.UpdateFlightsFilter { updateType(MyFlightsFilter.Type.Friends()) })
                        refreshState()
                    }
                }
            }

            is MyFlightsResult -> {
                when (event) {
                    is MyFlightsResult.ShareResult -> {
                        // Takes the banner, or null on failure. It rebuilds only over an existing
                        // data state that is not the error screen, because buildState clears
                        // isErrorShown and would replace the error content.
                        topBanner = event.result.getOrDefault(null)
                        if (state is MyFlightsTabState.Data && !isErrorShown) {
                            refreshState()
                        }
                    }

                    is MyFlightsResult.ToggleResult -> {
                        isToggleEnabled = event.enabled
                        if (state is MyFlightsTabState.Data && !isErrorShown) {
                            refreshState()
                        }
                    }

                    is MyFlightsResult.UserInfoResult -> {
                        // A failed or null user info counts as not subscribed.
                        isSubscriber = event.result.getOrDefault(null)?.isSubscriber ?: false
                        if (state is MyFlightsTabState.Data && !isErrorShown) {
                            refreshState()
                        }
                    }

                    is MyFlightsResult.CancelResult -> {
                        // Collapses any expanded item. Unlike the results above, it rebuilds even
                        // while the error screen is shown.
                        expandedTripId = -1L
                        if (state is MyFlightsTabState.Data) {
                            refreshState()
                        }
                    }

                    is MyFlightsResult.ArchiveResult -> {
                        // Tracks the event and reloads; the state is not rebuilt until the load
                        // result arrives.
                        trackEvents(ReloadTripsAction())
                        sendCommands(MyFlightsCommand.LoadUserFlights())
                    }

                    is MyFlightsResult.TripsLoadedResult -> {
                        // Every load result, success or failure, resets the filter flag and
                        // loading flag and takes the filter and flight counts from the event.
                        isFilterChanged = false
                        isLoading = false
                        // These fields are overwritten before the success check, so a failed load
                        // still updates the counts and filter. On failure they show only at the
                        // next rebuild.
                        isTooltipShown = event.hasOtherStatusFlights
                        flightsType = event.type
                        flightsStatus = event.status
                        hasFlights = event.hasFlights
                        // The comparator follows the status delivered here.
                        flightsComparator = flightsStatus.createFlightGroupsComparator()
                        activeCount = event.activeCount
                        finishedCount = event.finishedCount
                        // A success replaces trips and rebuilds. A failure keeps the previous
                        // trips.
                        when (val result = event.trips) {
                            is RequestResult.Success -> {
                                this@MyFlightsViewModel.trips = result.value.data
                                refreshState()
                            }

                            is RequestResult.Failure -> {
                                val error = result.error
                                val isNetworkError = error is NoInternetError
                                // The full-screen error is built only for errors that are neither
                                // NoInternetError nor ServerException, and only when no trips are
                                // loaded. Otherwise the current state stays as it is. Example: a
                                // NoInternetError with an empty list changes nothing and shows no
                                // message.
                                if (!isNetworkError && error !is ServerException && trips.isEmpty()) {
                                    // The error state is assembled directly rather than through
                                    // buildState, so isErrorShown survives. Its header gets true
                                    // in the position where buildState passes isToggleEnabled, and
                                    // it gets a NoOp multiselect.
                                    val header = stateBuilder.buildHeader(false, true, CheckInTrip.NoOp(), flightsType)
                                    val items = buildList<MyFlightsItem> {
                                        add(
                                            MyFlightsItem.InfoItem(
                                                AppErrorModel(
                                                    TextSource.Resource(2131952538),
                                                    TextSource.Resource(2131952537),
                                                    ButtonState(TextSource.Resource(2131952535)),
                                                ),
                                            ),
                                        )
                                    }
                                    val hint = TooltipState(
                                        TextSource.Resource(2131952055),
                                        TextSource.Resource(2131952959),
                                        isTooltipShown,
                                    )
                                    // Stays true until the next buildState call. The banner,
                                    // toggle and user info results check it to avoid replacing the
                                    // error screen.
                                    isErrorShown = true
                                    state = MyFlightsTabState.Data(
                                        header,
                                        items,
                                        false,
                                        null,
                                        false,
                                        false,
                                        false,
                                        false,
                                        hint,
                                    )
                                }
                                // Every non-network failure shows a message, including
                                // ServerException and failures where trips are already shown.
                                if (!isNetworkError) {
                                    sendEffects(MyFlightsEffect.ShowMessage(error))
                                }
                            }
                        }
                    }

                    is MyFlightsResult.UnfollowResult -> {
                        // Both outcomes clear the pending unfollow so items become interactive
                        // again. Only a success reloads the trips.
                        when (val result = event.result) {
                            is RequestResult.Failure -> {
                                sendEffects(MyFlightsEffect.ShowMessage(result.error))
                                pendingFlightId = null
                                refreshState()
                            }

                            is RequestResult.Success -> {
                                pendingFlightId = null
                                sendCommands(MyFlightsCommand.LoadUserFlights())
                                refreshState()
                            }
                        }
                    }

                    is MyFlightsResult.ReloadResult -> {
                        // Rebuilds only over an existing data state and marks the filter as
                        // changed. Unlike refreshState it is skipped before the first data state
                        // exists.
                        if (state is MyFlightsTabState.Data) {
                            isFilterChanged = true
                            state = buildState()
                        }
                    }

                    is MyFlightsResult.DeleteResult -> handleResult(event.result)
                    is MyFlightsResult.SaveResult -> handleResult(event.result)
                    is MyFlightsResult.UnitResult -> handleResult(event.result)
                    is TripsResultWrapper -> handleResult(event.result)
                    // No handler sends these: a refresh without trips and a failure without detail
                    // change nothing.
                    is MyFlightsResult.RefreshResult, is MyFlightsResult.ErrorResult -> Unit
                }
            }

            is MyFlightsAction.OpenFlight -> {
                // Routes a flight picked in the chooser according to which chooser opened it. A
                // missing trip, an id that does not parse as a Long, or a flight not in the trip
                // all end silently.
                when (val selection = tripSelection) {
                    is TripSelection.TripExpanded -> {
                        val trip = findTrip(selection.tripId) ?: return
                        val flightId = event.id.toLongOrNull() ?: return
                        val flight = trip.flights.firstOrNull { it.id == flightId } ?: return
                        sendEffects(
                            MyFlightsEffect.OpenNotificationsPreferences(flight.id, flight.operator?.id, flight.flightIata),
                        )
                    }

                    is TripSelection.FlightSelection -> {
                        val trip = findTrip(selection.tripId) ?: return
                        val flightId = event.id.toLongOrNull() ?: return
                        val flight = trip.flights.firstOrNull { it.id == flightId } ?: return
                        showQuickActions(trip, flight.id, flight.flightIata)
                    }

                    is TripSelection.NoSelection -> Unit
                }
            }

            is MyFlightsAction.ConfirmOption -> {
                // The flight comes from the id stored by showQuickActions and is searched across
                // all loaded trips. When nothing matches, the option is ignored.
                val flightId = quickActionsFlightId
                val (trip, flight) = trips.firstNotNullOfOrNull { trip ->
                    trip.flights.firstOrNull { it.id == flightId }?.let { trip to it }
                } ?: return
                // Reset after lookup so a second confirmation without a new quick actions sheet
                // finds no flight.
                quickActionsFlightId = -1L
                when (event.optionId) {
                    "TravelDocs" -> {
                        sendEffects(MyFlightsEffect.OpenTravelDocs(flight.id))
                    }

                    "ArrivalAirport" -> {
                        val airport = flight.arrivalInfo.airport
                        sendEffects(MyFlightsEffect.OpenAirportInfo(airport.id, airport.iataCode, flight.id))
                    }

                    "NotificationSettings" -> {
                        sendEffects(
                            MyFlightsEffect.OpenNotificationsPreferences(flight.id, flight.operator?.id, flight.flightIata),
                        )
                    }

                    "Seat" -> {
                        // Each string id here must match the id built for the same action in
                        // showQuickActions. The seat editor starts from the first Seat action's
                        // booking details, or from empty details when there is none.
                        val seat = flight.quickActions.groups
                            .flatMap { it.actions }
                            .filterIsInstance<QuickActionsInfo.Action.Seat>()
                            .firstOrNull()
                        // Remembers the flight so the later FlightBookingUpdate patches the right
                        // one.
                        pendingSeatFlightId = flight.id
                        sendEffects(
                            MyFlightsEffect.OpenAddFlightDetails(
                                flight.id,
                                seat?.bookingDetails ?: FlightBookingDetailsInfo.empty(),
                                flight.flightIata,
                                flight.departureInfo.airport.iataCode,
                                flight.arrivalInfo.airport.iataCode,
                                flight.date,
                            ),
                        )
                    }

                    "Share" -> {
                        sendEffects(
                            MyFlightsEffect.ShareFlight(flight, QuickActionsEvent.QuickActionsType.QuickActions),
                        )
                    }

                    "DepartureAirport" -> {
                        val airport = flight.departureInfo.airport
                        sendEffects(MyFlightsEffect.OpenAirportInfo(airport.id, airport.iataCode, flight.id))
                    }

                    "Transfer" -> {
                        // Takes the first Transfer action; without one the option does nothing.
                        val transfer = flight.quickActions.groups
                            .flatMap { it.actions }
                            .filterIsInstance<QuickActionsInfo.Action.Transfer>()
                            .firstOrNull() ?: return
                        val hasDepartureUrl = transfer.departureUrl != null
                        val hasArrivalUrl = transfer.arrivalUrl != null
                        // With both URLs the user chooses a direction, and the transfer is kept
                        // for SelectOptionChanged. With one URL it opens directly: departure is
                        // tracked as To and arrival as From. With neither URL nothing happens.
                        if (hasDepartureUrl && hasArrivalUrl) {
                            // Both directions are available, let the user choose
                            pendingTransfer = transfer
                            // Looks the flight up again in its own trip only to read the airport
                            // codes for the two option labels.
                            val transferFlight = trip.flights.firstOrNull { it.id == flight.id }
                            val departureIata = transferFlight?.departureInfo?.airport?.iataCode ?: ""
                            val departureOption = CommonOptionsRoute.Option(
                                "TransferOptionIdDeparture",
                                resourcesManager.getString(2131952606, departureIata),
                                false,
                            )
                            val arrivalIata = transferFlight?.arrivalInfo?.airport?.iataCode ?: ""
                            val arrivalOption = CommonOptionsRoute.Option(
                                "TransferOptionIdArrival",
                                resourcesManager.getString(2131952603, arrivalIata),
                                false,
                            )
                            sendEffects(MyFlightsEffect.SelectTransferOption(listOf(departureOption, arrivalOption)))
                            return
                        }
                        if (hasDepartureUrl) {
                            trackEvents(TransferOpenedEvent(TransferOpenedEvent.Direction.To))
                            sendEffects(MyFlightsEffect.OpenLink(transfer.departureUrl!!))
                            return
                        }
                        if (hasArrivalUrl) {
                            trackEvents(TransferOpenedEvent(TransferOpenedEvent.Direction.From))
                            sendEffects(MyFlightsEffect.OpenLink(transfer.arrivalUrl!!))
                            return
                        }
                    }

                    "ShareWithFamily" -> {
                        sendEffects(
                            MyFlightsEffect.ShareWithFamily(flight.id, flight.operator?.id, flight.flightIata),
                        )
                    }

                    else -> Unit
                }
            }

            is MyFlightsAction.SelectOptionChanged -> {
                val transfer = pendingTransfer ?: return
                pendingTransfer = null
                // Any selected id other than the departure option picks the arrival URL. Example:
                // "TransferOptionIdArrival" opens arrivalUrl and tracks From. A null URL in the
                // chosen direction opens nothing.
                val isDeparture = event.selectedOptionId == "TransferOptionIdDeparture"
                val url = if (isDeparture) transfer.departureUrl else transfer.arrivalUrl
                if (url != null) {
                    val direction = if (isDeparture) {
                        TransferOpenedEvent.Direction.To
                    } else {
                        TransferOpenedEvent.Direction.From
                    }
                    trackEvents(TransferOpenedEvent(direction))
                    sendEffects(MyFlightsEffect.OpenLink(url))
                }
            }

            is MyFlightsAction.BackAction -> {
                // Confirms the deletion asked for by SelectItem: it unfollows that flight
                // completely. If no loaded trip and flight match the stored ids, nothing is sent.
                val trip = findTrip(selectedTripId) ?: return
                val flight = trip.flights.firstOrNull { it.id == selectedFlightId } ?: return
                val single = UnfollowFlightsUseCase.FlightType.Single(
                    flight.id,
                    flight.operator?.id,
                    UnfollowFlightsUseCase.FlightType.Single.Mode.Completely,
                )
                sendCommands(MyFlightsCommand.Unfollow.Flight(single))
                // While set, buildState disables every flight item and marks this flight as
                // removing, until UnfollowResult clears it.
                pendingFlightId = selectedFlightId
                selectedTripId = -1L
                selectedFlightId = -1L
                refreshState()
            }

            is MyFlightsAction.DismissAction -> {
                // Bulk action on the selected trips, here deleting them. It requires multiselect
                // to be on. The ids are read before multiselect is reset, and the loading state is
                // shown before the command goes out.
                val multiselectState = checkInMultiselectState as? CheckInTrip.Impl ?: return
                val selectedIds = multiselectState.selectedTripIds()
                isLoading = true
                checkInMultiselectState = CheckInTrip.NoOp()
                refreshState()
                sendCommands(MyFlightsCommand.DeleteTrips(selectedIds.toList()))
            }

            is MyFlightsAction.RetryAction -> {
                val multiselectState = checkInMultiselectState as? CheckInTrip.Impl ?: return
                val selectedIds = multiselectState.selectedTripIds()
                isLoading = true
                checkInMultiselectState = CheckInTrip.NoOp()
                refreshState()
                // Same sequence as the bulk delete, but the command connects the selected trips.
                sendCommands(MyFlightsCommand.ConnectTrips(selectedIds.toList()))
            }

            is MyFlightsAction.ShowFiltersAction -> {
                val multiselectState = checkInMultiselectState as? CheckInTrip.Impl ?: return
                val selectedIds = multiselectState.selectedTripIds()
                isLoading = true
                checkInMultiselectState = CheckInTrip.NoOp()
                refreshState()
                // Same sequence, but the command separates the selected trips.
                sendCommands(MyFlightsCommand.SeparateTrips(selectedIds.toList()))
            }

            is MyFlightsAction.RefreshAction -> {
                val multiselectState = checkInMultiselectState as? CheckInTrip.Impl ?: return
                val selectedIds = multiselectState.selectedTripIds()
                isLoading = true
                checkInMultiselectState = CheckInTrip.NoOp()
                refreshState()
                // Same sequence, but the command changes ownership of the selected trips.
                sendCommands(MyFlightsCommand.ChangeTripsOwnership(selectedIds.toList()))
            }

            is MyFlightsAction.LoadMoreAction -> {
                // Removes the stored flight from its stored trip. Multiselect ends and loading is
                // shown first, and the selection ids are left as they were.
                val trip = findTrip(selectedTripId) ?: return
                isLoading = true
                checkInMultiselectState = CheckInTrip.NoOp()
                refreshState()
                sendCommands(MyFlightsCommand.RemoveFlightFromTrip(trip.id, selectedFlightId))
            }

            is MyFlightsAction.RenameItem -> {
                // Replaces trips with an updated copy without rebuilding the state; the change
                // appears on the next rebuild.
                trips = updateFlights(trips, FlightUpdatePredicate(event), FlightUpdateTransform(event))
            }

            is MyFlightsAction.FlightBookingUpdate -> {
                val bookingDetails = event.newInfo
                val flightId = pendingSeatFlightId
                pendingSeatFlightId = -1L
                // Applies the booking details only when a seat edit is pending, then rebuilds.
                if (flightId != -1L) {
                    trips = updateFlights(trips, SeatFlightPredicate(flightId), SeatBookingUpdate(flightId, bookingDetails))
                    refreshState()
                }
            }
        }
    }

    /**
     * Builds the full data state from the current fields. Every call clears isErrorShown, so any
     * path that rebuilds also removes the error screen. Empty trips give a list of empty-state
     * cards; otherwise flights are grouped by date into headers, flight items and connection
     * items.
     */
    fun buildState(): MyFlightsTabState.Data {
        isErrorShown = false
        val flights = trips.toList()
        // A pending unfollow makes the whole list non-interactive, and only the matching flight is
        // flagged as removing.
        val isInteractive = pendingFlightId == null
        val removingFlightId = pendingFlightId ?: -1L
        val multiselectState = checkInMultiselectState
        // The status header shows only when hasFlights is set and multiselect is off.
        val showStatusHeader = hasFlights && multiselectState is CheckInTrip.NoOp

        // The empty list always gets a NoOp header, even while checkInMultiselectState is Impl.
        if (flights.isEmpty()) {
            val header = stateBuilder.buildHeader(false, isToggleEnabled, CheckInTrip.NoOp(), flightsType)
            val items = buildList<MyFlightsItem> {
                if (showStatusHeader) {
                    add(FlightsStateBuilder.buildStatusItem(flightsStatus, activeCount, finishedCount))
                }
                // The banner, when present, sits between two 20-unit spacers above the content.
                topBanner?.let {
                    add(MyFlightsItem.SpacerItem(20))
                    add(MyFlightsItem.CompactItem(it))
                }
                add(MyFlightsItem.SpacerItem(20))
                // The card set depends on the type. Own offers the Search, Sync and AddManual
                // cards. Friends offers Search and AddManual, with a different last flag on its
                // AddManual card, plus a FriendsFlights card that has no title.
                val emptyContent = when (flightsType) {
                    is MyFlightsFilter.Type.Own -> MyFlightsEmptyContent(
                        listOf(
                            MyFlightsEmptyContent.Card(
                                TextSource.Resource(2131952182),
                                TextSource.Resource(2131952942),
                                2131231507,
                                true,
                                MyFlightsEmptyContent.CardAction.Search,
                                false,
                            ),
                            MyFlightsEmptyContent.Card(
                                TextSource.Resource(2131952087),
                                TextSource.Resource(2131952088),
                                R.drawable.ic_svg_import_flights,
                                true,
                                MyFlightsEmptyContent.CardAction.Sync,
                                false,
                            ),
                            MyFlightsEmptyContent.Card(
                                TextSource.Resource(2131952107),
                                TextSource.Resource(2131952108),
                                R.drawable.ic_svg_pencil,
                                true,
                                MyFlightsEmptyContent.CardAction.AddManual,
                                false,
                            ),
                        ),
                    )

                    is MyFlightsFilter.Type.Friends -> MyFlightsEmptyContent(
                        listOf(
                            MyFlightsEmptyContent.Card(
                                TextSource.Resource(2131952182),
                                TextSource.Resource(2131952942),
                                2131231507,
                                true,
                                MyFlightsEmptyContent.CardAction.Search,
                                false,
                            ),
                            MyFlightsEmptyContent.Card(
                                TextSource.Resource(2131952107),
                                TextSource.Resource(2131952108),
                                R.drawable.ic_svg_pencil,
                                true,
                                MyFlightsEmptyContent.CardAction.AddManual,
                                true,
                            ),
                            MyFlightsEmptyContent.Card(
                                null,
                                TextSource.Resource(2131952941),
                                R.drawable.ic_svg_share_with_family,
                                false,
                                MyFlightsEmptyContent.CardAction.FriendsFlights,
                                false,
                            ),
                        ),
                    )
                }
                add(MyFlightsItem.EmptyContent(emptyContent))
            }
            val hint = TooltipState(
                TextSource.Resource(2131952055),
                TextSource.Resource(2131952959),
                isTooltipShown,
            )
            return MyFlightsTabState.Data(header, items, true, null, false, false, isFilterChanged, true, hint)
        }

        // Non-empty header; unlike the empty case it gets the real multiselect state.
        val header = stateBuilder.buildHeader(true, isToggleEnabled, multiselectState, flightsType)
        val isMultiselectOff = multiselectState is CheckInTrip.NoOp
        // The bottom panel exists only in multiselect. Its title resource depends on whether the
        // selected count equals the Impl count. The panel also reports whether more than one trip
        // is selected, and whether any selectable trip has more than one flight.
        val panelState: MultiselectSummary? = when (multiselectState) {
            is CheckInTrip.NoOp -> null
            is CheckInTrip.Impl -> {
                val hasSelection = multiselectState.selectedTripIds().isNotEmpty()
                val hasSeveralSelected = multiselectState.selectedTripIds().size > 1
                val hasSelected = multiselectState.selectedTripIds().isNotEmpty()
                val hasConnectedTrip = multiselectState.tripIds.any { it.flightsCount > 1 }
                val selectTitle = TextSource.Resource(
                    if (multiselectState.selectedTripIds().size == multiselectState.count) 2131951992 else 2131952190,
                )
                // The panel icon follows the flight type: a family icon for Own and a
                // single-person icon for Friends.
                val shareIcon = when (flightsType) {
                    is MyFlightsFilter.Type.Own -> R.drawable.ic_svg_share_with_family
                    is MyFlightsFilter.Type.Friends -> R.drawable.ic_svg_single_person_filled
                }
                MultiselectSummary(selectTitle, shareIcon, hasSeveralSelected, hasConnectedTrip, hasSelected, hasSelection)
            }
        }
        val isMultiselect = multiselectState is CheckInTrip.Impl
        val stateResources = stateBuilder.resourcesManager
        val formatter = stateBuilder.formatter
        // Groups trips by their date key, ordered by the status comparator. Trips that share a
        // date share one header.
        val groups = flights.groupBy { it.date }.toSortedMap(flightsComparator)

        val items = buildList<MyFlightsItem> {
            if (showStatusHeader) {
                add(FlightsStateBuilder.buildStatusItem(flightsStatus, activeCount, finishedCount))
            }
            topBanner?.let {
                add(MyFlightsItem.SpacerItem(20))
                add(MyFlightsItem.CompactItem(it))
            }
            add(MyFlightsItem.SpacerItem(20))
            groups.entries.forEachIndexed { groupIndex, (date, dateTrips) ->
                val pattern = if (LocalDate.now().year == date.year) {
                    DisplayFormatter.DateFormat.EEEdMMM
                } else {
                    DisplayFormatter.DateFormat.EEEdMMMyyyy
                }
                // The header counts flights, not trips. Example: two trips with 2 and 1 flights on
                // one date give a count of 3, used for both the plural choice and the number.
                val flightsCount = dateTrips.sumOf { it.flights.size }
                val title = StringBuilder()
                    .append(formatter.format(pattern, date))
                    .append(" \u00b7 ")
                    .append(stateResources.getQuantityString(2131820558, flightsCount, flightsCount))
                    .toString()
                add(MyFlightsItem.DateHeaderItem(TextSource.Text(title)))
                add(MyFlightsItem.SpacerItem(8))
                for (trip in dateTrips) {
                    trip.flights.forEachIndexed { index, flight ->
                        val connection = trip.connections.firstOrNull { it.fromId == flight.id }
                        // The trip checkbox sits on the middle flight or, for an even count, on the middle connection
                        val isMiddleFlight = trip.flights.size % 2 != 0 && index == trip.flights.lastIndex / 2
                        // Example: 4 flights give lastIndex 3 and 3 / 2 = 1, so the connection
                        // from flight 1 gets the checkbox. 3 flights give lastIndex 2, so flight 1
                        // itself gets it. A single flight puts it on index 0.
                        val isMiddleConnection = trip.flights.size % 2 == 0 && index == trip.flights.lastIndex / 2

                        // A date line is requested only when a flight's day of year differs from
                        // the previous flight's in the same trip.
                        val previousDate = trip.flights.getOrNull(index - 1)?.date
                        val isDifferentDay = previousDate != null && flight.date.dayOfYear != previousDate.dayOfYear
                        // Trip name and purpose appear only on the first flight, and only when the
                        // trip has a name.
                        val tripName = if (index != 0 || trip.name.isEmpty()) null else trip.name
                        val purpose = if (index != 0) {
                            UserFlightTripInfo.Purpose.None
                        } else if (trip.name.isEmpty()) {
                            UserFlightTripInfo.Purpose.None
                        } else {
                            trip.purpose
                        }
                        val cardInfo = FlightCardState.create(flight, stateResources, formatter, isDifferentDay)
                        // Subscription type and notification icon are shown only on the last
                        // flight of the trip.
                        val subscriptionType = if (index == trip.flights.lastIndex) {
                            trip.subscriptionType
                        } else {
                            FlightSubscriptionType.None
                        }
                        // Position shapes the card as part of its trip: All for a single flight,
                        // otherwise Top, Middle or Bottom.
                        val position = when {
                            trip.flights.size == 1 -> FlightItemState.Position.All
                            index == 0 -> FlightItemState.Position.Top
                            index == trip.flights.lastIndex -> FlightItemState.Position.Bottom
                            else -> FlightItemState.Position.Middle
                        }
                        // Mode precedence: a pending unfollow disables everything, then the
                        // expanded flight, then multiselect, then collapsed.
                        val mode = when {
                            !isInteractive -> FlightItemState.Mode.Disabled
                            expandedTripId == flight.id -> FlightItemState.Mode.Expanded
                            isMultiselect -> FlightItemState.Mode.Multiselect
                            else -> FlightItemState.Mode.Collapsed
                        }
                        val isRemoving = flight.id == removingFlightId
                        // The trip checkbox is ticked when the trip id is in the Impl selection.
                        val checkbox = if (isMiddleFlight && isMultiselect) {
                            val contains = (multiselectState as CheckInTrip.Impl).selectedTripIds().contains(trip.id)
                            CheckboxState(contains)
                        } else {
                            null
                        }
                        // The icon differs between single-flight and multi-flight trips.
                        val combineIcon = if (trip.flights.size == 1) R.drawable.ic_svg_combine else 2131231603
                        val notification = if (index == trip.flights.lastIndex && trip.notificationLevel != null) {
                            FlightItemState.Notification(trip.notificationLevel!!.getNotificationsIconRes())
                        } else {
                            null
                        }
                        val flightState = FlightItemState(
                            cardInfo,
                            subscriptionType,
                            flight.id,
                            position,
                            mode,
                            isRemoving,
                            checkbox,
                            tripName,
                            purpose,
                            combineIcon,
                            notification,
                        )
                        add(MyFlightsItem.FlightItem(flightState, flight.id, flight.operator?.id, flight.flightIata, trip.id))

                        if (connection != null) {
                            val connectionItem = when (connection) {
                                is UserFlightTripConnectionInfo.Common -> {
                                    // duration is a var because an Impossible risk later replaces
                                    // it with a fixed text.
                                    var duration = formatter.minutesToDaysHoursMinutes(connection.durationMinutes.toInt())
                                    val riskType = connection.riskType
                                    // Description order: a stay connection takes precedence over
                                    // an Impossible risk, and any other connection shows the
                                    // duration with the connection airport code.
                                    val description = if (connection.isStayConnection()) {
                                        stateResources.getString(2131952211, duration)
                                    } else if (connection.riskType == UserFlightTripConnectionRiskType.Impossible) {
                                        stateResources.getString(2131952047, stateResources.getString(2131952153))
                                    } else {
                                        stateResources.getString(2131951951, duration, connection.airportInfo.iataCode)
                                    }
                                    if (connection.riskType == UserFlightTripConnectionRiskType.Impossible) {
                                        duration = stateResources.getString(2131952153)
                                    }
                                    // Connection checkbox mirrors the flight checkbox but is
                                    // placed only for even-sized trips.
                                    val connectionCheckbox = if (isMultiselect && isMiddleConnection) {
                                        val contains =
                                            (multiselectState as CheckInTrip.Impl).selectedTripIds().contains(trip.id)
                                        CheckboxState(contains)
                                    } else {
                                        null
                                    }
                                    // Each risk type has its own icon.
                                    val riskIcon = when (connection.riskType) {
                                        UserFlightTripConnectionRiskType.Low -> 2131231768
                                        UserFlightTripConnectionRiskType.Normal -> 2131231769
                                        UserFlightTripConnectionRiskType.High -> 2131231572
                                        UserFlightTripConnectionRiskType.Impossible -> 2131231654
                                    }
                                    MyFlightsItem.ConnectionItem(
                                        riskType,
                                        riskIcon,
                                        isSubscriber,
                                        description,
                                        duration,
                                        connection.fromId,
                                        connection.toId,
                                        trip.id,
                                        connection.id,
                                        isMultiselect,
                                        connectionCheckbox,
                                        !isSubscriber,
                                    )
                                }

                                is UserFlightTripConnectionInfo.Manual -> {
                                    val duration = formatter.minutesToDaysHoursMinutes(connection.durationMinutes.toInt())
                                    // The overlap warning counts only for subscribers. The icon
                                    // and description depend on overlap alone.
                                    val isOverlapWarning = isSubscriber && connection.overlap
                                    val icon = if (connection.overlap) 2131231654 else 2131231768
                                    val builder = StringBuilder()
                                    // Description order for manual connections: overlap, then
                                    // stay, then a duration-only text.
                                    if (connection.overlap) {
                                        builder.append(
                                            stateResources.getString(2131952047, stateResources.getString(2131952153)),
                                        )
                                    } else if (connection.isStayConnection()) {
                                        builder.append(stateResources.getString(2131952211, duration))
                                    } else {
                                        builder.append(stateResources.getString(2131952098, duration))
                                    }
                                    val description = builder.toString()
                                    val connectionCheckbox = if (isMultiselect && isMiddleConnection) {
                                        val contains =
                                            (multiselectState as CheckInTrip.Impl).selectedTripIds().contains(trip.id)
                                        CheckboxState(contains)
                                    } else {
                                        null
                                    }
                                    // Manual connections always pass the Impossible risk type and
                                    // true in the position where common connections pass
                                    // isSubscriber.
                                    MyFlightsItem.ConnectionItem(
                                        UserFlightTripConnectionRiskType.Impossible,
                                        icon,
                                        true,
                                        description,
                                        duration,
                                        connection.fromId,
                                        connection.toId,
                                        trip.id,
                                        connection.id,
                                        isMultiselect,
                                        connectionCheckbox,
                                        !isOverlapWarning,
                                    )
                                }
                            }
                            add(connectionItem)
                        }
                    }
                    // A 16-unit spacer follows every trip.
                    add(MyFlightsItem.SpacerItem(16))
                }
                // An extra spacer separates date groups but is not added after the last group.
                // Example: 3 groups add 2 such spacers.
                if (groupIndex != groups.size - 1) {
                    add(MyFlightsItem.SpacerItem(16))
                }
            }
            // The list always ends with a 16-unit spacer after all groups.
            add(MyFlightsItem.SpacerItem(16))
        }
        val hint = TooltipState(
            TextSource.Resource(2131952055),
            TextSource.Resource(2131952959),
            isTooltipShown,
        )
        return MyFlightsTabState.Data(
            header,
            items,
            isMultiselectOff,
            panelState,
            isLoading,
            isMultiselect,
            isFilterChanged,
            true,
            hint,
        )
    }

    /**
     * Linear search over the loaded trips. It returns the first trip with the id, or null when
     * none matches.
     */
    fun findTrip(tripId: Long): UserFlightTripInfo? {
        return trips.firstOrNull { it.id == tripId }
    }

    /**
     * Shared outcome for delete, save and other store results. A failure clears loading, rebuilds
     * and shows the error. A success only requests a reload, so loading stays on until the load
     * result arrives.
     */
    fun Reducer<MyFlightsTabState, MyFlightsAction, MyFlightsCommand, MyFlightsEffect>.ReducerScope.handleResult(
        result: RequestResult<Unit>,
    ) {
        when (result) {
            is RequestResult.Failure -> {
                isLoading = false
                refreshState()
                sendEffects(MyFlightsEffect.ShowMessage(result.error))
            }

            is RequestResult.Success -> {
                sendCommands(MyFlightsCommand.LoadUserFlights())
            }
        }
    }

    /**
     * Builds the quick actions sheet for one flight and records its id for ConfirmOption. The id
     * is stored before the lookup, so it stays set even when the flight is not in the trip and no
     * sheet is shown. Options keep the order of groups and of actions within them. Each option's
     * string id must match a branch of ConfirmOption, or a tap on it does nothing.
     */
    fun Reducer<MyFlightsTabState, MyFlightsAction, MyFlightsCommand, MyFlightsEffect>.ReducerScope.showQuickActions(
        trip: UserFlightTripInfo,
        flightId: Long,
        flightIata: String,
    ) {
        quickActionsFlightId = flightId
        val flight = trip.flights.firstOrNull { it.id == flightId } ?: return
        val groups = flight.quickActions.groups
        val options = ArrayList<CommonOptionsRoute.Option>()
        // The last action of every group except the final one gets a divider. Example: groups of 2
        // and 1 actions put a divider only under the second action.
        groups.forEachIndexed { groupIndex, group ->
            val groupOptions = group.actions.mapIndexed { actionIndex, action ->
                val isLastInGroup = actionIndex == group.actions.lastIndex
                val isLastGroup = groupIndex == groups.lastIndex
                // Groups are separated by a divider under their last action
                val hasDivider = isLastInGroup && !isLastGroup
                // Each action type maps to a fixed id, label and icon. Seat also shows its seat
                // number and TravelDocs its count as a badge. Both airport options use the same
                // label resource formatted with the airport code.
                when (action) {
                    is QuickActionsInfo.Action.NotificationSettings -> CommonOptionsRoute.Option(
                        "NotificationSettings",
                        resourcesManager.getString(action.notificationType.getNotificationsText().text),
                        false,
                        action.notificationType.getNotificationsIconRes(),
                        subtitle = resourcesManager.getString(2131952141),
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.Share -> CommonOptionsRoute.Option(
                        "Share",
                        resourcesManager.getString(2131952195),
                        false,
                        R.drawable.ic_svg_share_2,
                        true,
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.Transfer -> CommonOptionsRoute.Option(
                        "Transfer",
                        resourcesManager.getString(2131952237),
                        false,
                        R.drawable.ic_svg_car,
                        true,
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.Seat -> CommonOptionsRoute.Option(
                        "Seat",
                        resourcesManager.getString(2131952184),
                        false,
                        action.bookingDetails.seatType.getSeatIcon(),
                        true,
                        action.bookingDetails.seatNumber,
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.TravelDocs -> CommonOptionsRoute.Option(
                        "TravelDocs",
                        resourcesManager.getString(2131953332),
                        false,
                        R.drawable.ic_svg_docs,
                        true,
                        badgeCount = action.count,
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.ShareWithFamily -> CommonOptionsRoute.Option(
                        "ShareWithFamily",
                        resourcesManager.getString(2131952196),
                        false,
                        R.drawable.ic_svg_share_with_family,
                        true,
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.DepartureAirport -> CommonOptionsRoute.Option(
                        "DepartureAirport",
                        resourcesManager.getString(2131951912, action.code),
                        false,
                        2131231522,
                        true,
                        hasDivider = hasDivider,
                    )

                    is QuickActionsInfo.Action.ArrivalAirport -> CommonOptionsRoute.Option(
                        "ArrivalAirport",
                        resourcesManager.getString(2131951912, action.code),
                        false,
                        2131231445,
                        true,
                        hasDivider = hasDivider,
                    )
                }
            }
            options.addAll(groupOptions)
        }
        // The flight's IATA code is passed along with the options.
        sendEffects(MyFlightsEffect.ShowQuickActions(options, flightIata))
    }

    /**
     * Every rebuild goes through buildState, so it also clears the error flag.
     */
    fun Reducer<MyFlightsTabState, MyFlightsAction, MyFlightsCommand, MyFlightsEffect>.ReducerScope.refreshState() {
        state = buildState()
    }

    companion object

    /**
     * Which chooser opened the flight list. NoSelection makes OpenFlight ignore the pick.
     */
    sealed interface TripSelection {
        /**
         * The picked flight leads to quick actions.
         */
        class FlightSelection(val tripId: Long) : TripSelection

        class NoSelection : TripSelection

        /**
         * The picked flight leads to notification preferences.
         */
        class TripExpanded(val tripId: Long) : TripSelection
    }
}

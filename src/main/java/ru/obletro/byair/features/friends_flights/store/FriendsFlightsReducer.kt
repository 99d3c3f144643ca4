package ru.obletro.byair.features.friends_flights.store

import java.time.LocalDate

import com.norraren.android.R
import ru.obletro.byair.core.ui.flight.FlightItemState
import ru.obletro.byair.features.friends_flights.FriendsFlightsEffect
import ru.obletro.byair.features.friends_flights.FriendsFlightsState
import ru.obletro.byair.features.friends_flights.OpenFriendFlight
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsStoreCommand
import ru.obletro.byair.features.friends_flights.store.commands.UserWithFriendsFlights
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsEmptyContent
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.TextSource
import unnamed.DisplayFormatter
import unnamed.BaseReducer
import unnamed.CalendarButtonClick
import unnamed.CheckInTrip
import unnamed.CheckboxState
import unnamed.CloseButtonClick
import unnamed.CombineButtonClick
import unnamed.CommandSink
import unnamed.FlightCardState
import unnamed.FlightsStateBuilder
import unnamed.FriendsFlightsStoreAction
import unnamed.MultiselectSummary
import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem
import unnamed.None
import unnamed.MoveTripsToMyFlightsResult
import unnamed.RequestResult
import unnamed.ScheduleRepeatedListenTabOpenedUpdateEvent
import unnamed.MergeTripsResult
import unnamed.SyncTarget
import unnamed.ThirdIconClick
import unnamed.TrashButtonClick
import unnamed.TripsDeletedEvent
import unnamed.UnfollowFlightResult

private typealias Sink = CommandSink<FriendsFlightsState, FriendsFlightsStoreCommand, FriendsFlightsEffect>

/**
 * The friends' flights tab's reducer. The friends' trips are the stored ones (ObserveFlights), synced
 * from the server each time the tab is opened (ListenTabOpened) and by the friends' flights push's
 * worker; a tap on one of their flights opens it. The trips that the user added for friends
 * (LoadData) are drawn as the my flights tab draws its trips: a tap opens the flight, a long press
 * selects the trip (then the multiselect bar merges, splits, moves to my flights or deletes the
 * selected trips), the swipe's delete unfollows the flight and its edit selects a one-flight trip or
 * separates the flight from its trip. A change that succeeds reads the user's trips again.
 */
internal class FriendsFlightsReducer(
    private val stateBuilder: FlightsStateBuilder,
) : BaseReducer<FriendsFlightsState, Any, FriendsFlightsStoreCommand, FriendsFlightsEffect>() {

    // Null until the stored friends' trips are first read.
    private var friendsTrips: List<UserFlightTripInfo>? = null
    private var activeTrips: List<UserFlightTripInfo> = emptyList()
    private var finishedTrips: List<UserFlightTripInfo> = emptyList()
    private var isSyncing = false
    private var isSubscriber = false
    private var selection: CheckInTrip = CheckInTrip.NoOp()
    private var expandedFlightId = -1L

    // The flight whose unfollow or separation runs: its card shows loading and the others wait.
    private var pendingFlightId: Long? = null

    override fun reduce(sink: Sink, event: Any) {
        when (event) {
            is FriendsFlightsStoreAction.ObserveAllTripsResult -> {
                friendsTrips = event.result.getOrNull() ?: friendsTrips ?: emptyList()
            }

            is ScheduleRepeatedListenTabOpenedUpdateEvent -> {
                isSyncing = true
                sink.sendCommands(FriendsFlightsStoreCommand.SyncFlights(SyncTarget.AllTrips))
            }

            // The sync has run; what it stored reaches the tab through ObserveFlights.
            is None -> isSyncing = false

            is UserWithFriendsFlights -> {
                isSubscriber = event.user.isSubscriber
                activeTrips = event.activeTrips.filterIsInstance<UserFlightTripInfo>()
                finishedTrips = event.finishedTrips.filterIsInstance<UserFlightTripInfo>()
                pendingFlightId = null
            }

            is OpenFriendFlight -> sink.sendEffects(FriendsFlightsEffect.OpenFlightDetails(event.item.flightId, event.item.operatorId))

            is MyFlightsIntent.FlightCardDetailTap -> {
                val trip = findTrip(event.item.tripId) ?: return
                if (!selection.toggleTrip(trip.flights.size, trip.id)) {
                    sink.sendEffects(FriendsFlightsEffect.OpenFlightDetails(event.item.flightId, event.item.operatorId))
                    return
                }
                closeEmptySelection()
            }

            // The long press starts the multiselect with the trip, or selects or drops it there.
            is MyFlightsIntent.QuinaryAction -> {
                val trip = findTrip(event.item.tripId) ?: return
                expandedFlightId = -1L
                if (!selection.toggleTrip(trip.flights.size, trip.id)) {
                    selection = CheckInTrip.Impl(hashSetOf(CheckInTrip.Impl.Trip(trip.id, trip.flights.size)), ownTrips().size)
                }
                closeEmptySelection()
            }

            // The swipe's delete button.
            is MyFlightsIntent.SecondaryAction -> {
                if (pendingFlightId != null) return
                expandedFlightId = -1L
                pendingFlightId = event.item.flightId
                sink.sendCommands(FriendsFlightsStoreCommand.UnfollowFlight(event.item.flightId, event.item.operatorId))
            }

            // The swipe's edit button: a one-flight trip is selected (to merge it), a flight of a
            // longer trip is separated from it.
            is MyFlightsIntent.TertiaryAction -> {
                if (pendingFlightId != null) return
                val trip = findTrip(event.item.tripId) ?: return
                expandedFlightId = -1L
                if (trip.flights.size == 1) {
                    selection = CheckInTrip.Impl(hashSetOf(CheckInTrip.Impl.Trip(trip.id, 1)), ownTrips().size)
                } else {
                    pendingFlightId = event.item.flightId
                    sink.sendCommands(FriendsFlightsStoreCommand.SeparateFlightFromTrip(trip.id, event.item.flightId))
                }
            }

            is MyFlightsIntent.QuaternaryAction -> expandedFlightId = event.item.flightId
            is MyFlightsIntent.PrimaryAction -> expandedFlightId = -1L

            is CombineButtonClick -> runOnSelection(sink) { FriendsFlightsStoreCommand.MergeTrips(it) }
            is CalendarButtonClick -> runOnSelection(sink) { FriendsFlightsStoreCommand.SplitTrips(it) }
            is ThirdIconClick -> runOnSelection(sink) { FriendsFlightsStoreCommand.MoveTripsToMyFlights(it) }
            is TrashButtonClick -> runOnSelection(sink) { FriendsFlightsStoreCommand.DeleteTrips(it) }

            // The bar's text selects every trip, or drops them all (which ends the multiselect).
            is CloseButtonClick -> {
                val current = selection as? CheckInTrip.Impl ?: return
                val trips = ownTrips()
                selection = if (current.selectedTripIds().size == trips.size) {
                    CheckInTrip.NoOp()
                } else {
                    CheckInTrip.Impl(trips.mapTo(HashSet()) { CheckInTrip.Impl.Trip(it.id, it.flights.size) }, trips.size)
                }
            }

            is UnfollowFlightResult -> handleChange(sink, event.result)
            is FriendsFlightsStoreAction.SeparateFlightFromTripResult -> handleChange(sink, event.result)
            is MergeTripsResult -> handleChange(sink, event.result)
            is FriendsFlightsStoreAction.SplitTripsCommandResult -> handleChange(sink, event.result)
            is MoveTripsToMyFlightsResult -> handleChange(sink, event.result)
            is TripsDeletedEvent -> handleChange(sink, event.result)

            else -> return
        }
        sink.state = buildState()
    }

    private fun RequestResult<List<UserFlightTripInfo>>.getOrNull() = (this as? RequestResult.Success)?.data

    private fun ownTrips() = activeTrips + finishedTrips

    private fun findTrip(tripId: Long) = ownTrips().firstOrNull { it.id == tripId }

    private fun closeEmptySelection() {
        if ((selection as? CheckInTrip.Impl)?.tripIds?.isEmpty() == true) selection = CheckInTrip.NoOp()
    }

    private fun runOnSelection(sink: Sink, command: (List<Long>) -> FriendsFlightsStoreCommand) {
        val ids = (selection as? CheckInTrip.Impl)?.selectedTripIds()?.toList() ?: return
        if (ids.isEmpty()) return
        selection = CheckInTrip.NoOp()
        sink.sendCommands(command(ids))
    }

    /**
     * A failed change is shown; one that succeeded reads the user's trips again.
     */
    private fun handleChange(sink: Sink, result: RequestResult<*>) {
        when (result) {
            is RequestResult.Failure -> {
                pendingFlightId = null
                sink.sendEffects(FriendsFlightsEffect.ShowMessage(result.error))
            }

            is RequestResult.Success -> sink.sendCommands(FriendsFlightsStoreCommand.LoadData())
        }
    }

    private fun buildState(): FriendsFlightsState {
        val friends = friendsTrips
        val own = ownTrips()
        if (friends == null || (isSyncing && friends.isEmpty() && own.isEmpty())) {
            return FriendsFlightsState.Loading
        }
        val ownItems = if (friends.isEmpty() && own.isEmpty()) {
            listOf(MyFlightsItem.SpacerItem(20), MyFlightsItem.EmptyContent(emptyContent()))
        } else if (own.isEmpty()) {
            emptyList()
        } else {
            buildList {
                add(MyFlightsItem.SpacerItem(20))
                add(MyFlightsItem.DateHeaderItem(TextSource.Resource(R.string.byair_friends_added_by_you)))
                add(MyFlightsItem.SpacerItem(8))
                addAll(tripItems(activeTrips, MyFlightsFilter.Status.Active(), true))
                addAll(tripItems(finishedTrips, MyFlightsFilter.Status.Finished(), true))
            }
        }
        return FriendsFlightsState.Data(
            tripItems(friends, MyFlightsFilter.Status.Active(), false),
            ownItems,
            multiselectBar(),
        )
    }

    private fun emptyContent() = MyFlightsEmptyContent(
        listOf(
            MyFlightsEmptyContent.Card(
                TextSource.Resource(R.string.byair_friends_add_friend_title),
                TextSource.Resource(R.string.byair_friends_add_friend_description),
                R.drawable.ic_svg_people_filled,
                false,
                null,
                false,
            ),
        ),
    )

    private fun multiselectBar(): MultiselectSummary? {
        val current = selection as? CheckInTrip.Impl ?: return null
        val selected = current.selectedTripIds()
        return MultiselectSummary(
            TextSource.Resource(if (selected.size == ownTrips().size) 2131951992 else 2131952190),
            R.drawable.ic_svg_single_person_filled,
            selected.size > 1,
            current.tripIds.any { it.flightsCount > 1 },
            selected.isNotEmpty(),
            selected.isNotEmpty(),
        )
    }

    /**
     * The connection after a flight, worded as the my flights tab words it: its time and airport (a stay
     * of over a day, or an impossible connection, as such), the risk's icon shown to subscribers; a
     * manual connection's overlap is a warning for subscribers.
     */
    private fun connectionItem(connection: UserFlightTripConnectionInfo, tripId: Long, isMultiselect: Boolean): MyFlightsItem {
        val resources = stateBuilder.resourcesManager
        val duration = stateBuilder.formatter.minutesToDaysHoursMinutes(connection.durationMinutes.toInt())
        val impossible = resources.getString(2131952047, resources.getString(2131952153))
        return when (connection) {
            is UserFlightTripConnectionInfo.Common -> {
                val isImpossible = connection.riskType == UserFlightTripConnectionRiskType.Impossible
                val description = when {
                    connection.isStayConnection() -> resources.getString(2131952211, duration)
                    isImpossible -> impossible
                    else -> resources.getString(2131951951, duration, connection.airportInfo.iataCode)
                }
                val icon = when (connection.riskType) {
                    UserFlightTripConnectionRiskType.Low -> 2131231768
                    UserFlightTripConnectionRiskType.Normal -> 2131231769
                    UserFlightTripConnectionRiskType.High -> 2131231572
                    UserFlightTripConnectionRiskType.Impossible -> 2131231654
                }
                MyFlightsItem.ConnectionItem(
                    connection.riskType, icon, isSubscriber, description,
                    if (isImpossible) resources.getString(2131952153) else duration,
                    connection.fromId, connection.toId, tripId, connection.id, isMultiselect, null, !isSubscriber,
                )
            }

            is UserFlightTripConnectionInfo.Manual -> {
                val description = when {
                    connection.overlap -> impossible
                    connection.isStayConnection() -> resources.getString(2131952211, duration)
                    else -> resources.getString(2131952098, duration)
                }
                MyFlightsItem.ConnectionItem(
                    UserFlightTripConnectionRiskType.Impossible, if (connection.overlap) 2131231654 else 2131231768, true,
                    description, duration, connection.fromId, connection.toId, tripId, connection.id, isMultiselect, null,
                    !(isSubscriber && connection.overlap),
                )
            }
        }
    }

    /**
     * The trips by date, as the my flights tab lists them: a date's title, then each trip's flights
     * joined in one card. Only the user's own trips react to the multiselect and the swipe's state.
     */
    private fun tripItems(trips: List<UserFlightTripInfo>, status: MyFlightsFilter.Status, own: Boolean): List<MyFlightsItem> =
        buildList {
            val resources = stateBuilder.resourcesManager
            val formatter = stateBuilder.formatter
            val multiselect = selection as? CheckInTrip.Impl
            trips.groupBy { it.date }.toSortedMap(status.createFlightGroupsComparator()).forEach { (date, dateTrips) ->
                val pattern = if (LocalDate.now().year == date.year) {
                    DisplayFormatter.DateFormat.EEEdMMM
                } else {
                    DisplayFormatter.DateFormat.EEEdMMMyyyy
                }
                val flightsCount = dateTrips.sumOf { it.flights.size }
                val title = formatter.format(pattern, date) + " \u00b7 " +
                    resources.getQuantityString(2131820558, flightsCount, flightsCount)
                add(MyFlightsItem.DateHeaderItem(TextSource.Text(title)))
                add(MyFlightsItem.SpacerItem(8))
                for (trip in dateTrips) {
                    trip.flights.forEachIndexed { index, flight ->
                        val previousDate = trip.flights.getOrNull(index - 1)?.date
                        val card = FlightCardState.create(
                            flight,
                            resources,
                            formatter,
                            previousDate != null && flight.date.dayOfYear != previousDate.dayOfYear,
                        )
                        val position = when {
                            trip.flights.size == 1 -> FlightItemState.Position.All
                            index == 0 -> FlightItemState.Position.Top
                            index == trip.flights.lastIndex -> FlightItemState.Position.Bottom
                            else -> FlightItemState.Position.Middle
                        }
                        val mode = when {
                            !own -> FlightItemState.Mode.Collapsed
                            pendingFlightId != null -> FlightItemState.Mode.Disabled
                            expandedFlightId == flight.id -> FlightItemState.Mode.Expanded
                            multiselect != null -> FlightItemState.Mode.Multiselect
                            else -> FlightItemState.Mode.Collapsed
                        }
                        // The trip's checkbox sits on its middle flight.
                        val checkbox = if (own && multiselect != null && index == trip.flights.lastIndex / 2) {
                            CheckboxState(multiselect.selectedTripIds().contains(trip.id))
                        } else {
                            null
                        }
                        val state = FlightItemState(
                            card,
                            if (index == trip.flights.lastIndex) trip.subscriptionType else FlightSubscriptionType.None,
                            flight.id,
                            position,
                            mode,
                            own && flight.id == pendingFlightId,
                            checkbox,
                            if (index != 0 || trip.name.isEmpty()) null else trip.name,
                            if (index != 0 || trip.name.isEmpty()) UserFlightTripInfo.Purpose.None else trip.purpose,
                            if (trip.flights.size == 1) R.drawable.ic_svg_combine else 2131231603,
                            null,
                        )
                        add(MyFlightsItem.FlightItem(state, flight.id, flight.operator?.id, flight.flightIata, trip.id))
                        trip.connections.firstOrNull { it.fromId == flight.id }?.let { add(connectionItem(it, trip.id, mode == FlightItemState.Mode.Multiselect)) }
                    }
                    add(MyFlightsItem.SpacerItem(16))
                }
            }
        }
}

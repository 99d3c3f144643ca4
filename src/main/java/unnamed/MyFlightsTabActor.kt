/*
 * Drives the My Flights tab by turning user intents, store replies and picker results into a full
 * screen state, one-off navigation or dialog news (`commands.emit`) and store requests
 * (`commands.send`). `handleEvent` changes the private fields and then usually calls
 * `publishState`, which rebuilds the whole `TripsListActionsBarState` through `buildState`; there
 * are no partial updates. Dialog flows take two steps. The first step stores what it needs
 * (`pendingAction`, `quickActionsSegmentId`, `pendingTransfer`, `pendingSeatSegmentId`,
 * `selectedFlightId`/`pendingSegmentId`), and a later event reads those fields. Trip operations
 * set `tripsBusy` and may record `tripsOperation`. `handleTripsResult` clears or reports them and
 * then asks for a reload.
 */
package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand
import ru.obletro.database.tables.cache.storage.ApiCacheStorage

/**
 * Turns tab events and store messages into screen state, one-off commands and store requests. All
 * mutable fields below except errorShown are read by buildState, so any change that should be visible needs
 * publishState or a direct state assignment afterwards.
 */
class MyFlightsTabActor(
    scope: ProcessorScope,
    emitter: EventSink,
    private val builder: MyFlightsItemsBuilder,
    private val resources: ResourceProvider
) : BaseProcessor<MyFlightsTabEvent, MyFlightsTabState, MyFlightsTabNews, MyFlightsTabStoreCommand>(scope, emitter) {

    /**
     * Flights that `buildState` renders and `findFlight` searches. A successful load replaces the
     * whole list. A failed load with a changed filter empties it. `FlightUpdated` and
     * `SeatDetailsChanged` replace single entries.
     */
    private var flights: List<Flight> = emptyList()
    /**
     * Warning banner shown above the cards and in the empty state. It is null when there is none
     * or when the `BannerLoaded` result is a failure, because `getOrDefault` falls back to null.
     */
    private var liveUpdatesBanner: AppWarningBannerState? = null
    /**
     * Passed to `createActionsBar` in every branch of `buildState`, including the placeholder and
     * empty branches.
     */
    private var showHeader = true
    /**
     * Taken from the user's `isSubscriber` flag in `UserLoaded`, false when that result fails or
     * is null. `buildState` feeds it into the card config as `isLiveTrackingEnabled`.
     */
    private var showLiveBanner = false
    /**
     * Set only by `RefreshStarted` while a list state is already on screen. Cleared at the start
     * of every `FlightsLoaded`, whether it succeeds or fails.
     */
    private var isRefreshing = false
    /**
     * True only while the full-screen error built in `FlightsLoaded` is showing. `buildState`
     * resets it, so any later publish replaces the error. The banner, header and user messages
     * check it so they do not overwrite the error.
     */
    private var errorShown = false
    /**
     * Segment id of the focused card, passed to the cards mapper. -1L means no card is focused;
     * each selection, filter or delete action resets it to -1L.
     */
    private var focusedSegmentId = -1L
    /**
     * Segment id of a deletion sent to the store but not yet answered. While it is non-null,
     * `buildState` disables card clicks and marks that segment as removed. `FlightDeleted` sets it
     * back to null whatever the result.
     */
    private var removedFlightId: Long? = null
    /**
     * Selection mode. `ActiveSelection` switches the actions bar, the selection toolbar and the
     * card config, and hides the filter item.
     */
    private var selection: SeatSelection = NoSelection()
    /**
     * Compared with `Flight.id` in `findFlight`. Set by a long click or a delete click, and read
     * later by `DeleteFlightConfirmed` and `RemoveFromTripClicked`.
     */
    private var selectedFlightId: DisplayOptions? = null
    /**
     * Segment picked by the same long click or delete click as `selectedFlightId`. The two fields
     * are used together, and -1L means none is pending.
     */
    private var pendingSegmentId = -1L
    /**
     * Recorded only for connect and separate. On success it yields the trip and flight counts for
     * analytics; it is cleared on any trips result.
     */
    private var tripsOperation: TripsOperation? = null
    /**
     * Raised before any trip-changing command is sent and passed into the state. A trips failure
     * clears it; on success it stays raised until the reload arrives in `FlightsLoaded`.
     */
    private var tripsBusy = false
    /**
     * Filter last requested, either by the user or by the store in `FlightsLoaded`.
     */
    private var filter: FlightsFilter = ActiveFlightsFilter()
    /**
     * Filter that the current `flights` belong to; null before any load has finished. While it
     * differs from `filter`, `buildState` shows placeholders instead of stale cards.
     */
    private var appliedFilter: FlightsFilter? = null
    /**
     * The filter item is rendered only when this is true and nothing is selected.
     */
    private var filtersEnabled = false
    /**
     * Past and upcoming counts from the last `FlightsLoaded`, shown in the filter item.
     */
    private var pastFlightsCount = 0
    private var upcomingFlightsCount = 0
    /**
     * Permission rationale flags from `PermissionsChecked`. `buildState` shows at most one banner,
     * notifications first, and only under `ActiveFlightsFilter` with a non-empty list.
     */
    private var showNotificationsRationale = false
    private var showAlarmsRationale = false
    /**
     * Transfer action kept between showing the two transfer options and `TransferOptionSelected`,
     * which uses it once and clears it.
     */
    private var pendingTransfer: QuickActionsInfo.QuickAction.Transfer? = null
    /**
     * Segment whose quick-actions sheet was last opened, set by `openTransfer`.
     * `QuickActionSelected` looks it up across all flights and resets it to -1L once found.
     */
    private var quickActionsSegmentId = -1L
    /**
     * Segment whose seat editor was opened. `SeatDetailsChanged` reads it once and resets it, so
     * later seat results without a new editor are ignored.
     */
    private var pendingSeatSegmentId = -1L
    /**
     * Records which picker `ShowFlightPicker` was opened for and which flight, so `FlightPicked`
     * knows whether to open notifications or quick actions.
     */
    private var pendingAction: PendingAction = NoPendingAction()

    /**
     * Single entry point. `Declaration` covers screen intents and `MyFlightsTabMessage` covers
     * store replies. The other branches handle dialog results and list-wide actions that arrive as
     * standalone events.
     */
    override fun handleEvent(
        commands: CommandSink<MyFlightsTabState, MyFlightsTabNews, MyFlightsTabStoreCommand>,
        event: MyFlightsTabEvent
    ) {
        // Every branch ends by publishing state, emitting news, sending a store command, or a mix.
        // Some branches return early from `handleEvent` through `?: return`, or `return` inside an
        // inline `let`.
        when (event) {
            is Declaration -> when (event) {
                is ProfileClicked -> commands.emit(OpenProfile())
                is PermissionBannerClicked -> {
                    // Logs the analytics event that matches the banner kind, then opens the system
                    // settings screen for that permission.
                    when (event.kind) {
                        PermissionBannerKind.Notifications -> {
                            updateTab(AnalyticsEvent(27))
                            commands.emit(OpenSystemNotificationSettings())
                        }
                        PermissionBannerKind.Alarms -> {
                            updateTab(AnalyticsEvent(24))
                            commands.emit(OpenSystemAlarmSettings())
                        }
                    }
                }
                is PermissionBannerClosed -> {
                    // Closing logs its own analytics event and asks the store to dismiss the
                    // banner. The local rationale flags stay unchanged until a later
                    // `PermissionsChecked` sets them.
                    when (event.kind) {
                        PermissionBannerKind.Notifications -> updateTab(AnalyticsEvent(26))
                        PermissionBannerKind.Alarms -> updateTab(AnalyticsEvent(23))
                    }
                    commands.send(MyFlightsTabStoreCommand.DismissLiveUpdatesBanner(event.kind))
                }
                is BackClicked -> {
                    // Back first leaves selection mode and only navigates back when nothing is
                    // selected.
                    if (selection is ActiveSelection) {
                        selection = NoSelection()
                        publishState(commands)
                    } else {
                        commands.emit(NavigateBack())
                    }
                }
                is FilterSelected -> {
                    val newFilter = event.filter
                    // Choosing the current filter again does nothing. Otherwise the store is told
                    // to switch, and `filter` moves ahead of `appliedFilter`. For example, with
                    // Active applied and Past picked, `buildState` shows three placeholders until
                    // `FlightsLoaded` brings Past flights.
                    if (filter != newFilter) {
                        commands.send(MyFlightsTabStoreCommand.UpdateFlightsFilter { newFilter })
                        filter = newFilter
                        focusedSegmentId = -1L
                        publishState(commands)
                    }
                }
                is SearchClicked -> commands.emit(OpenSearch())
                is SyncClicked -> commands.emit(OpenSync())
                is AddManualClicked -> commands.emit(OpenAddManual())
                is FiltersClicked -> commands.emit(OpenFilters())
                is SelectAllClicked -> {
                    // `toggleAll` works on the whole current `flights` list, then the state is
                    // rebuilt.
                    selection = SelectionModes.toggleAll(selection, flights)
                    publishState(commands)
                }
                is FlightFocused -> {
                    // Same as `publishState`. Only the focus changes, so the next build marks this
                    // card's segment.
                    focusedSegmentId = event.card.segmentId
                    commands.state = buildState()
                }
                is FlightFocusCleared -> {
                    focusedSegmentId = -1L
                    commands.state = buildState()
                }
                is TripClicked -> {
                    // In selection mode, `toggle` reports true and the click only changes the
                    // selection. Otherwise the trip opens with the event's title and no focused
                    // segment. An unknown trip id does nothing.
                    findFlight(event.tripId)?.let { flight ->
                        if (selection.toggle(flight.id, flight.flight.days.size)) {
                            publishState(commands)
                        } else {
                            commands.emit(OpenTrip(flight, event.title, null))
                        }
                    }
                }
                is SelectModeClicked -> {
                    // Selection mode starts sized to the number of flights. Focus and any
                    // removed-card mark are cleared so cards render plainly.
                    selection = SelectionModes.enableSelection(flights.size)
                    focusedSegmentId = -1L
                    removedFlightId = null
                    publishState(commands)
                }
                is FlightLongClicked -> {
                    // Stores the flight and segment for a later delete or remove-from-trip. A
                    // one-segment flight is selected straight away; a multi-segment flight first
                    // shows the trip options sheet.
                    findFlight(event.card.tripId)?.let { flight ->
                        selectedFlightId = flight.id
                        focusedSegmentId = -1L
                        pendingSegmentId = event.card.segmentId
                        if (flight.flight.days.size == 1) {
                            selection = SelectionModes.selectSingle(flights.size, flight)
                        } else {
                            commands.emit(ShowTripFlightOptions())
                        }
                        publishState(commands)
                    }
                }
                is SelectionCancelled -> {
                    selection = NoSelection()
                    publishState(commands)
                }
                is DeleteFlightClicked -> {
                    // Only records the target and asks for confirmation. The store request is sent
                    // later, by `DeleteFlightConfirmed`, using `selectedFlightId` and
                    // `pendingSegmentId`.
                    focusedSegmentId = -1L
                    pendingSegmentId = event.card.segmentId
                    selectedFlightId = event.card.tripId
                    commands.emit(ShowDeleteFlightConfirmation())
                    publishState(commands)
                }
                is AddFlightClicked -> {
                    // Add and settings are ignored while a selection is active.
                    if (selection !is ActiveSelection) commands.emit(OpenAddFlight())
                }
                is SettingsClicked -> {
                    if (selection !is ActiveSelection) commands.emit(OpenSettings())
                }
                is RetryClicked -> commands.send(MyFlightsTabStoreCommand.LoadUserFlights(DefaultFlightsLoad))
                is RefreshPulled -> commands.send(MyFlightsTabStoreCommand.LoadUserFlights(DefaultFlightsLoad))
                is FlightSelectionToggled -> {
                    // With no selection, starts one holding only this flight and its segment
                    // count. With an active selection, calls `toggle` on the existing object
                    // without reassigning `selection`.
                    focusedSegmentId = -1L
                    findFlight(event.card.tripId)?.let { flight ->
                        val aircraft = flight.flight
                        when (val current = selection) {
                            is NoSelection -> {
                                selection = ActiveSelection(
                                    flights.size,
                                    hashSetOf(SeatHolder(flight.id, aircraft.days.size))
                                )
                            }
                            is ActiveSelection -> current.toggle(flight.id, aircraft.days.size)
                        }
                        publishState(commands)
                    }
                }
                is FlightClicked -> {
                    // In selection mode, the click toggles the flight and `return` leaves
                    // `handleEvent` at once, so no analytics are sent. With zero or one segment,
                    // the flight screen opens, with a preview only if the card's segment is found
                    // (zero segments gives a null preview). With more segments, the trip opens
                    // focused on that segment.
                    findFlight(event.card.tripId)?.let { flight ->
                        val aircraft = flight.flight
                        if (selection.toggle(flight.id, aircraft.days.size)) {
                            publishState(commands)
                            return
                        }
                        if (aircraft.days.size <= 1) {
                            commands.emit(
                                OpenFlight(
                                    event.card.segmentId,
                                    event.card.userFlightId,
                                    aircraft.days.firstOrNull { it.info.id == event.card.segmentId }
                                        ?.let { FlightPreview.fromSegment(it) }
                                )
                            )
                        } else {
                            commands.emit(OpenTrip(flight, null, event.card.segmentId))
                        }
                        // Logged only when a flight or trip was actually opened, with the card
                        // status and the current filter.
                        updateTab(RouteInfo(event.card.status, filter))
                    }
                }
                is ShareClicked -> {
                    // A multi-segment trip offers share options for the whole trip. Otherwise only
                    // the segment matching the card is shared, and nothing happens if it is not
                    // found.
                    findFlight(event.card.tripId)?.let { flight ->
                        val aircraft = flight.flight
                        if (aircraft.days.size > 1) {
                            commands.emit(ShowShareTripOptions(flight))
                        } else {
                            aircraft.days.firstOrNull { it.info.id == event.card.segmentId }?.let {
                                commands.emit(ShareFlight(it, ShareSource.FlightPage))
                            }
                        }
                    }
                }
                is NotificationsClicked -> {
                    // With several segments, shows a picker with one option per segment. Each
                    // option id is the segment id as text, which `FlightPicked` parses back. A
                    // single segment opens notifications directly.
                    findFlight(event.card.tripId)?.let { flight ->
                        val aircraft = flight.flight
                        if (aircraft.days.size > 1) {
                            pendingAction = PickFlightForNotifications(flight.id)
                            commands.emit(
                                ShowFlightPicker(
                                    aircraft.days.map {
                                        OptionItem(
                                            optionId = it.info.id.toString(),
                                            title = it.info.number,
                                            isSelected = false,
                                            subtitle = TextFormatter.format(it)
                                        )
                                    }
                                )
                            )
                        } else {
                            aircraft.days.firstOrNull { it.info.id == event.card.segmentId }?.info?.let {
                                commands.emit(OpenFlightNotifications(it.id, it.userFlight?.id, it.number))
                            }
                        }
                    }
                }
                is QuickActionsClicked -> {
                    // Same picker pattern as notifications. For a single segment, `openTransfer`
                    // shows the quick-actions sheet for that segment directly.
                    findFlight(event.card.tripId)?.let { flight ->
                        val aircraft = flight.flight
                        if (aircraft.days.size > 1) {
                            pendingAction = PickFlightForQuickActions(flight.id)
                            commands.emit(
                                ShowFlightPicker(
                                    aircraft.days.map {
                                        OptionItem(
                                            optionId = it.info.id.toString(),
                                            title = it.info.number,
                                            isSelected = false,
                                            subtitle = TextFormatter.format(it)
                                        )
                                    }
                                )
                            )
                        } else {
                            aircraft.days.firstOrNull { it.info.id == event.card.segmentId }?.info?.let {
                                openTransfer(commands, flight, it.id, it.number)
                            }
                        }
                    }
                }
                is HelpClicked -> commands.emit(OpenHelp())
                is CalendarClicked -> commands.emit(OpenCalendar())
            }
            is MyFlightsTabMessage -> when (event) {
                is BannerLoaded -> {
                    // The cast assumes the success value is an `AppWarningBannerState`. State is
                    // republished only if a list is already on screen and no load error is
                    // showing, so an early banner does not replace the loading state or hide the
                    // error.
                    liveUpdatesBanner = ResultUtils.getOrDefault(event.result, null) as AppWarningBannerState?
                    if (commands.state is TripsListActionsBarState && !errorShown) publishState(commands)
                }
                is HeaderVisibilityChanged -> {
                    showHeader = event.isVisible
                    if (commands.state is TripsListActionsBarState && !errorShown) publishState(commands)
                }
                is UserLoaded -> {
                    // A failed or empty user result turns the flag off.
                    showLiveBanner = (ResultUtils.getOrDefault(event.result, null) as UserInfo?)?.isSubscriber ?: false
                    if (commands.state is TripsListActionsBarState && !errorShown) publishState(commands)
                }
                is FocusReset -> {
                    // Unlike the banner messages, this republishes even over the load error, which
                    // clears `errorShown` in `buildState`.
                    focusedSegmentId = -1L
                    if (commands.state is TripsListActionsBarState) publishState(commands)
                }
                is ScreenStarted -> {
                    // Starting the screen logs the open, loads flights and fetches the banner
                    // status. The results come back later as `FlightsLoaded` and `BannerLoaded`.
                    updateTab(ScreenOpenedEvent())
                    commands.send(MyFlightsTabStoreCommand.LoadUserFlights(DefaultFlightsLoad))
                    commands.send(MyFlightsTabStoreCommand.FetchLiveUpdatesBannerStatus())
                }
                is PermissionsChecked -> {
                    // Both flags are stored, but only one analytics event is logged, and
                    // notifications takes precedence over alarms.
                    showNotificationsRationale = event.notificationsDenied
                    showAlarmsRationale = event.alarmsDenied
                    if (commands.state is TripsListActionsBarState) publishState(commands)
                    when {
                        event.notificationsDenied -> updateTab(AnalyticsEvent(28))
                        event.alarmsDenied -> updateTab(AnalyticsEvent(25))
                    }
                }
                is FlightsLoaded -> {
                    // Any load result ends the refresh and the busy indicator. When the filter did
                    // not come from the user, the store is told to use `ActiveFlightsFilter`,
                    // while the local `filter` still takes the event's filter.
                    isRefreshing = false
                    tripsBusy = false
                    val updated = event.filter
                    if (event.filterOrigin !is UserFilterOrigin) {
                        commands.send(MyFlightsTabStoreCommand.UpdateFlightsFilter { ActiveFlightsFilter() })
                    }
                    filter = updated
                    filtersEnabled = event.filtersEnabled
                    pastFlightsCount = event.pastCount
                    upcomingFlightsCount = event.upcomingCount
                    when (val result = event.result) {
                        is FailureResult -> {
                            // A failed load under a new filter drops the old flights and marks the
                            // new filter applied, so placeholders stop. For example, with Active
                            // applied and Past failing, the list empties and the error state
                            // appears, or the empty state if the load is silent.
                            if (appliedFilter != updated) {
                                flights = emptyList()
                                appliedFilter = updated
                            }
                            if (flights.isEmpty() && !event.isSilent) {
                                errorShown = true
                                // Built directly rather than through `buildState`, so `errorShown`
                                // stays true and later banner, header or user messages leave this
                                // screen in place.
                                commands.state = TripsListActionsBarState(
                                    builder.createActionsBar(false, true, NoSelection()),
                                    buildList {
                                        add(
                                            ErrorItem(
                                                ErrorContent(
                                                    StringResource(R.string.error_common_title),
                                                    StringResource(R.string.error_common_text),
                                                    ActionButton(StringResource(R.string.error_common_action))
                                                )
                                            )
                                        )
                                    },
                                    false,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false
                                )
                            } else {
                                // A failure under an unchanged filter keeps the previous flights
                                // on screen, as does a silent failure with an empty list.
                                publishState(commands)
                            }
                            // cache misses are expected and not shown to the user
                            if (result.error !is ApiCacheStorage.Error) commands.emit(ShowError(result.error))
                        }
                        is SuccessResult -> {
                            // Assumes the success value is a `CachedValue` wrapping a
                            // `List<Flight>`. A different wrapper throws `ClassCastException`; the
                            // element type is not checked.
                            flights = (result.data as CachedValue<*>).value as List<Flight>
                            appliedFilter = updated
                            publishState(commands)
                        }
                    }
                }
                is FlightDeleted -> {
                    // Both outcomes clear `removedFlightId` so cards become clickable again.
                    // Success also reloads so the deleted flight leaves the list.
                    when (val result = event.result) {
                        is FailureResult -> {
                            commands.emit(ShowError(result.error))
                            removedFlightId = null
                            publishState(commands)
                        }
                        is SuccessResult -> {
                            removedFlightId = null
                            commands.send(MyFlightsTabStoreCommand.LoadUserFlights(DefaultFlightsLoad))
                            publishState(commands)
                        }
                    }
                }
                is RefreshStarted -> if (commands.state is TripsListActionsBarState) {
                    isRefreshing = true
                    commands.state = buildState()
                }
                is TripsConnected -> handleTripsResult(commands, event.result)
                is TripsOwnershipChanged -> handleTripsResult(commands, event.result)
                is TripsSeparated -> handleTripsResult(commands, event.result)
                is TripsDeleted -> handleTripsResult(commands, event.result)
                is FlightRemovedFromTrip -> handleTripsResult(commands, event.result)
            }
            is FlightPicked -> when (val action = pendingAction) {
                is PickFlightForNotifications -> {
                    findFlight(action.flightId)?.let { flight ->
                        event.optionId.toLongOrNull()?.let { id ->
                            flight.flight.days.firstOrNull { it.info.id == id }?.info?.let {
                                commands.emit(OpenFlightNotifications(it.id, it.userFlight?.id, it.number))
                            }
                        }
                    }
                }
                is PickFlightForQuickActions -> {
                    // Shows the quick-actions sheet for the picked segment, which also records it
                    // in `quickActionsSegmentId`.
                    findFlight(action.flightId)?.let { flight ->
                        event.optionId.toLongOrNull()?.let { id ->
                            flight.flight.days.firstOrNull { it.info.id == id }?.let {
                                openTransfer(commands, flight, it.info.id, it.info.number)
                            }
                        }
                    }
                }
                is NoPendingAction -> Unit
            }
            is QuickActionSelected -> {
                // Looks up the segment recorded by `openTransfer` across all loaded flights. If a
                // reload removed it, the action is dropped and the id is kept. The action ids
                // below are the option ids assigned in `openTransfer`; unknown ids do nothing.
                val availableSegment = flights.firstNotNullOfOrNull { flight ->
                    flight.flight.days.firstOrNull { day -> day.info.id == quickActionsSegmentId }?.let { flight to it }
                } ?: return
                val (flight, segment) = availableSegment
                quickActionsSegmentId = -1L
                when (event.actionId) {
                    "TravelDocs" -> commands.emit(OpenTravelDocs(segment.info.id))
                    "ArrivalAirport" -> commands.emit(
                        OpenAirport(segment.info.arrival.airport.id, segment.info.arrival.airport.code)
                    )
                    "NotificationSettings" -> {
                        segment.info.let { segmentInfo ->
                            commands.emit(
                                OpenFlightNotifications(segmentInfo.id, segmentInfo.userFlight?.id, segmentInfo.number)
                            )
                        }
                    }
                    "Seat" -> {
                        // Uses the first `Seat` quick action's details. Without one, the editor
                        // opens with empty details (nulls and `None` values). The segment id is
                        // kept for `SeatDetailsChanged`.
                        val seatItem = segment.quickActions?.groups.orEmpty().flatMap { it.actions }
                            .filterIsInstance<QuickActionsInfo.QuickAction.Seat>().firstOrNull()
                        val segmentInfo = segment.info
                        pendingSeatSegmentId = segmentInfo.id
                        commands.emit(
                            OpenSeatEditor(
                                segmentInfo.id,
                                segmentInfo.number,
                                segmentInfo.departure.airport.code,
                                segmentInfo.arrival.airport.code,
                                segmentInfo.date,
                                seatItem?.details
                                    ?: FlightBookingDetailsInfo(
                                        null,
                                        null,
                                        FlightBookingSeatType.None,
                                        FlightBookingSeatClass.None,
                                        FlightBookingPurpose.None
                                    )
                            )
                        )
                    }
                    "Share" -> commands.emit(ShareFlight(segment, ShareSource.QuickActions))
                    "DepartureAirport" -> commands.emit(
                        OpenAirport(segment.info.departure.airport.id, segment.info.departure.airport.code)
                    )
                    "Transfer" -> {
                        // Without a `Transfer` action, the event ends here;
                        // `quickActionsSegmentId` has already been reset.
                        val transferActions = segment.quickActions?.groups.orEmpty().flatMap { it.actions }
                            .filterIsInstance<QuickActionsInfo.QuickAction.Transfer>()
                            .firstOrNull() ?: return
                        val departureLink = transferActions.departureLink
                        val arrivalLink = transferActions.arrivalLink
                        val hasDeparture = departureLink != null
                        val hasArrival = arrivalLink != null
                        // With both links, the user picks a direction and `pendingTransfer` keeps
                        // the action until then. With one link, it opens directly, with analytics
                        // for that direction. With neither, nothing happens.
                        if (hasDeparture && hasArrival) {
                            pendingTransfer = transferActions
                            // Finds the same segment again in its flight, only to read airport
                            // codes. A missing code shows as an empty string in the option title.
                            val aircraft = flight.flight.days.firstOrNull { it.info.id == segment.info.id }
                            commands.emit(
                                ShowTransferOptions(
                                    listOf(
                                        OptionItem(
                                            optionId = "TransferOptionIdDeparture",
                                            title = resources.getString(
                                                R.string.flight_details_services_transfer_to,
                                                aircraft?.info?.departure?.airport?.code ?: ""
                                            ),
                                            isSelected = false
                                        ),
                                        OptionItem(
                                            optionId = "TransferOptionIdArrival",
                                            title = resources.getString(
                                                R.string.flight_details_services_transfer_from,
                                                aircraft?.info?.arrival?.airport?.code ?: ""
                                            ),
                                            isSelected = false
                                        )
                                    )
                                )
                            )
                        } else if (hasDeparture) {
                            updateTab(TransferAnalyticsEvent(TransferDirection.To))
                            commands.emit(OpenTransfer(departureLink!!))
                        } else if (hasArrival) {
                            updateTab(TransferAnalyticsEvent(TransferDirection.From))
                            commands.emit(OpenTransfer(arrivalLink!!))
                        }
                    }
                    "ShareWithFamily" -> {
                        segment.info.let { segmentInfo ->
                            commands.emit(
                                OpenShareWithFamily(segmentInfo.id, segmentInfo.userFlight?.id, segmentInfo.number)
                            )
                        }
                    }
                }
            }
            is TransferOptionSelected -> {
                // Used once. Any option id other than the departure id is treated as arrival, and
                // a null link for that side opens nothing.
                val actions = pendingTransfer ?: return
                pendingTransfer = null
                val isDeparture = event.optionId == "TransferOptionIdDeparture"
                val link = if (isDeparture) actions.departureLink else actions.arrivalLink
                if (link != null) {
                    updateTab(TransferAnalyticsEvent(if (isDeparture) TransferDirection.To else TransferDirection.From))
                    commands.emit(OpenTransfer(link))
                }
            }
            is DeleteFlightConfirmed -> {
                // Needs both the flight from `selectedFlightId` and its segment
                // `pendingSegmentId`; otherwise the confirmation is ignored. After sending, the
                // segment is marked removed and clicks stay disabled until `FlightDeleted`.
                findFlight(selectedFlightId)?.let { flight ->
                    flight.flight.days.firstOrNull { it.info.id == pendingSegmentId }?.info?.let { segment ->
                        commands.send(
                            MyFlightsTabStoreCommand.ClearFlightsByType.Clear(
                                ClearFlightRequest(segment.id, segment.userFlight?.id, SingleFlightClear)
                            )
                        )
                        removedFlightId = pendingSegmentId
                        selectedFlightId = null
                        pendingSegmentId = -1L
                        publishState(commands)
                    }
                }
            }
            is ChangeOwnershipClicked -> {
                // Ignored without an active selection. Ids are read before the selection is
                // cleared. No `tripsOperation` is recorded, so the analytics here are logged at
                // click time rather than on success.
                val selected = when (val current = selection) {
                    is ActiveSelection -> current
                    is NoSelection -> null
                } ?: return
                val selectedIds = selected.selectedIds()
                tripsBusy = true
                selection = NoSelection()
                publishState(commands)
                updateTab(RouteInfo(16))
                commands.send(MyFlightsTabStoreCommand.ChangeTripsOwnership(selectedIds.toList()))
            }
            is SeparateTripsClicked -> {
                // Records trip and flight counts for analytics on success. For example, two trips
                // with 3 and 2 flights give `SeparateTripsOperation(2, 5)`.
                val selected = when (val current = selection) {
                    is ActiveSelection -> current
                    is NoSelection -> null
                } ?: return
                tripsOperation = SeparateTripsOperation(
                    selected.selectedTrips.size,
                    selected.selectedTrips.sumOf { it.flightsCount }
                )
                tripsBusy = true
                selection = NoSelection()
                publishState(commands)
                commands.send(MyFlightsTabStoreCommand.SeparateTrips(selected.selectedIds()))
            }
            is DeleteTripsClicked -> {
                // Same pattern as ownership, without analytics. The busy flag holds until the
                // reload after success, or until failure.
                val selected = when (val current = selection) {
                    is ActiveSelection -> current
                    is NoSelection -> null
                } ?: return
                val selectedIds = selected.selectedIds()
                tripsBusy = true
                selection = NoSelection()
                publishState(commands)
                commands.send(MyFlightsTabStoreCommand.DeleteTrips(selectedIds.toList()))
            }
            is ConnectTripsClicked -> connectTrips(commands)
            is RemoveFromTripClicked -> {
                // Uses the flight and segment stored by the long click. If the flight is no longer
                // loaded, nothing is sent.
                val flight = findFlight(selectedFlightId) ?: return
                tripsBusy = true
                selection = NoSelection()
                publishState(commands)
                commands.send(MyFlightsTabStoreCommand.RemoveFlightFromTrip(flight.id.value, pendingSegmentId))
            }
            is FlightUpdated -> {
                // Replaces the flight with the same id. State is not rebuilt here, so the new data
                // appears at the next `buildState`.
                flights = ListUtils.replaceWhere(flights, { it.id == event.flight.id }, { event.flight })
            }
            is SeatDetailsChanged -> {
                // The pending id is consumed even when unused. -1L means no seat editor was
                // opened, so the result is dropped. Otherwise every flight containing that segment
                // gets the new seat details.
                val seatDetails = event.details
                val segmentId = pendingSeatSegmentId
                pendingSeatSegmentId = -1L
                if (segmentId != -1L) {
                    flights = ListUtils.replaceWhere(
                        flights,
                        { flight -> flight.flight.days.any { it.info.id == segmentId } },
                        { flight -> flight.withSeatDetails(segmentId, seatDetails) }
                    )
                    publishState(commands)
                }
            }
        }
    }

    /**
     * Resets `errorShown`, since every build replaces the error screen, then copies all fields
     * into locals of the same name. There are three outcomes: placeholders while the applied
     * filter lags the requested one, the empty state when there are no flights, and otherwise the
     * full list with banners and cards.
     */
    private fun buildState(): TripsListActionsBarState {
        errorShown = false
        // Copies the list so the built state does not share it with later changes to `flights`.
        val flights = flights.toList()
        val isRefreshing = isRefreshing
        val focusedSegmentId = focusedSegmentId
        val isLiveTrackingEnabled = showLiveBanner
        val removedFlightId = removedFlightId
        // Card clicks are disabled while a deletion is unanswered, and its segment is marked; -1L
        // marks nothing.
        val clickEnabled = removedFlightId == null
        val removedSegmentId = removedFlightId ?: -1L
        val selection = selection
        val tripsBusy = tripsBusy
        val showHeader = showHeader
        // The filter item appears only when filters are enabled and nothing is selected.
        val canRenderSelection = filtersEnabled && selection is NoSelection
        val filter = filter
        val pastFlightsCount = pastFlightsCount
        val upcomingFlightsCount = upcomingFlightsCount
        val liveUpdatesBanner = liveUpdatesBanner
        val showNotificationsRationale = showNotificationsRationale
        val showAlarmsRationale = showAlarmsRationale
        val appliedFilter = appliedFilter
        // the loaded flights belong to another filter, show placeholders until the new ones arrive
        val newFilter = appliedFilter != null && appliedFilter != filter
        if (newFilter) {
            return TripsListActionsBarState(
                builder.createActionsBar(false, showHeader, NoSelection()),
                buildList {
                    if (canRenderSelection) {
                        add(MyFlightsItemsBuilder.createFilterItem(filter, pastFlightsCount, upcomingFlightsCount))
                    }
                    add(MyFlightsItemsBuilder.createSpacer())
                    // Adds three placeholder items with indices 0, 1 and 2.
                    repeat(3) { i -> add(LoadingPlaceholder(i)) }
                },
                true,
                null,
                false,
                false,
                false,
                false
            )
        }
        // Permission banners and the selection toolbar are never shown here. The refresh flag is
        // still passed, so pull-to-refresh shows on an empty list.
        if (flights.isEmpty()) {
            return TripsListActionsBarState(
                builder.createActionsBar(false, showHeader, NoSelection()),
                buildList {
                    if (canRenderSelection) {
                        add(MyFlightsItemsBuilder.createFilterItem(filter, pastFlightsCount, upcomingFlightsCount))
                    }
                    if (liveUpdatesBanner != null) {
                        add(MyFlightsItemsBuilder.createSpacer())
                        add(AppWarningItem(liveUpdatesBanner))
                    }
                    add(MyFlightsItemsBuilder.createSpacer())
                    add(
                        EmptyStateItem(
                            EmptyStateActions(
                                listOf(
                                    EmptyStateAction(
                                        StringResource(R.string.common_search_flight),
                                        StringResource(R.string.my_flights_search_flight_text),
                                        R.drawable.ic_svg_add,
                                        true,
                                        EmptyStateActionType.Search,
                                        false
                                    ),
                                    EmptyStateAction(
                                        StringResource(R.string.common_import_and_sync),
                                        StringResource(R.string.common_import_and_sync_text),
                                        R.drawable.ic_svg_import_flights,
                                        true,
                                        EmptyStateActionType.Sync,
                                        false
                                    ),
                                    EmptyStateAction(
                                        StringResource(R.string.common_manual_flight),
                                        StringResource(R.string.common_manual_flight_text),
                                        R.drawable.ic_svg_pencil,
                                        true,
                                        EmptyStateActionType.AddManual,
                                        false
                                    )
                                )
                            )
                        )
                    )
                },
                true,
                null,
                false,
                false,
                isRefreshing,
                true
            )
        }
        // Only this branch passes the real selection to the actions bar and toolbar; the other
        // branches pass `NoSelection`.
        val actionsBarState = builder.createActionsBar(true, showHeader, selection)
        val selectionToolbar = when (selection) {
            is NoSelection -> null
            is ActiveSelection -> SelectionToolbars.create(selection, R.drawable.ic_svg_people_filled)
        }
        val items = buildList {
            if (canRenderSelection) {
                add(MyFlightsItemsBuilder.createFilterItem(filter, pastFlightsCount, upcomingFlightsCount))
            }
            if (liveUpdatesBanner != null) {
                add(MyFlightsItemsBuilder.createSpacer())
                add(AppWarningItem(liveUpdatesBanner))
            }
            // Permission banners appear only under `ActiveFlightsFilter`. At most one is shown,
            // with notifications taking precedence over alarms.
            if (filter is ActiveFlightsFilter) {
                if (showNotificationsRationale) {
                    add(MyFlightsItemsBuilder.createSpacer())
                    add(
                        PermissionBannerItem(
                            PermissionBannerKind.Notifications,
                            BannerContent(
                                StringResource(R.string.my_flights_notifications_permission_text),
                                StringResource(R.string.common_settings_title),
                                R.drawable.ic_svg_alerts_off
                            )
                        )
                    )
                } else if (showAlarmsRationale) {
                    add(MyFlightsItemsBuilder.createSpacer())
                    add(
                        PermissionBannerItem(
                            PermissionBannerKind.Alarms,
                            BannerContent(
                                StringResource(R.string.notifications_alarms_text),
                                StringResource(R.string.common_settings_title),
                                R.drawable.ic_svg_alerts_off
                            )
                        )
                    )
                }
            }
            add(MyFlightsItemsBuilder.createSpacer())
            // The mapper gets all card flags in one config and the builder's date-title function.
            // The last lambda returns its input unchanged.
            addAll(
                builder.cardsMapper.map(
                    flights,
                    FlightCardsConfig(
                        selection,
                        isLiveTrackingEnabled,
                        clickEnabled,
                        true,
                        focusedSegmentId,
                        removedSegmentId
                    ),
                    builder::createDateTitle,
                    { it }
                ).map { FlightItem(it) }
            )
        }
        // The third flag is true only without a selection and the sixth only with one, so they are
        // always opposite.
        return TripsListActionsBarState(
            actionsBarState,
            items,
            selection is NoSelection,
            selectionToolbar,
            tripsBusy,
            selection is ActiveSelection,
            isRefreshing,
            true
        )
    }

    /**
     * Returns the first loaded flight whose id equals `flightId`, or null when none matches.
     * Callers treat null as "ignore the event".
     */
    private fun findFlight(flightId: DisplayOptions?): Flight? = flights.firstOrNull { it.id == flightId }

    /**
     * Ignored without an active selection. Records counts for the success analytics, clears the
     * selection and sends the selected ids.
     */
    private fun connectTrips(commands: CommandSink<MyFlightsTabState, MyFlightsTabNews, MyFlightsTabStoreCommand>) {
        val state = selection as? ActiveSelection ?: return
        tripsOperation = ConnectTripsOperation(state.selectedTrips.size, state.selectedTrips.sumOf { it.flightsCount })
        tripsBusy = true
        selection = NoSelection()
        publishState(commands)
        commands.send(MyFlightsTabStoreCommand.ConnectTrips(state.selectedIds()))
    }

    /**
     * On failure, busy and operation are cleared, state is published, and the error is shown as
     * news. On success, analytics are logged for connect or separate only, and a reload is sent;
     * `tripsBusy` stays raised and state is not published until that reload arrives.
     */
    private fun handleTripsResult(
        commands: CommandSink<MyFlightsTabState, MyFlightsTabNews, MyFlightsTabStoreCommand>,
        result: LoadResult<*>
    ) {
        when (result) {
            is FailureResult -> {
                tripsOperation = null
                tripsBusy = false
                publishState(commands)
                commands.emit(ShowError(result.error))
            }
            is SuccessResult -> {
                when (val operation = tripsOperation) {
                    is ConnectTripsOperation -> updateTab(RouteInfo(operation.tripsCount, operation.flightsCount, 17))
                    is SeparateTripsOperation -> updateTab(RouteInfo(operation.tripsCount, operation.flightsCount, 18))
                    null -> Unit
                }
                tripsOperation = null
                commands.send(MyFlightsTabStoreCommand.LoadUserFlights(DefaultFlightsLoad))
            }
        }
    }

    /**
     * Records the segment before looking it up, so the id is kept even when the segment is missing
     * and no sheet appears. Every quick action in every group becomes one option. Its option id is
     * what `QuickActionSelected` dispatches on, and the groups are flattened into one list.
     */
    private fun openTransfer(
        commands: CommandSink<MyFlightsTabState, MyFlightsTabNews, MyFlightsTabStoreCommand>,
        flight: Flight,
        segmentId: Long,
        day: String
    ) {
        quickActionsSegmentId = segmentId
        val selectedDay = flight.flight.days.firstOrNull { it.info.id == segmentId } ?: return
        val groups = selectedDay.quickActions?.groups.orEmpty()
        commands.emit(
            ShowQuickActions(
                day,
                groups.mapIndexed { groupPosition, group ->
                    group.actions.mapIndexed { itemPosition, item ->
                        // a divider closes every group except the last one
                        val isLast = itemPosition == group.actions.lastIndex && groupPosition != groups.size - 1
                        // Each quick action type maps to one fixed option id, icon and title. Seat
                        // also shows the seat number, and `Duration` shows its count as a badge.
                        when (item) {
                            is QuickActionsInfo.QuickAction.Link -> OptionItem(
                                optionId = "NotificationSettings",
                                title = resources.getString(NotificationIcons.describe(item.mode).titleRes),
                                isSelected = false,
                                imageRes = NotificationIcons.iconOf(item.mode),
                                subtitle = resources.getString(R.string.common_notifications_title),
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Icon2 -> OptionItem(
                                optionId = "ArrivalAirport",
                                title = resources.getString(R.string.common_about_arg, item.name),
                                isSelected = false,
                                imageRes = R.drawable.ic_airplane_landing,
                                hasSubIcon = true,
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Text2 -> OptionItem(
                                optionId = "DepartureAirport",
                                title = resources.getString(R.string.common_about_arg, item.name),
                                isSelected = false,
                                imageRes = R.drawable.ic_svg_airplane_take_off,
                                hasSubIcon = true,
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Cancel -> OptionItem(
                                optionId = "ShareWithFamily",
                                title = resources.getString(R.string.common_share_with_family),
                                isSelected = false,
                                imageRes = R.drawable.ic_svg_people_filled,
                                hasSubIcon = true,
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Duration -> OptionItem(
                                optionId = "TravelDocs",
                                title = resources.getString(R.string.travel_docs_title),
                                isSelected = false,
                                imageRes = R.drawable.ic_svg_docs,
                                hasSubIcon = true,
                                badgeCount = item.count,
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Seat -> OptionItem(
                                optionId = "Seat",
                                title = resources.getString(R.string.common_seat),
                                isSelected = false,
                                imageRes = SeatIcons.iconFor(item.details.seatType),
                                hasSubIcon = true,
                                subtitle = item.details.number,
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Transfer -> OptionItem(
                                optionId = "Transfer",
                                title = resources.getString(R.string.common_transfer),
                                isSelected = false,
                                imageRes = R.drawable.ic_svg_car,
                                hasSubIcon = true,
                                dividerVisible = isLast
                            )
                            is QuickActionsInfo.QuickAction.Dismiss -> OptionItem(
                                optionId = "Share",
                                title = resources.getString(R.string.common_share),
                                isSelected = false,
                                imageRes = R.drawable.ic_svg_share_2,
                                hasSubIcon = true,
                                dividerVisible = isLast
                            )
                        }
                    }
                }.flatten()
            )
        )
    }

    /**
     * All state updates go through here or through a direct assignment of `buildState`, so each
     * publish is a full rebuild.
     */
    private fun publishState(commands: CommandSink<MyFlightsTabState, MyFlightsTabNews, MyFlightsTabStoreCommand>) {
        commands.state = buildState()
    }
}

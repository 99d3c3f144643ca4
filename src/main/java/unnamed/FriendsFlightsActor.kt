/*
 * Turns screen gestures and data results for a friends-flights list into store commands, one-off
 * UI commands and a rebuilt screen state. handleEvent is the single entry point: it updates the
 * mutable cache and selection fields below, may execute FriendsFlightsStoreCommand values (load,
 * observe, sync, mutations) or publish one-off commands, and then usually calls publishState.
 * publishState reads all cached fields, writes a source filter into the shared StateHolder4 flow
 * and replaces sink.state with either an empty-friends state or a full TripsListState. Observation
 * changes go only through observeFlights, which skips a request equal to currentObserveState;
 * buildObserveState derives the wanted state from selectedSource and flightsLoaded.
 */
package unnamed

import com.norraren.android.R

import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsStoreCommand
import ru.obletro.i_friends.use_case.FriendFlightsError

/**
 * Processor for friends flights:
 * - Gestures to dispatch operations
 * - Operation results to update states
 */
class FriendsFlightsActor(
    context: ActorContext,
    eventSink: EventSink,
    sourceRef: SourceRef,
    private val friendsMapper: FriendsMapper,
    private val sharedState: StateHolder4
) : BaseProcessor<Event, Command, MState>(context, eventSink) {

    // Cache of friends data
    private var friendsList: List<ConnectedFriend> = emptyList()
    /**
     * Own trip lists, replaced as a whole on each FriendFlightsEvent; currentFlights picks one of
     * them by selectedFilter, and findFlight searches both before any friend data.
     */
    private var activeFlights: List<TripItemSource> = emptyList()
    private var arrivedFlights: List<TripItemSource> = emptyList()
    /**
     * Sum of flights over both own lists. At zero the "added by you" option is hidden and an Own
     * source falls back to All; together with an empty friendsList it yields the empty state.
     */
    private var addedCount: Int = 0
    /**
     * Copied from each FriendFlightsEvent. While false, the All source observes nothing and shows
     * the own active list, and add-friend presses are deferred into pendingAddFriendTag.
     */
    private var flightsLoaded: Boolean = false
    private var compactFlag: Boolean = false
    /**
     * Null until the first successful all-friends load; while null, publishState shows loading, or
     * the error content when dataError is set.
     */
    private var allFlightsCache: List<FriendsFeedItem>? = null
    /**
     * Set by a failed load for the source on screen; cleared by a successful load, a reload, a
     * source switch or the NotFriends fallback.
     */
    private var dataError = false
    /**
     * In-progress flag shown as inProgress; set when a separate or bulk command is executed,
     * cleared by the next FriendFlightsEvent or by a failed result in handleLoadFailure.
     */
    private var separating = false
    /**
     * Friend code to preselect once that friend appears in friendsList; dropped when the user
     * picks a source or when the friend turns out not to be a friend.
     */
    private var pendingFriendKey: String? = sourceRef.friendCode
    /**
     * Placement of an add-friend press made before flights were loaded; FriendsPostEvent replays
     * it and FriendsGoEvent discards it.
     */
    private var pendingAddFriendTag: ComponentType? = null

    // Cache of friends' flights
    private val flightsStore = FriendsStore()
    /**
     * Active or finished tab; only affects own flights via currentFlights and the tab selector.
     */
    private var selectedFilter: FlightsTabType = ActiveFlightsTab()

    // Selection
    private var selectedSource: FriendsSource = FriendsSource.All
    /**
     * NoSelectionFilter means normal mode and shows the source selector; a SelectionFilter means
     * multi-select, the only mode in which emitFriendCommand executes anything.
     */
    private var selectionState: FlightsFilter = NoSelectionFilter()
    /**
     * Id of the flight whose menu is open, -1 when none; passed to the trip mapper as the expanded
     * id and reset by most selection and source changes.
     */
    private var flightId: Long = -1L
    /**
     * Flight chosen for separation or untracking, stored before the confirmation is shown and read
     * when the confirming FriendsDetachEvent or FriendsBreakEvent arrives.
     */
    private var target: Long = -1L
    /**
     * Trip chosen by FlightSeleteEvent for a multi-flight trip; FriendsDetachEvent does nothing
     * while it is null.
     */
    private var tripIdForUnfollow: TripItemId.Trip? = null
    /**
     * Flight whose unfollow is running, from FriendsBreakEvent until FriendsClearEvent or
     * ClearSelectionEvent; while set, publishState marks it and passes false as the own-flights
     * flag to the trip mapper.
     */
    private var previousTrackedFlightId: Long? = null
    /**
     * Trip id stored with the untrack press and sent with the UnfollowFlight command.
     */
    private var unfollowTripId: Long? = null

    /**
     * Last observation requested from the store; starting at Nothing means an initial request for
     * Nothing is never executed.
     */
    private var currentObserveState: ObserveState = ObserveState.Nothing

    /**
     * Map events to store commands (loads, observes, mutations), one-off commands or UI-only changes that require state emission.
     */
    override fun handleEvent(sink: CommandSink, event: Event) {
        // Two nested dispatches: gestures from the screen first, then FriendsEvent results and
        // lifecycle events; an event matching no branch changes nothing.
        when (event) {
            is UiEvent -> when (event) {
                is ManageFriendsPressedEvent -> {
                    navigate(PropertiesEvent(ShortcutAction.ManageFriends, ComponentType.NavigationBar))
                    sink.publish(NavigateFriends())
                }

                is AddPressedEvent -> {
                    val tag = event.placement
                    navigate(PropertiesEvent(ShortcutAction.AddFriend, tag))
                    navigate(Friendship(tag))
                    // With flights loaded the add-friend command goes out at once; otherwise the
                    // placement is kept and TargetReset is published, so the command is sent later
                    // only if FriendsPostEvent arrives.
                    if (flightsLoaded) {
                        sink.publish(Friends(tag))
                    } else {
                        pendingAddFriendTag = tag
                        sink.publish(TargetReset())
                    }
                }

                is SearchFlightPressedEvent -> {
                    val tag = event.placement
                    navigate(PropertiesEvent(ShortcutAction.SearchFlight, tag))
                    sink.publish(SearchFlight())
                }

                is TreatPressedEvent -> {
                    // Manual-flight requests always carry the EmptyState placement, whatever the
                    // event came with.
                    val tag = ComponentType.EmptyState
                    navigate(PropertiesEvent(ShortcutAction.ManualFlight, tag))
                    sink.publish(AddManualFlight())
                }

                is PromoPressedEvent -> {
                    // In selection mode a tap changes the selection instead of opening the item;
                    // the same rule applies to long presses and price-chart presses.
                    if (selectionState is SelectionFilter) {
                        advanceSelection(sink, event.itemId)
                        return
                    }
                    val info = findFlight(event.itemId)
                    // A trip with more than one flight opens the trip details with the tapped
                    // flight preselected and no tag.
                    if (info != null && info.trip.flights.size > 1) {
                        sink.publish(toCommand(info, null, event.flightId))
                        return
                    }
                    // Single-flight or unknown items open flight info; the preview is null when
                    // the item or the flight id is not found, and navigation still happens.
                    val preview = info?.trip?.flights?.firstOrNull { it.id == event.flightId }
                        ?.let { FlightDetailsPreview.fromRecord(it) }
                    sink.publish(NavigateFlightInfo(event.flightId, event.tripId, preview))
                }

                is PromoLongPressedEvent -> {
                    if (selectionState is SelectionFilter) {
                        advanceSelection(sink, event.itemId)
                        return
                    }
                    val info = findFlight(event.itemId)
                    // Long press opens the details with the event tag and no preselected flight;
                    // ids found in no cache are ignored.
                    if (info != null) sink.publish(toCommand(info, event.tag, null))
                }

                is PriceChartPressedEvent -> {
                    // Only the own-flights source lets this press start selection; for other
                    // sources the event is dropped, including the menu reset.
                    if (selectedSource !is FriendsSource.Own) return
                    flightId = -1L
                    if (selectionState is SelectionFilter) {
                        advanceSelection(sink, event.itemId)
                        return
                    }
                    val flights = currentFlights()
                    val entry = flights.firstOrNull { it.id == event.itemId } ?: return
                    // Enters selection mode holding just this entry, sized by the number of
                    // flights on the current tab.
                    selectionState = SelectionFilters.single(flights.size, entry)
                    publishState(sink)
                }

                is FlightMenuOpenedEvent -> {
                    flightId = event.flightId
                    publishState(sink)
                }

                is FlightMenuClosedEvent -> {
                    flightId = -1L
                    publishState(sink)
                }

                is FlightSeleteEvent -> {
                    val flights = currentFlights()
                    val entry = flights.firstOrNull { it.id == event.itemId } ?: return

                    flightId = -1L
                    // A one-flight trip goes straight into selection; a multi-flight trip stores
                    // the trip and flight and asks for confirmation before FriendsDetachEvent
                    // sends the separate command.
                    if (entry.trip.flights.size == 1) {
                        selectionState = SelectionFilters.single(flights.size, entry)
                    } else {
                        tripIdForUnfollow = entry.id
                        target = event.flightId
                        sink.publish(ShowSeparateFlightConfirmation())
                    }
                    publishState(sink)
                }

                is UntrackPressedEvent -> {
                    // The flight and trip are stored for FriendsBreakEvent, which runs only after
                    // the user confirms.
                    flightId = -1L
                    target = event.flightId
                    unfollowTripId = event.tripId
                    sink.publish(ShowUntrackFlightConfirmation())
                    publishState(sink)
                }

                is ClearSelectionEvent -> {
                    // Uses SelectionFilters.none sized to the current tab, whereas
                    // UpdateSelectionEvent assigns NoSelectionFilter; only the latter brings back
                    // the source selector in publishState.
                    selectionState = SelectionFilters.none(currentFlights().size)
                    flightId = -1L
                    previousTrackedFlightId = null
                    publishState(sink)
                }

                is UpdateSelectionEvent -> {
                    selectionState = NoSelectionFilter()
                    publishState(sink)
                }

                is ApplySelectionEvent -> {
                    // Combines the present selection with the current tab's flights through
                    // SelectionFilters.merge.
                    selectionState = SelectionFilters.merge(selectionState, currentFlights())
                    publishState(sink)
                }

                is OpenSheetAEvent -> sink.publish(ShowNativeBackHandler())
                is OpenSheetBEvent -> sink.publish(ShowNativePrimaryButtonHandler())
                is OpenSheetCEvent -> sink.publish(ShowNativeSecondaryButtonHandler())
                is OpenSheetDEvent -> sink.publish(RequestAutoNavigation())
                is RetryPressedEvent -> reloadFlights(sink)
                is RetryErrorEvent -> reloadFlights(sink)
                is TargetSegmentSelectedEvent -> {
                    val source = event.source
                    // Picking the already selected source is a no-op. Switching drops the pending
                    // preselection, selection, open menu and error, then changes observation to
                    // the new source.
                    if (source != selectedSource) {
                        pendingFriendKey = null
                        selectedSource = source
                        selectionState = NoSelectionFilter()
                        flightId = -1L
                        dataError = false

                        // Source changed -> switch observation
                        observeFlights(sink, buildObserveState())
                        publishState(sink)
                    }
                }
                is HandlePanelSelectEvent -> {
                    val tab = event.tab
                    // A tab change resets selection and menu but not observation, since tabs only
                    // choose between the own lists.
                    if (tab != selectedFilter) {
                        selectedFilter = tab
                        selectionState = NoSelectionFilter()
                        flightId = -1L
                        publishState(sink)
                    }
                }
            }

            is FriendsEvent -> when (event) {
                /**
                 * User pulled to refresh: reload data and resync the observed flights.
                 */
                is FriendsPullEvent -> {
                    navigate(AnalyticsEvent(18))
                    reloadFlights(sink)
                }

                /**
                 * Stop observing flights.
                 */
                is FriendsVisibleEvent -> {
                    // Afterwards currentObserveState is Nothing, so the next observeFlights call
                    // with a real source always executes again.
                    observeFlights(sink, ObserveState.Nothing)
                    flightId = -1L
                    publishState(sink)
                }

                is FriendsLaunchEvent -> sink.execute(FriendsFlightsStoreCommand.LoadData())

                /**
                 * Apply the deferred add-friend intent captured while waiting for data load.
                 */
                is FriendsPostEvent -> {
                    // The tag is cleared before publishing so a repeated FriendsPostEvent does not
                    // open add-friend twice.
                    val tag = pendingAddFriendTag
                    if (tag != null) {
                        pendingAddFriendTag = null
                        sink.publish(Friends(tag))
                    }
                }

                /**
                 * Drop the deferred add-friend intent.
                 */
                is FriendsGoEvent -> {
                    pendingAddFriendTag = null
                }

                /**
                 * Flights feed updated - cache fresh lists and sanitize the selected source.
                 */
                is FriendFlightsEvent -> {
                    // A fresh feed ends any in-progress mutation display.
                    separating = false
                    flightsLoaded = event.flightsLoaded
                    compactFlag = event.compact
                    friendsList = event.friends
                    activeFlights = event.activeTrips
                    arrivedFlights = event.finishedTrips
                    // addedCount sums countFlights over both lists; for example 4 from finished
                    // and 2 from active trips give 6.
                    val activeAdded = event.activeTrips.countFlights()
                    addedCount = event.finishedTrips.countFlights() + activeAdded

                    // Preselection from the source ref waits until that friend code is present;
                    // until then pendingFriendKey stays and the current source is kept. A quantity
                    // of 0 becomes null.
                    val pendingKey = pendingFriendKey
                    if (pendingKey != null) {
                        val friend = friendsList.firstOrNull { it.friendCode == pendingKey }
                        if (friend != null) {
                            pendingFriendKey = null
                            selectedSource = FriendSource(
                                friend.friendCode,
                                friend.friendName,
                                friend.emoji,
                                friend.quantity.takeIf { it > 0 }
                            )
                        }
                    }

                    // Checks the source against fresh data: a friend missing from friendsList, or
                    // Own with addedCount 0, falls back to All, and the dropped friend's flights
                    // are removed from flightsStore.
                    val validatedSource = when (val source = selectedSource) {
                        is FriendsSource.All -> source
                        is FriendSource -> source.takeIf { candidate -> friendsList.any { it.friendCode == candidate.friendCode } }
                        is FriendsSource.Own -> source.takeIf { addedCount > 0 }
                    }
                    val nextSource = validatedSource ?: FriendsSource.All

                    if (nextSource != selectedSource) {
                        (selectedSource as? FriendSource)?.friendCode?.let { flightsStore.remove(it) }
                        selectedSource = nextSource
                    }

                    // Runs after flightsLoaded and the source are settled; for example All with
                    // flightsLoaded false maps to Nothing and stops any friend observation.
                    observeFlights(sink, buildObserveState())
                    publishState(sink)
                }

                is FriendsRedrawEvent -> publishState(sink)

                /**
                 * Flights of all friends loaded.
                 */
                is AllFriendsFlightsLoadedEvent -> {
                    // Success replaces the all-friends cache whatever source is selected; failure
                    // marks the error only while All is on screen.
                    when (val result = event.result) {
                        is FriendsResult.Success -> {
                            @Suppress("UNCHECKED_CAST")
                            allFlightsCache = (result.value as PagedPayload).items as List<FriendsFeedItem>
                            dataError = false
                        }

                        is FriendsResult.ErrorResult -> {
                            dataError = selectedSource is FriendsSource.All
                        }
                    }
                    publishState(sink)
                }

                /**
                 * Flights of a single friend loaded; applied only while that friend is selected.
                 */
                is FriendsReadyEvent -> {
                    // Results for a friend that is no longer selected are discarded without
                    // publishing state.
                    val selectedCode = (selectedSource as? FriendSource)?.friendCode
                    if (selectedCode == event.friendCode) {
                        when (val result = event.result) {
                            is FriendsResult.Success -> {
                                @Suppress("UNCHECKED_CAST")
                                flightsStore.save(event.friendCode, (result.value as PagedPayload).items as List<FriendTripItem>)
                                dataError = false
                            }

                            is FriendsResult.ErrorResult -> {
                                // NotFriends returns the screen to All, clears selection and the
                                // preselection, asks for a friends refresh, switches observation
                                // and reloads; other errors only set dataError.
                                if (result.error is FriendFlightsError.NotFriends) {
                                    pendingFriendKey = null
                                    (selectedSource as? FriendSource)?.friendCode?.let { flightsStore.remove(it) }
                                    selectedSource = FriendsSource.All
                                    selectionState = NoSelectionFilter()
                                    dataError = false
                                    sink.publish(RefreshFriends())
                                    observeFlights(sink, buildObserveState())
                                    sink.execute(FriendsFlightsStoreCommand.LoadData())
                                } else {
                                    dataError = true
                                }
                            }
                        }

                        publishState(sink)
                    }
                }

                is FriendsBulkAddEvent -> emitFriendCommand(sink) { friends ->
                    AddFriends(friends)
                }

                is FriendsTargetedAddEvent -> emitFriendCommand(sink) { friends ->
                    AddFriendsOnly(friends)
                }

                is FriendsUploadEvent -> {
                    navigate(PropertiesEvent(9))
                    // Like the other bulk commands, this acts on the current selection and does
                    // nothing outside selection mode or with nothing selected.
                    emitFriendCommand(sink) { friends ->
                        UploadManual(friends)
                    }
                }

                is FriendsTerminateEvent -> emitFriendCommand(sink) { friends ->
                    RemoveFriends(friends)
                }

                /**
                 * Separate flight from a shared trip.
                 */
                is FriendsDetachEvent -> {
                    // The stored trip and target flight from FlightSeleteEvent form the separate
                    // command; the flag shows progress until the feed or an error arrives.
                    val key = tripIdForUnfollow
                    if (key != null) {
                        separating = true
                        sink.execute(FriendsFlightsStoreCommand.SeparateFlightFromTrip(key.value, target))
                        publishState(sink)
                    }
                }

                /**
                 * Untrack/unfollow flight.
                 */
                is FriendsBreakEvent -> {
                    // Marks the flight as being unfollowed so the list reflects it until
                    // FriendsClearEvent clears the mark.
                    previousTrackedFlightId = target
                    sink.execute(
                        FriendsFlightsStoreCommand.UnfollowFlight(
                            target,
                            unfollowTripId
                        )
                    )
                    publishState(sink)
                }

                is FriendsProblemEvent -> handleLoadFailure(sink, event.result)

                /**
                 * Unfollow finished - clear the pending flag, report a failure and reload data.
                 */
                is FriendsClearEvent -> {
                    // The mark is cleared and data reloaded on both success and failure; only a
                    // failure shows an error message.
                    val result = event.result
                    previousTrackedFlightId = null
                    if (result is FriendsResult.ErrorResult) {
                        sink.publish(ShowErrorString(result.error))
                    }
                    sink.execute(FriendsFlightsStoreCommand.LoadData())
                    publishState(sink)
                }

                is FriendsRefreshEvent -> handleLoadFailure(sink, event.result)

                is FriendsRedoEvent -> handleLoadFailure(sink, event.result)

                is FriendsQuitEvent -> handleLoadFailure(sink, event.result)

                is FriendsMutationResultEvent -> handleLoadFailure(sink, event.result)
            }
        }
    }

    /**
     * Command opening the details of the given flight source.
     */
    private fun toCommand(info: FlightInfo, tag: String?, selectedFlightId: Long?): Command = when (info) {
        is TripItemInfo -> OpenTripItemDetails(info.item, tag, selectedFlightId)
        is FriendTripInfo -> OpenFriendTripDetails(info.item, tag, selectedFlightId)
        is FeedItemInfo -> OpenFeedItemDetails(info.item, tag, selectedFlightId)
    }

    /**
     * Looks the item up in own trips, then in the friends feed, then in the cached friend flights.
     */
    private fun findFlight(id: TripItemId): FlightInfo? {
        // Own lists are searched first, so an id present in both own trips and a friend feed
        // resolves to the own item.
        val tripItem = (activeFlights + arrivedFlights).firstOrNull { it.id == id }
        if (tripItem != null) return TripItemInfo(tripItem)
        val feedItem = allFlightsCache?.firstOrNull { it.id == id }
        if (feedItem != null) return FeedItemInfo(feedItem)
        val friendItem = flightsStore.find(id)
        if (friendItem != null) return FriendTripInfo(friendItem)
        return null
    }

    /**
     * Updates observation state if it differs from current - returns true if state changed.
     */
    private fun observeFlights(
        sink: CommandSink,
        nextState: ObserveState
    ): Boolean {
        // Equal states are skipped, so repeated calls with the same source send one ObserveFlights
        // command; the Boolean lets reloadFlights fall back to SyncFlights.
        if (nextState == currentObserveState) return false
        currentObserveState = nextState
        sink.execute(FriendsFlightsStoreCommand.ObserveFlights(nextState))
        return true
    }

    /**
     * Failed operations show the error; successful ones request a full reload.
     */
    private fun handleLoadFailure(
        sink: CommandSink,
        failure: FriendsResult,
    ) {
        // A failure shows the error and publishes state without reloading; a success publishes no
        // state itself and only requests LoadData.
        if (failure is FriendsResult.ErrorResult) {
            separating = false
            sink.publish(ShowErrorString(failure.error))
            publishState(sink)
            return
        }
        sink.execute(FriendsFlightsStoreCommand.LoadData())
    }

    /**
     * Trigger a full flights reload and make sure the observed flights are synced.
     */
    private fun reloadFlights(sink: CommandSink) {
        // Each reload is followed by exactly one of ObserveFlights, when the wanted state differs,
        // or SyncFlights for the unchanged state.
        dataError = false
        sink.execute(FriendsFlightsStoreCommand.LoadData())
        val expected = buildObserveState()
        if (!observeFlights(sink, expected)) {
            sink.execute(FriendsFlightsStoreCommand.SyncFlights(expected))
        }
        publishState(sink)
    }

    /**
     * Emit a store command for the selected items.
     * Only valid when selection is active and not empty.
     */
    private fun emitFriendCommand(
        sink: CommandSink,
        command: (List<TripItemId>) -> FriendsFlightsStoreCommand
    ) {
        // Leaves selection mode before executing, so the next publishState shows the source
        // selector again together with the in-progress flag.
        val selection = selectionState as? SelectionFilter ?: return
        val selected = selection.selectedIds
        if (selected.isNotEmpty()) {
            selectionState = NoSelectionFilter()
            separating = true
            sink.execute(command(selected))
            publishState(sink)
        }
    }

    /**
     * Build ObserveState from current source & loaded state.
     */
    private fun buildObserveState(): ObserveState = when (val state = selectedSource) {
        is FriendsSource.All -> if (flightsLoaded) ObserveState.AllFlightsObserve else ObserveState.Nothing
        is FriendSource -> ObserveState.FriendFlightsObserve(state.friendCode)
        is FriendsSource.Own -> ObserveState.Nothing
    }

    /**
     * Get currently shown own flights based on selected tab.
     */
    private fun currentFlights(): List<TripItemSource> = when (selectedFilter) {
        is ActiveFlightsTab -> activeFlights
        is FinishedFlightsTab -> arrivedFlights
    }

    /**
     * In selection mode, update selection and emit update.
     * Skip if item isn't found or the selection rejects it.
     */
    private fun advanceSelection(
        sink: CommandSink,
        targetId: TripItemId
    ) {
        // Only items on the current tab can be toggled; a missing item or a rejection from
        // accepts, which is given the id and the trip's flight count, publishes nothing.
        val pool = currentFlights()
        val candidate = pool.firstOrNull { it.id == targetId } ?: return

        if (!selectionState.accepts(candidate.id, candidate.trip.flights.size)) {
            return
        }

        publishState(sink)
    }

    /**
     * Build and emit complete UI state based on current cached data.
     * Maps domain models to UI representations and updates shared state.
     */
    private fun publishState(sink: CommandSink) {
        // Shared filter describing the selected source
        val filterEvent: Any = when (val source = selectedSource) {
            is FriendsSource.All -> if (flightsLoaded) AllFlightsFilter else EmptyFlightsFilter
            is FriendSource -> FriendFlightsFilter(source.friendCode)
            is FriendsSource.Own -> OwnFlightsFilter(selectedFilter)
        }
        // Written before the empty-state early return, so the shared filter is updated on every
        // call; for example Own on the finished tab gives OwnFlightsFilter holding that tab.
        sharedState.stateFlow.value = filterEvent

        val currentState = sink.state as MState
        val isListEmpty = friendsList.isEmpty()
        val mapper = friendsMapper

        // Empty state when there are no friends and no added flights
        if (isListEmpty && addedCount == 0) {
            val isBusy = currentState.isLoading
            // The empty state always uses a NoSelectionFilter header and drops selection, menu and
            // source selector.
            val header = mapper.mapHeader(ListKey.EmptyListKey, NoSelectionFilter())
            val actions = emptyStateActions()
            sink.state = EmptyFriendsState(header, actions, isBusy)
            return
        }

        val existing = friendsList
        val added = addedCount
        val source = selectedSource
        val currentTab = selectedFilter
        val isCompact = compactFlag
        val selection = selectionState

        // Chooses what the list body shows from the source and cached data before any rows are
        // built.
        val contentState: Any = when (source) {
            is FriendsSource.All -> if (!flightsLoaded) {
                // Before flights are loaded, the All source shows the own active trips rather than
                // a feed.
                ItemsHolder(activeFlights)
            } else {
                // A cached feed wins over the error flag, which wins over loading; the same order
                // applies to a friend's stored flights.
                allFlightsCache?.let { FeedContent(it) } ?: if (dataError) ErrorContent else LoadingContent
            }

            is FriendSource -> flightsStore.get(source.friendCode)?.let { FriendContent(it) }
                ?: if (dataError) ErrorContent else LoadingContent

            is FriendsSource.Own -> ItemsHolder(currentFlights())
        }

        val isBusy = currentState.isLoading
        val inProgress = separating
        val expandedId = flightId
        val unfollowingId = previousTrackedFlightId
        val isSelecting = selection is SelectionFilter
        // Selection mode takes priority for the header, then the own source; everything else uses
        // EmptyListKey.
        val headerKind = when {
            isSelecting -> ListKey.SelectionKey
            source is FriendsSource.Own -> ListKey.OwnKey
            else -> ListKey.EmptyListKey
        }
        val header = mapper.mapHeader(headerKind, selection)

        // The selector and tab row appear only with NoSelectionFilter, never during selection.
        val showSourceSelector = selection is NoSelectionFilter
        val ownSelected = source is FriendsSource.Own
        val items = buildList<RvModel> {
            // Source selector (All, friends, added by you), shown outside selection mode
            if (showSourceSelector) {
                val availableSources = buildList {
                    // Options are ordered All, then one per friend in friendsList order, then Own
                    // carrying addedCount when it is above zero.
                    add(SelectOption(StringResource(R.string.common_all), source == FriendsSource.All, FriendsSource.All))
                    existing.forEach { friend ->
                        val label = StringSource(friend.friendName)
                        // A friend option is checked by matching friend code, so a re-created
                        // FriendSource with other fields still shows as selected.
                        val isSelected = (source as? FriendSource)?.friendCode == friend.friendCode
                        val option = FriendSource(
                            friend.friendCode,
                            friend.friendName,
                            friend.emoji,
                            friend.quantity.takeIf { it > 0 }
                        )
                        add(SelectOption(label, isSelected, option))
                    }
                    if (added > 0) {
                        add(
                            SelectOption(
                                StringResource(R.string.byair_friends_added_by_you),
                                source is FriendsSource.Own,
                                FriendsSource.Own(added)
                            )
                        )
                    }
                }
                add(FriendsSourceSelectorItem(SelectionState(availableSources)))
            }

            // Tab selector (Active vs Completed) for own flights outside selection mode
            if (ownSelected && showSourceSelector) {
                // The active and finished tabs appear only for the own source outside selection
                // mode.
                val tabs = listOf(
                    SelectOption(
                        StringResource(R.string.my_flights_tab_active_title),
                        currentTab is ActiveFlightsTab,
                        ActiveFlightsTab()
                    ),
                    SelectOption(
                        StringResource(R.string.my_flights_tab_finished_title),
                        currentTab is FinishedFlightsTab,
                        FinishedFlightsTab()
                    )
                )
                add(FlightsTabSelectorItem(SelectionState(tabs)))
            }

            // LoadingContent gives three shimmer rows and ErrorContent a single error row with a
            // retry button.
            val contentItems = when (contentState) {
                // Shimmer placeholders while data is loading
                is LoadingContent -> List(3) { ShimmerItem(it) }
                is ErrorContent -> listOf(
                    ErrorItem(
                        ErrorState(
                            StringResource(R.string.error_common_title),
                            StringResource(R.string.error_common_text),
                            ButtonState(StringResource(R.string.error_common_action), 0, null, 6)
                        )
                    )
                )

                is FeedContent -> mapper.mapFriendTrips(source, contentState.items, isCompact)

                is ItemsHolder -> {
                    val flights = contentState.flights
                    // Trip items are mapped only if at least one trip has flights; lists whose
                    // trips are all empty fall back to the source's empty rows.
                    if (flights.any { it.trip.flights.isNotEmpty() }) {
                        mapper.tripItemsMapper.map(
                            flights,
                            TripItemsArgs(
                                selection,
                                isCompact,
                                ownSelected && unfollowingId == null,
                                expandedId,
                                unfollowingId ?: -1L,
                                8
                            ),
                            FriendsMapperAction(mapper, 1),
                            ItemAction(20)
                        ).map { TripItem(it) }
                    } else {
                        FriendsMapper.emptyItems(source)
                    }
                }

                is FriendContent -> mapper.mapFriendTrips(source, contentState.items, isCompact)

                else -> throw NoWhenBranchMatchedException()
            }
            addAll(contentItems)
        }

        // The selection panel exists only in selection mode and is null otherwise.
        val selectionPanel = (selection as? SelectionFilter)?.toSelectionPanel(R.drawable.ic_svg_single_person_filled)

        // Replaces the whole screen state each call; isBusy is carried over from the previous
        // state's isLoading.
        sink.state = TripsListState(
            header,
            items,
            selectionPanel,
            isSelecting,
            inProgress,
            showSourceSelector,
            isBusy
        )
    }
}

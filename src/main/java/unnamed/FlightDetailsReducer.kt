/*
 * Drives the flight details screen by turning each incoming FlightDetailsEvent into state changes,
 * commands and analytics. Every handler works on one mutable FlightSearchState: it writes flags or
 * the loaded flight into it first and then calls buildViewState, which reads that state and
 * rebuilds the whole screen model into ln.state. Store work such as loading, subscribing, renaming
 * or changing ownership goes out as FlightDetailsStoreCommand through ln.execute. The results come
 * back later as StoreUpdate events that clear the matching progress flags and merge the result
 * into the flight. Navigation, toasts and dialogs go through ln.emit, and analytics events are
 * handed to buildOuter.
 */
package unnamed

import com.norraren.android.R
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase

/**
 * Takes dispatcher and eventSink only to pass them to BaseProcessor. The other dependencies are
 * read as properties: formatter supplies share commands, a status resolver and strings,
 * stateFactory builds screen models, and zoneResolver resolves statuses for the skip flow.
 */
class FlightDetailsReducer(
    dispatcher: StoreDispatcher,
    eventSink: EventSink,
    val params: FlightDetailsParams,
    val formatter: FlightDetailsNavigationMapper,
    val analytics: FlightDetailsAnalytics,
    val stateFactory: FlightCardBuilder,
    val resources: ResourceProvider,
    val zoneResolver: FlightStatusResolver
) : BaseProcessor<FlightDetailsEvent>(dispatcher, eventSink) {

    /**
     * Created once from params.initialData() and shared by every handler and by buildViewState, so
     * the order of a setter and the rebuild that follows it decides what the screen shows.
     */
    val state = FlightSearchState(params.initialData())

    /**
     * Dispatches in three layers: UI events, store updates, then the remaining event types matched
     * directly. Most branches read the loaded flight first and do nothing while it is null, so
     * events that arrive before the first successful load are dropped.
     */
    override fun handleEvent(ln: CommandSink, event: FlightDetailsEvent) {
        // Short alias for the shared state; every read and write below goes through this same
        // object.
        val p = state
        when (event) {
            is FlightDetailsUiEvent -> when (event) {
                is BackClicked -> {
                    // The first back press only closes an open options menu and consumes the
                    // event; the screen closes only when no menu is shown.
                    if (p.isOptionsShown()) {
                        p.setOptionsShown(false)
                        buildViewState(ln)
                        return
                    }
                    // CloseDefault is routed through the store; the CloseRequested branch below
                    // maps this reason to HomeItem.
                    val reason = CloseDefault()
                    ln.execute(arrayOf(FlightDetailsStoreCommand.HandleScreenClose(reason)))
                }
                is RefreshClicked -> loadData(ln)
                is RetryClicked -> loadData(ln)
                is MenuClicked -> {
                    // The menu opens only if it is closed and a flight is loaded, and the
                    // analytics event is sent after the rebuilt state already shows the menu.
                    if (!p.isOptionsShown()) {
                        val qz = p.flight()
                        if (qz != null) {
                            p.setOptionsShown(true)
                            buildViewState(ln)
                            val flight = qz.flight
                            buildOuter(AnalyticsEvent(FlightEvent(flight.id, flight.number)))
                        }
                    }
                }
                is MenuDismissed -> {
                    p.setOptionsShown(false)
                    buildViewState(ln)
                }
                is ShareClicked -> {
                    // The command comes from the navigation mapper using both the event and the
                    // loaded flight; it is built only when a flight exists.
                    val createCommand: (FlightDetailsNavigationMapper, FlightDetailsInfo) -> FlightDetailsCommand =
                        { mapper, flight -> mapper.shareCommand(event, flight) }
                    val qz = p.flight()
                    if (qz != null) {
                        ln.emit(arrayOf(createCommand(formatter, qz)))
                    }
                }
                is CopyClicked -> {
                    // Id and number come from the event rather than the state, so copying does not
                    // depend on a loaded flight.
                    ln.emit(arrayOf(CopyItem(event.flightId(), event.flightNumber())))
                }
                is NotificationsToggled -> {
                    // Read before requireTracking so the lambda sends the toggle value carried by
                    // this event; an untracked flight gets the subscription warning toast and no
                    // store command.
                    val enabled = event.enabled()
                    requireTracking(
                        ln,
                        R.string.flight_details_add_subscription_info_warning_toast
                    ) { sink, flight ->
                        sink.execute(
                            arrayOf(FlightDetailsStoreCommand.ToggleNotifications(flight.flight.id, enabled))
                        )
                    }
                }
                is BookingNumberCopyClicked -> {
                    // Copying requires a booking with details and a number; the copy command is
                    // emitted before the confirmation toast.
                    val number = p.flight()?.booking?.details()?.number
                    if (number != null) {
                        ln.emit(arrayOf(CopyBookingText(number)))
                        val message = resources.getString(R.string.common_copied)
                        ln.emit(arrayOf(WarningToast(message)))
                    }
                }
                is BookingNumberClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // Opening the booking needs the same non-null number; without it the click
                        // does nothing.
                        val number = qz.booking?.details()?.number
                        val command = if (number != null) OpenBookingNumber(number) else null
                        if (command != null) {
                            ln.emit(arrayOf(command))
                        }
                    }
                }
                is TicketClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val link = qz.link
                        // Without a link nothing happens. With a link, a booking number takes
                        // priority: link plus number "AB123" gives OpenBooking("AB123"), a link
                        // alone gives OpenLink(link).
                        val command: FlightDetailsCommand? = if (link == null) {
                            null
                        } else {
                            val number = qz.booking?.details()?.number
                            if (number != null) OpenBooking(number) else OpenLink(link)
                        }
                        // Analytics are sent only when a command was emitted, so clicks on a
                        // flight without a link are not counted.
                        if (command != null) {
                            ln.emit(arrayOf(command))
                            val flight = qz.flight
                            buildOuter(AnalyticsEvent(FlightEvent(flight.number, flight.airline.name, 0)))
                        }
                    }
                }
                is CalendarSyncClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // Same tracking check as requireTracking, but written inline: an untracked
                        // flight gets the warning toast and no calendar sync.
                        if (!qz.isTracked()) {
                            val message = resources.getString(R.string.flight_details_add_subscription_info_warning_toast)
                            ln.emit(arrayOf(WarningToast(message)))
                            return
                        }
                        ln.emit(arrayOf(SyncCalendar(qz.flight.id)))
                    }
                }
                is NotificationSettingsClicked -> {
                    requireTracking(
                        ln,
                        R.string.flight_details_add_subscription_info_warning_toast
                    ) { sink, flight -> sink.emit(arrayOf(OpenNotificationSettings(flight))) }
                }
                is SubscribeClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // The action is derived from the flight and the state. Only a
                        // SubscribeAction carries a preset, and that preset is what gets
                        // subscribed; any other action makes this click a no-op.
                        val action = resolveSubscriptionAction(qz, p)
                        val subscribe = action as? SubscribeAction
                        if (subscribe != null) {
                            subscribeToPushes(ln, qz, subscribe.preset())
                        }
                    }
                }
                is FollowClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // Following needs the resolved action to be a FollowAction and always
                        // subscribes with FullPushPreset instead of an action preset.
                        val action = resolveSubscriptionAction(qz, p)
                        if ((action as? FollowAction) != null) {
                            subscribeToPushes(ln, qz, FullPushPreset)
                        }
                    }
                }
                is EditNameClicked -> {
                    ln.emit(arrayOf(RenameItem()))
                }
                is MoveFlightClicked -> {
                    // Ignored while a previous ownership change is pending; the flag is set here
                    // and cleared only when OwnershipChanged arrives, so repeated taps send one
                    // request.
                    if (!p.isOwnershipUpdating()) {
                        val qz = p.flight()
                        if (qz != null) {
                            val flight = qz.flight
                            // A flight whose list maps to VisibilityMode.None cannot be moved, so
                            // nothing happens for it.
                            val visibility = VisibilityMode.fromList(flight.flightList)
                                .takeIf { it != VisibilityMode.None }
                            if (visibility != null) {
                                // The flag is set before the rebuild so the move menu item is
                                // built with its in-progress value.
                                p.setOwnershipUpdating(true)
                                buildViewState(ln)
                                val current = VisibilityMode.fromList(flight.flightList)
                                val next = VisibilityMode.fromList(flight.flightList).toggled()
                                // Analytics get the current mode and its toggled value; the store
                                // command asks for the same toggled mode.
                                buildOuter(AnalyticsEvent(FlightEvent(current, next)))
                                ln.execute(
                                    arrayOf(
                                        FlightDetailsStoreCommand.ChangeFlightOwnership(flight.id, visibility.toggled())
                                    )
                                )
                            }
                        }
                    }
                }
                is ShareFlightClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val flight = qz.flight
                        // The visibility is passed as computed, None included; unlike the move
                        // action, no mode is filtered out here.
                        val visibility = VisibilityMode.fromList(flight.flightList)
                        ln.emit(arrayOf(OpenShareFlight(flight.id, flight.groupId(), flight.number, visibility)))
                    }
                }
                is SharingClicked -> {
                    requireTracking(
                        ln,
                        R.string.flight_details_add_subscription_for_sharing_warning_toast
                    ) { sink, flight -> sink.emit(arrayOf(OpenSharing(flight))) }
                }
                is DelayPredictClicked -> {
                    // A screen opened from the delay-predict push gets its own page variant; every
                    // other open reason gets the plain delay-predict page.
                    val page = when (params.openReason()) {
                        FlightStatusEnum.DelayPredictPush -> FlightPage.DelayPredictPush
                        else -> FlightPage.DelayPredict
                    }
                    ln.emit(arrayOf(OpenPage(page)))
                }
                is TerminalClicked -> openPage(ln, FlightPage.FlightPageTerminal)
                is ShareUpdatesInfoClicked -> openPage(ln, FlightPage.FlightPageShareUpdates)
                is TimetableToggleClicked -> {
                    // Logged before the branch, so both the subscription flag and the expansion
                    // flag from before the toggle are recorded.
                    AppLogger.log(
                        "ProStatus. flight time toggle. hasSubscription=" + hasActiveSubscription(p.subscription()) +
                            ", isExpanded=" + p.isTimetableExpanded()
                    )
                    // Without an active subscription the tap opens the timetable page and the
                    // expansion flag stays unchanged.
                    if (!hasActiveSubscription(p.subscription())) {
                        ln.emit(arrayOf(OpenPage(FlightPage.FlightTimetable)))
                        return
                    }
                    // With a subscription the flag flips and the rebuild swaps the show more /
                    // show less label.
                    p.setTimetableExpanded(!p.isTimetableExpanded())
                    buildViewState(ln)
                }
                is MapClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        ln.emit(arrayOf(OpenMap(qz)))
                    }
                }
                is AircraftInfoClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // The aircraft screen needs aircraft details; a flight without them
                        // ignores the click.
                        val details = qz.aircraft?.details()
                        val command = if (details != null) OpenAircraft(details, qz.flight.number) else null
                        if (command != null) {
                            ln.emit(arrayOf(command))
                        }
                    }
                }
                is TipsClicked -> {
                    ln.emit(arrayOf(TipsItem()))
                }
                is AlternativeFlightsClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val flight = qz.flight
                        // The search for alternatives is keyed by flight number, date and both
                        // airport codes of the loaded flight.
                        ln.emit(
                            arrayOf(
                                OpenAlternativeFlights(
                                    flight.number,
                                    flight.date,
                                    flight.departure.airport.code,
                                    flight.arrival.airport.code
                                )
                            )
                        )
                    }
                }
                is FlightInfoClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        ln.emit(arrayOf(OpenFlightInfo(qz)))
                    }
                }
                is NameClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // The editor opens even when there is no alias; a null name is passed
                        // through as is.
                        val name = qz.userData?.alias()?.name
                        ln.emit(arrayOf(OpenNameEditor(name, qz.flight.number)))
                    }
                }
                is ReportClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val flight = qz.flight
                        ln.emit(
                            arrayOf(
                                OpenReport(
                                    flight.id,
                                    flight.kind,
                                    flight.flightList,
                                    flight.number,
                                    flight.departure.airport.code,
                                    flight.arrival.airport.code,
                                    flight.date
                                )
                            )
                        )
                    }
                }
                is AircraftClicked -> openPage(ln, FlightPage.Aircraft)
                is StatusDetailsClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val flight = qz.flight
                        val aircraft = qz.aircraft
                        // The status is resolved with the formatter's resolver, and only an active
                        // status leads to the seats screen. Missing photos or features become
                        // empty lists instead of blocking the command.
                        val activeStatus = activeStatusOf(formatter.statusResolver.resolve(flight.statuses))
                        val command = if (activeStatus == null) {
                            null
                        } else {
                            FlightSeatsItem(
                                activeStatus,
                                aircraft?.photos() ?: emptyList(),
                                aircraft?.features() ?: emptyList()
                            )
                        }
                        if (command != null) {
                            ln.emit(arrayOf(command))
                            // Analytics follow the emitted command, so a flight without an active
                            // status sends none.
                            buildOuter(AnalyticsEvent(AnalyticsPayload(flight.number, 25)))
                        }
                    }
                }
                is DelayHistoryClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val flight = qz.flight
                        val status = formatter.statusResolver.resolve(flight.statuses)
                        // takeIf keeps the status only when hasDelayHistory accepts it; otherwise
                        // the command is null and the click is ignored.
                        val command = if (status.takeIf { hasDelayHistory(it) } != null) DelayItem(flight.id) else null
                        if (command != null) {
                            ln.emit(arrayOf(command))
                        }
                    }
                }
                is SkipClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        // Here statuses are resolved through zoneResolver, not
                        // formatter.statusResolver as the other status clicks use.
                        val status = zoneResolver.resolve(qz.flight.statuses)
                        var statusId: String? = statusIdOf(status)
                        // An id alone is not enough: the status also has to be skippable,
                        // otherwise the id is dropped and no flow starts.
                        if (!isSkippable(status)) {
                            statusId = null
                        }
                        if (statusId != null) {
                            // Clicks start the flow with FlightPageSource.FlightPage; a launch
                            // from LoadSucceeded uses LiveUpdates instead.
                            startSkipFlow(ln, qz, statusId, FlightPageSource.FlightPage)
                        }
                    }
                }
                is ServiceClicked -> {
                    val kind = event.kind()
                    val qz = p.flight()
                    if (qz != null) {
                        when (kind) {
                            ServiceKind.Transfer -> {
                                val options = qz.transferOptions()
                                val flight = qz.flight
                                // The number of transfer options picks the result: none does
                                // nothing, exactly one opens its transfer link directly, and two
                                // or more show a picker.
                                val command: FlightDetailsCommand? = when (options.size) {
                                    0 -> null
                                    1 -> OpenTransfer(transferLink(qz, options.first()))
                                    else -> {
                                        val optionResources = formatter.resources
                                        ShowTransferOptions(
                                            options.map { option ->
                                                val id = if (option.isDeparture()) "TransferOptionIdDeparture"
                                                else "TransferOptionIdArrival"
                                                // A departure option gets the transfer-to title with
                                                // the departure airport code, for example a title
                                                // built with "SVO"; an arrival option gets the
                                                // transfer-from title with the arrival code.
                                                val title = if (option.isDeparture()) {
                                                    optionResources.getString(
                                                        R.string.flight_details_services_transfer_to,
                                                        flight.departure.airport.code
                                                    )
                                                } else {
                                                    optionResources.getString(
                                                        R.string.flight_details_services_transfer_from,
                                                        flight.arrival.airport.code
                                                    )
                                                }
                                                OptionItem(id, title, false, null)
                                            }
                                        )
                                    }
                                }
                                if (command != null) {
                                    ln.emit(arrayOf(command))
                                }
                            }
                            // The Other kind opens the services screen whatever the flight's
                            // services are.
                            ServiceKind.Other -> ln.emit(arrayOf(OpenServices()))
                        }
                    }
                }
                is DivertedFlightClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val status = formatter.statusResolver.resolve(qz.flight.statuses)
                        // A divert target exists only when the resolved status is
                        // FlightStatus.Diverted with a non-null divert; all other statuses ignore
                        // the click.
                        val diverted = status as? FlightStatus.Diverted
                        val divert = diverted?.divert
                        val command = if (divert == null) null else Diverted(divert.flightId)
                        if (command != null) {
                            // Unlike most branches, analytics are sent here before the command is
                            // emitted.
                            buildOuter(AnalyticsEvent(ClickEvent(6)))
                            ln.emit(arrayOf(command))
                        }
                    }
                }
                is ContinuationClicked -> {
                    val qz = p.flight()
                    if (qz != null) {
                        val continuation = qz.continuation
                        // Only a flight with a continuation opens it, and analytics are again sent
                        // before the command.
                        val command = if (continuation != null) ContinuationItem(continuation.id) else null
                        if (command != null) {
                            buildOuter(AnalyticsEvent(ClickEvent(5)))
                            ln.emit(arrayOf(command))
                        }
                    }
                }
                is ManualInfoClicked -> {
                    // The info dialog opens without checking the flight; ManualStatusClicked below
                    // shows the same title and text, but only for a flight whose manual status is
                    // Never.
                    val dialogResources = formatter.resources
                    val title = dialogResources.getString(R.string.common_flight_status)
                    val text = dialogResources.getString(R.string.flight_details_manual_text)
                    ln.emit(arrayOf(ShowInfoDialog(title, text)))
                }
                is ManualStatusClicked -> {
                    val qz = p.flight()
                    if (qz != null && qz.manualStatus is ManualStatus.Never) {
                        val dialogResources = formatter.resources
                        val title = dialogResources.getString(R.string.common_flight_status)
                        val text = dialogResources.getString(R.string.flight_details_manual_text)
                        ln.emit(arrayOf(ShowInfoDialog(title, text)))
                    }
                }
            }
            is StoreUpdate -> when (event) {
                is CollapseChanged -> {
                    // Collapsing also closes the options menu. buildViewState then drops the map
                    // header block, because that block is built only while not collapsed.
                    val collapsed = event.isCollapsed()
                    p.setCollapsed(collapsed)
                    if (collapsed) {
                        p.setOptionsShown(false)
                    }
                    buildViewState(ln)
                }
                is MapUpdated -> {
                    // The screen is rebuilt first, then a new map state is requested for the
                    // loaded flight.
                    buildViewState(ln)
                    val qz = p.flight()
                    if (qz != null) {
                        ln.execute(arrayOf(FlightDetailsStoreCommand.BuildMapState(qz)))
                    }
                }
                is MapHeaderChanged -> {
                    // The stored header is used only while the screen is not collapsed; see
                    // buildViewState.
                    p.setMapHeader(event.header())
                    buildViewState(ln)
                }
                is SubscribeStarted -> {
                    p.setSubscribing(true)
                    buildViewState(ln)
                }
                is SubscribeFinished -> {
                    // Both progress flags are cleared whatever the outcome, and the screen is
                    // rebuilt at the end of either branch.
                    p.setSubscribing(false)
                    p.setUnsubscribing(false)
                    when (val result = event.result()) {
                        is OperationSuccess -> {
                            val qz = p.flight()
                            if (qz != null) {
                                // A success value must be a SubscribeResult; the cast throws for
                                // any other type. Its tracking, ownership and notifications are
                                // merged into the flight.
                                val data = result.value as SubscribeResult
                                p.setFlight(withSubscription(qz, data.tracking(), data.ownership(), data.notifications()))
                            }
                            val message = resources.getString(R.string.flight_details_added_toast)
                            // A screen opened from search closes with the added message, which
                            // CloseRequested turns into SearchItem; any other source stays open
                            // and shows the message as a toast.
                            if (params.source() == Carrier.Search) {
                                val reason = CloseWithMessage(message)
                                ln.execute(arrayOf(FlightDetailsStoreCommand.HandleScreenClose(reason)))
                            } else {
                                ln.emit(arrayOf(WarningToast(message)))
                            }
                        }
                        is OperationFailure -> handleError(ln, result.error, true)
                    }
                    buildViewState(ln)
                }
                is UnsubscribeFinished -> {
                    p.setSubscribing(false)
                    p.setUnsubscribing(false)
                    when (val result = event.result()) {
                        is OperationFailure -> handleError(ln, result.error, false)
                        is OperationSuccess -> {
                            // The flight list is read from the flight before it is replaced, so
                            // ownership reflects the list as it was before unsubscribing.
                            val flightList = p.flight()?.flight?.flightList
                            p.setOwnership(VisibilityMode.fromList(flightList))
                            val qz = p.flight()
                            if (qz != null) {
                                val data = result.value as UnsubscribeResult
                                // Null clears ownership in the merged flight, while tracking and
                                // notifications come from the result; the cast has the same
                                // precondition as in SubscribeFinished.
                                p.setFlight(withSubscription(qz, data.tracking(), null, data.notifications()))
                            }
                        }
                    }
                    buildViewState(ln)
                }
                is SkipFlowUpdate -> when (val skipState = event.state()) {
                    is SkipFlowStarted -> {
                        // Started and stopped only flip the flag that switches the bottom button
                        // style and the follow menu item's progress value.
                        p.setSkipInProgress(true)
                        buildViewState(ln)
                    }
                    is SkipFlowStopped -> {
                        p.setSkipInProgress(false)
                        buildViewState(ln)
                    }
                    is SkipFlowFailed -> {
                        val error = skipState.error()
                        ln.emit(arrayOf(ErrorItem(error)))
                    }
                    is SkipFlowCompleted -> {
                        // The completed, cancelled, answered and closed states only send
                        // analytics. Each reports the source stored by startSkipFlow, plus the
                        // step and a fixed code that tells the four cases apart.
                        val qz = skipState.flight()
                        val step = skipState.step()
                        val source = p.skipSource()
                        val flight = qz.flight
                        buildOuter(AnalyticsEvent(FlightTrackEvent(flight.id, flight.groupId(), step, source, 5)))
                    }
                    is SkipFlowCancelled -> {
                        val step = skipState.step()
                        val source = p.skipSource()
                        buildOuter(AnalyticsEvent(FlightEvent(step, source, 2)))
                    }
                    is SkipFlowAnswered -> {
                        val step = skipState.step()
                        val isPositive = skipState.isPositive()
                        val source = p.skipSource()
                        buildOuter(AnalyticsEvent(FlightEvent(step, isPositive, source, 1)))
                    }
                    is SkipFlowClosed -> {
                        val step = skipState.step()
                        val source = p.skipSource()
                        buildOuter(AnalyticsEvent(FlightEvent(step, source, 3)))
                    }
                }
                is OwnershipChanged -> {
                    // The pending flag is cleared first so a failure also unlocks the move action
                    // on the rebuild below.
                    p.setOwnershipUpdating(false)
                    when (val result = event.result()) {
                        is OperationFailure -> {
                            ln.emit(arrayOf(ErrorItem(result.error)))
                        }
                        is OperationSuccess -> {
                            val update: (FlightDetailsInfo) -> FlightDetailsInfo =
                                { flight -> withVisibility(flight, event.visibility(), result.value) }
                            val qz = p.flight()
                            if (qz != null) {
                                p.setFlight(update(qz))
                            }
                            // Friends gives the added-to-friends toast; every other mode gives the
                            // added-to-my-flights toast.
                            val messageRes = when (event.visibility()) {
                                VisibilityMode.Friends -> R.string.flight_details_added_to_friends_flights_toast
                                else -> R.string.flight_details_added_to_my_flights_toast
                            }
                            val message = resources.getString(messageRes)
                            ln.emit(arrayOf(WarningToast(message)))
                        }
                    }
                    buildViewState(ln)
                }
                is LoadStarted -> {
                    // A screen showing an error or a loader is replaced by the factory's loading
                    // state. A screen already showing content keeps it and only turns on the
                    // loading flag, so a refresh does not blank the page.
                    when (ln.state as ScreenState) {
                        is ScreenError, is ScreenLoading -> {
                            ln.state = FlightCardBuilder.loadingState(stateFactory)
                        }
                        is ScreenContent -> {
                            p.setLoading(true)
                            buildViewState(ln)
                        }
                    }
                }
                is LoadFailed -> {
                    val error = event.error()
                    // The error is logged, emitted and sent to analytics before the screen is
                    // chosen.
                    AppLogger.log("FlightDetailsStoreUpdate. LoadDataError. error=" + error)
                    p.setLoading(false)
                    ln.emit(arrayOf(ErrorItem(error)))
                    buildOuter(AnalyticsEvent(AnalyticsPayload(error, 27)))
                    // With no flight ever loaded there is nothing to show, so a full error screen
                    // with a bottom button replaces the content; with a flight, the old content
                    // stays and only the loading flag changes.
                    if (p.flight() == null) {
                        val title = TextRes(R.string.error_common_title)
                        val text = TextRes(R.string.error_common_text)
                        val action = TextRes(R.string.error_common_action)
                        val button = BottomButton(action)
                        ln.state = ScreenError(ErrorContent(title, text, button))
                    } else {
                        buildViewState(ln)
                    }
                }
                is LoadSucceeded -> {
                    // The log reads the subscription from the event, before it is stored in the
                    // state.
                    AppLogger.log(
                        "FlightDetailsStoreUpdate. LoadDataResult. hasSubscription=" +
                            hasActiveSubscription(event.subscription())
                    )
                    // Flight, loading flag and subscription are all stored before the rebuild so
                    // the first frame is consistent. Map state is requested only after that.
                    p.setFlight(event.flight())
                    p.setLoading(false)
                    p.setSubscription(event.subscription())
                    buildViewState(ln)
                    val qz = p.flight()
                    if (qz != null) {
                        ln.execute(arrayOf(FlightDetailsStoreCommand.BuildMapState(qz)))
                    }
                    val qz1 = p.flight()
                    if (qz1 != null) {
                        val flight = qz1.flight
                        // The current flight id is stored under a key derived from the request in
                        // params, on every successful load.
                        val key = requestKey(params.flightRequest())
                        ln.execute(arrayOf(FlightDetailsStoreCommand.UpdateCurrentFlightId(key, flight.id)))
                        // Each of the following side effects is guarded by a flag in the state, so
                        // reloads repeat none of them for this screen.
                        if (!p.isFlightOpenedNotified()) {
                            p.markFlightOpenedNotified()
                            ln.execute(arrayOf(FlightDetailsStoreCommand.NotifyFlightOpened(flight.id, flight.kind)))
                        }
                        if (!p.isOpenTracked()) {
                            p.markOpenTracked()
                            val source = params.source()
                            val scheduled = flight.departure.scheduled
                            // A missing scheduled departure is reported as 0 seconds instead of
                            // skipping the event.
                            val timestamp = scheduled?.toEpochSecond() ?: 0L
                            val visibility = VisibilityMode.fromList(flight.flightList)
                            buildOuter(
                                AnalyticsEvent(
                                    FlightTrackEvent(flight.id, flight.groupId(), timestamp, visibility, source)
                                )
                            )
                        }
                        // The delay prompt is tied to a push open. The flag is set only when a
                        // prediction exists now, so a later load can still show the prompt once
                        // one appears.
                        if (params.openReason() == FlightStatusEnum.DelayPredictPush && !p.isDelayPredictShown()) {
                            if (qz1.delayPrediction(ZonedDateTime.now()) != null) {
                                p.markDelayPredictShown()
                                ln.emit(arrayOf(ShowDelayPredict()))
                            }
                        }
                        val skipStatusId = params.skipStatusId()
                        // The handled mark is set before the search, so a status id that matches
                        // nothing is not searched again on later loads.
                        if (skipStatusId != null && !p.isSkipHandled()) {
                            p.markSkipHandled()
                            val statuses = flight.statuses.list
                            for (status in statuses) {
                                if (statusIdOf(status) == skipStatusId && isSkippable(status)) {
                                    startSkipFlow(ln, qz1, skipStatusId, FlightPageSource.LiveUpdates)
                                    // Only the first skippable status with a matching id starts a
                                    // flow; return leaves handleEvent, and nothing else follows in
                                    // this branch.
                                    return
                                }
                            }
                        }
                    }
                }
                is CloseRequested -> {
                    // A default close goes home, while a close with a message goes to search
                    // carrying that message.
                    when (val reason = event.reason()) {
                        is CloseDefault -> ln.emit(arrayOf(HomeItem()))
                        is CloseWithMessage -> ln.emit(arrayOf(SearchItem(reason.message())))
                    }
                }
                is NameUpdated -> {
                    val result = event.result()
                    // Only a failure needs handling: FlightRenamed already wrote the new name into
                    // the state, and restoreName uses this event to put the old one back before
                    // the error is shown.
                    if (result is OperationFailure) {
                        val revert: (FlightDetailsInfo) -> FlightDetailsInfo = { flight -> restoreName(flight, event) }
                        val qz = p.flight()
                        if (qz != null) {
                            p.setFlight(revert(qz))
                        }
                        buildViewState(ln)
                        ln.emit(arrayOf(ErrorItem(result.error)))
                    }
                }
            }
            is LinkClicked -> {
                val qz = p.flight()
                if (qz != null) {
                    val link = qz.link
                    // Same link rule as TicketClicked without the booking preference: a link opens
                    // as is and no analytics are sent.
                    val command = if (link != null) OpenLink(link) else null
                    if (command != null) {
                        ln.emit(arrayOf(command))
                    }
                }
            }
            is UnsubscribeConfirmed -> {
                val qz = p.flight()
                if (qz != null) {
                    val flight = qz.flight
                    // The flag is set before the rebuild; buildViewState passes its negation to
                    // the status mapper. UnsubscribeFinished clears it.
                    p.setUnsubscribing(true)
                    buildOuter(
                        AnalyticsEvent(
                            SubscriptionChangeEvent(
                                false,
                                flight.departure.airport.code,
                                flight.arrival.airport.code,
                                flight.number,
                                flight.date
                            )
                        )
                    )
                    ln.execute(arrayOf(FlightDetailsStoreCommand.UnsubscribePushes(flight.id, flight.groupId())))
                    buildViewState(ln)
                }
            }
            is FlightError -> {
                // A shared-flight lock error adds a toast, but every FlightError triggers a
                // reload.
                if (event.error() is SharedFlightLockedError) {
                    val message = resources.getString(R.string.manual_flight_error_shared_locked)
                    ln.emit(arrayOf(WarningToast(message)))
                }
                loadData(ln)
            }
            is UnreadCountChanged -> {
                val count = event.count()
                // The count is merged into the loaded flight; the screen is rebuilt even when no
                // flight is loaded.
                val update: (FlightDetailsInfo) -> FlightDetailsInfo = { flight -> withCount(flight, count) }
                val qz = p.flight()
                if (qz != null) {
                    p.setFlight(update(qz))
                }
                buildViewState(ln)
            }
            is UpdatesInfoClicked -> {
                ln.emit(arrayOf(OpenPage(FlightPage.FlightUpdatesInfo)))
            }
            is TransferOptionSelected -> {
                val optionId = event.optionId()
                val qz = p.flight()
                if (qz != null) {
                    val flight = qz.flight
                    // Any id other than the departure literal is treated as arrival, and the first
                    // option with the matching side is used.
                    val isDeparture = optionId == "TransferOptionIdDeparture"
                    val option = qz.transferOptions().firstOrNull { it.isDeparture() == isDeparture }
                    val command = if (option == null) null else OpenTransfer(transferLink(qz, option))
                    // A side without an option leaves the handler before any command or analytics.
                    if (command == null) {
                        return
                    }
                    ln.emit(arrayOf(command))
                    // Analytics get the airport code of the chosen side and whether it is the
                    // departure.
                    val airportCode = if (isDeparture) flight.departure.airport.code else flight.arrival.airport.code
                    buildOuter(AnalyticsEvent(FlightEvent(airportCode, isDeparture)))
                }
            }
            is FlightRenamed -> {
                val newName = event.name()
                // Renames are ignored while an ownership change is pending, and they need user
                // data with an alias because the store command needs the alias id.
                if (!p.isOwnershipUpdating()) {
                    val qz = p.flight()
                    if (qz != null) {
                        val userData = qz.userData
                        if (userData != null) {
                            val alias = userData.alias()
                            if (alias != null) {
                                val id = alias.id
                                // The previous name is kept for the store command; a null name is
                                // sent as an empty string.
                                val oldName = userData.alias()?.name ?: ""
                                val rename: (FlightDetailsInfo) -> FlightDetailsInfo = { flight -> withName(flight, newName) }
                                val current = p.flight()
                                if (current != null) {
                                    // The new name is written into the state and shown before the
                                    // store confirms it; on failure NameUpdated restores the old
                                    // one.
                                    p.setFlight(rename(current))
                                }
                                buildViewState(ln)
                                ln.execute(arrayOf(FlightDetailsStoreCommand.UpdateFlightName(id, newName, oldName)))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Running out of free tracks opens the follow page instead of reporting an error, and sends no
     * analytics.
     */
    fun handleError(ln: CommandSink, error: Throwable, isAdding: Boolean) {
        if (error is SubscribeToFlightUseCase.Error.NoFreeFlightTracksLeft) {
            ln.emit(arrayOf(OpenPage(FlightPage.FlightPageFollow)))
            return
        }
        // Other errors are sent to analytics together with the adding flag, then emitted to the
        // screen.
        buildOuter(AnalyticsEvent(SubscribeErrorEvent(error, isAdding)))
        ln.emit(arrayOf(ErrorItem(error)))
    }

    fun openPage(ln: CommandSink, flightPage: FlightPage) {
        // The page opens only while hasActiveSubscription is false for the stored subscription.
        if (!hasActiveSubscription(state.subscription())) {
            ln.emit(arrayOf(OpenPage(flightPage)))
        }
    }

    fun loadData(ln: CommandSink) {
        // Refresh, retry and FlightError all call this; the request comes from
        // params.flightRequest().
        ln.execute(arrayOf(FlightDetailsStoreCommand.LoadData(params.flightRequest())))
    }

    // Runs the action only for a tracked flight, otherwise shows the given warning toast.
    fun requireTracking(
        ln: CommandSink,
        messageRes: Int,
        action: (CommandSink, FlightDetailsInfo) -> Unit
    ) {
        // Without a loaded flight the action is skipped silently, with no toast.
        val qz = state.flight() ?: return
        if (!qz.isTracked()) {
            ln.emit(arrayOf(WarningToast(resources.getString(messageRes))))
            return
        }
        action(ln, qz)
    }

    fun startSkipFlow(
        ln: CommandSink,
        qz: FlightDetailsInfo,
        statusId: String,
        flightPageSource: FlightPageSource
    ) {
        // The source is stored first because all later SkipFlowUpdate analytics read it from the
        // state.
        state.setSkipSource(flightPageSource)
        val flight = qz.flight
        // A start event with a fixed code is sent before the store command that starts the flow.
        buildOuter(AnalyticsEvent(FlightTrackEvent(flight.id, flight.groupId(), statusId, flightPageSource, 4)))
        ln.execute(arrayOf(FlightDetailsStoreCommand.StartSkipFlow(flight.id, statusId)))
    }

    fun subscribeToPushes(
        ln: CommandSink,
        qz: FlightDetailsInfo,
        pushPreset: PushPreset
    ) {
        val flight = qz.flight
        // True marks an addition; UnsubscribeConfirmed sends the same event with false.
        val change = SubscriptionChangeEvent(
            true,
            flight.departure.airport.code,
            flight.arrival.airport.code,
            flight.number,
            flight.date
        )
        val source = params.source()
        // Both analytics events go in one call; only the change event carries AnalyticsTarget.All,
        // and the second carries the source and the preset.
        buildOuter(
            AnalyticsEvent(change, AnalyticsTarget.All),
            AnalyticsEvent(SubscribeEvent(source, pushPreset))
        )
        // The preset decides the visibility that the subscription is created with.
        val visibility = pushPreset.visibility()
        ln.execute(arrayOf(FlightDetailsStoreCommand.SubscribeToPushes(qz, visibility)))
    }

    /**
     * Rebuilds the whole screen from the state on every call. With a flight it always writes a
     * fresh ScreenContent. Without one it replaces only a content screen with the empty state, so
     * error and loading screens stay as they are.
     */
    fun buildViewState(ln: CommandSink) {
        val p = state
        val qz = p.flight()
        val m = stateFactory
        if (qz != null) {
            val booking = qz.booking
            val flight = qz.flight
            // One timestamp is taken per rebuild and reused for status, delay prediction and
            // airport blocks, so they all agree on the time.
            val now = ZonedDateTime.now()
            val isCollapsed = p.isCollapsed()
            val headerFactory = m.headerFactory
            val departure = flight.departure
            val arrival = flight.arrival
            val userData = qz.userData
            // An empty alias name counts as absent, so the header gets null instead of an empty
            // string.
            val customName = userData?.alias()?.name?.let { name -> if (name.length == 0) null else name }
            val header = headerFactory.create(
                flight.number,
                departure.airport.city,
                arrival.airport.city,
                departure.currentTime(),
                departure.scheduled,
                departure.estimated,
                customName,
                flight.state,
                flight.flightList
            )
            val subscriptionAction = resolveSubscriptionAction(qz, p)
            val mapHeader = p.mapHeader()
            // A map header block needs a stored header and an expanded screen; it also carries the
            // current menu flag.
            val mapHeaderBlock = if (mapHeader != null && !isCollapsed) {
                MapHeader(mapHeader.withOptionsShown(p.isOptionsShown()), header)
            } else {
                null
            }
            // The toolbar shows the alias when it is non-empty, otherwise the flight number.
            val title = userData?.alias()?.name?.takeIf { it.length != 0 } ?: flight.number
            val toolbarTitle = ToolbarTitle(TextString(title))
            val builder = m.contentBuilder
            // The header appears either in the map block or as the first list item, never in both.
            val headerInfo = if (mapHeaderBlock != null) null else header
            val subscription = p.subscription()
            val isSubscribing = p.isSubscribing()
            val isUnsubscribing = p.isUnsubscribing()
            val isOwnershipUpdating = p.isOwnershipUpdating()
            val isTimetableExpanded = p.isTimetableExpanded()
            val isSkipInProgress = p.isSkipInProgress()
            val formatters = builder.formatters
            val statusResolver = builder.statusResolver
            val builderResources = builder.resources
            val items = buildList {
                if (headerInfo != null) {
                    add(HeaderInfoItem(headerInfo))
                }
                val services = qz.services
                val flightList = flight.flightList
                val isFinished = flight.isFinished()
                val statusMapper = builder.statusMapper
                // The last mapper argument is false while an unsubscribe is pending.
                val status = statusResolver.resolveAt(flight.statuses, now)
                val statusBlock = statusMapper.map(
                    status,
                    now,
                    StatusMoment.Current,
                    StatusLayout.Compact,
                    flightList,
                    isFinished,
                    !isUnsubscribing
                )
                add(StatusItem(statusBlock))
                // Sections are separated by spacer items added through FlightContentBuilder, so
                // the order of add calls is the visual order.
                FlightContentBuilder.addSpace(this, 16)

                val routeMapper = builder.routeMapper
                val routeFormatters = routeMapper.formatters
                val kind = flight.kind
                val departureAirport = departure.airport
                // The departure times use a day offset of 0. Only the arrival point uses
                // flight.arrivalDayOffset() and gets a baggage claim and a kind label; departure
                // gets NoBaggageClaim and null.
                val departurePoint = RoutePoint(
                    departureAirport.code,
                    RouteText(departureAirport.name),
                    routeMapper.times(
                        departure.plannedTime(),
                        departure.estimated,
                        departure.currentTime(),
                        flight.kind,
                        0
                    ),
                    RouteText(departure.terminal),
                    RouteText(departure.gate),
                    qz.departureConditions.isHighlighted(),
                    NoBaggageClaim,
                    null
                )
                val arrivalAirport = arrival.airport
                val arrivalPoint = RoutePoint(
                    arrivalAirport.code,
                    RouteText(arrivalAirport.name),
                    routeMapper.times(
                        arrival.plannedTime(),
                        arrival.estimated,
                        arrival.currentTime(),
                        flight.kind,
                        flight.arrivalDayOffset()
                    ),
                    RouteText(arrival.terminal),
                    RouteText(arrival.gate),
                    qz.arrivalConditions.isHighlighted(),
                    baggageClaimOf(qz.baggage),
                    kindLabel(kind)
                )
                // The duration is given in minutes: a durationMinutes of 135 is formatted as a
                // 135-minute duration.
                val durationText = RouteText(
                    routeFormatters.durations.format(flight.durationMinutes.toDuration(DurationUnit.MINUTES))
                )
                // A missing distance becomes an empty distance with value 0, so the route still
                // shows a number and a unit.
                val distance = qz.distance ?: Measure.Distance.Empty(0)
                val distanceText = StringBuilder()
                    .append(routeFormatters.numbers.format(distance.value(), 100000))
                    .append(" ")
                    .append(routeMapper.units.format(distanceUnitOf(distance)))
                    .toString()
                val route = RouteInfo(departurePoint, arrivalPoint, durationText, distanceText)
                // The route block is marked live only for LiveStatus.Live, and the badge appears
                // only when the user data has a tag.
                val isLive = qz.liveStatus is LiveStatus.Live
                val tag = userData?.tag()
                val badge = if (tag != null) UserBadge(tagIconRes(tag), tagTitle(tag)) else null
                add(RouteItem(RouteBlock(route, isLive, badge)))

                val delayMapper = builder.delayMapper
                val prediction = qz.delayPrediction(now)
                // The prediction is taken at the rebuild's time; a null prediction adds no delay
                // card.
                val delayItem = if (prediction == null) {
                    null
                } else {
                    val departurePlanned = departure.plannedTime()
                    val departureCurrent = departure.currentTime()
                    val delayResources = delayMapper.resources
                    val delayFormatters = delayMapper.formatters
                    val block: DelayBlock = when (val stage = prediction.stage()) {
                        is DelayPrediction.Stage.Unavailable -> DelayUnavailableBlock
                        is DelayPrediction.Stage.NotStarted -> DelayNotStartedBlock
                        is DelayPrediction.Stage.PreMonitoring -> {
                            val startTime = stage.startTime()
                            // A stage counts as scheduled only with a known start time and
                            // isScheduled true; only then are the date title and the scheduled
                            // chip used.
                            val isScheduled = startTime != null &&
                                DelayPrediction.Stage.PreMonitoring.isScheduled(stage)
                            val chipText: Text = if (isScheduled) {
                                TextRes(R.string.delay_predict_pre_monitor_scheduled_chip)
                            } else {
                                // Minutes until the start, clamped at zero: a start 90 minutes
                                // ahead gives 90, one already 5 minutes past gives 0, and a null
                                // start gives 0.
                                val minutes = ChronoUnit.MINUTES.between(now, stage.startTime() ?: now)
                                val text = delayResources.getString(
                                    R.string.delay_predict_pre_monitor_chip,
                                    delayFormatters.durations.format(
                                        (if (minutes < 0L) 0L else minutes).toInt().toDuration(DurationUnit.MINUTES)
                                    )
                                )
                                TextString(text)
                            }
                            val titleBlock = if (isScheduled) {
                                val text = delayResources.getString(
                                    R.string.delay_predict_pre_monitor_date_title_arg,
                                    delayFormatters.dates.format(DatePattern.dMMM, startTime)
                                )
                                DelayTitle(TextString(text))
                            } else {
                                DelayTitle(TextRes(R.string.delay_predict_pre_monitor_title))
                            }
                            val chip = DelayChip(chipText, DelayChipType.PreMonitoring)
                            // The pre-monitoring body is passed to highlight with an empty string.
                            val body = highlight(delayResources.getString(R.string.delay_predict_pre_monitor_body), "")
                            DelayCard(chip, titleBlock, body, null)
                        }
                        is DelayPrediction.Stage.Monitoring -> delayMapper.simpleCard(
                            R.string.delay_predict_monitoring_chip,
                            DelayChipType.Monitoring,
                            R.string.delay_predict_monitoring_title,
                            stage.since(),
                            departurePlanned,
                            departureCurrent,
                            now
                        )
                        is DelayPrediction.Stage.NoDelay -> delayMapper.simpleCard(
                            R.string.delay_predict_no_delay_chip,
                            DelayChipType.NoDelay,
                            R.string.delay_predict_calm_title,
                            stage.checkedAt(),
                            departurePlanned,
                            departureCurrent,
                            now
                        )
                        is DelayPrediction.Stage.Delayed -> {
                            // The official time comes from the departure's current time and is
                            // highlighted inside the official-time sentence.
                            val officialTime = delayFormatters.dates.formatTime(departureCurrent)
                            val officialText = delayResources.getString(R.string.delay_predict_official_time, officialTime)
                            val chip = DelayChip(TextRes(R.string.common_flight_delayed), DelayChipType.Delay)
                            // The predicted departure time and the delay minutes both come from
                            // the stage's delay.
                            val timeText = TextString(delayFormatters.dates.formatTime(stage.delay().departureTime()))
                            val minutesText = TextString(
                                delayFormatters.durations.format(
                                    stage.delay().minutes().toDuration(DurationUnit.MINUTES)
                                )
                            )
                            val times = DelayTimes(timeText, minutesText, highlight(officialText, officialTime))
                            DelayCard(
                                chip,
                                times,
                                delayMapper.reasonsText(stage.reasons()),
                                delayMapper.updatedText(stage.updatedAt(), now)
                            )
                        }
                        is DelayPrediction.Stage.EstimatedLate -> {
                            val chip = DelayChip(TextRes(R.string.common_flight_delayed), DelayChipType.Delay)
                            // The delay is the gap between planned and current departure: planned
                            // 10:00 and current 10:45 give 45 minutes, shown next to 10:45.
                            val lateText = delayResources.getString(
                                R.string.delay_predict_estimated_departure_late,
                                delayFormatters.dates.formatTime(departureCurrent),
                                delayFormatters.durations.format(
                                    ChronoUnit.MINUTES.between(departurePlanned, departureCurrent).toInt()
                                        .toDuration(DurationUnit.MINUTES)
                                )
                            )
                            DelayCard(
                                chip,
                                DelayEstimate(TextString(lateText)),
                                delayMapper.reasonsText(stage.reasons()),
                                delayMapper.updatedText(stage.updatedAt(), now)
                            )
                        }
                    }
                    DelayPredictItem(block)
                }
                // The spacer is added only together with the card, so a missing prediction leaves
                // no gap.
                if (delayItem != null) {
                    FlightContentBuilder.addSpace(this, 20)
                    add(delayItem)
                }

                // A null manual status counts as None and adds nothing. Never shows the never text
                // with the flag set to true; Updated shows the time since the update with the flag
                // false.
                val manualStatus = qz.manualStatus ?: ManualStatus.None
                when (manualStatus) {
                    is ManualStatus.None -> Unit
                    is ManualStatus.Never -> {
                        FlightContentBuilder.addSpace(this, 16)
                        val text = builderResources.getString(R.string.common_never, *emptyArray<Any>())
                        add(LastUpdateItem(text, true))
                    }
                    is ManualStatus.Updated -> {
                        FlightContentBuilder.addSpace(this, 16)
                        val text = formatters.durations.formatSince(manualStatus.updatedAt())
                        add(LastUpdateItem(text, false))
                    }
                }
                // This spacer comes after the status area whether or not a delay card or a
                // last-update line was added.
                FlightContentBuilder.addSpace(this, 20)

                val serviceList = services?.list()
                // The services title and block appear only for a non-empty list.
                if (serviceList != null && !serviceList.isEmpty()) {
                    FlightContentBuilder.addTitle(this, R.string.common_services_title)
                    FlightContentBuilder.addSpace(this, 4)
                    val block = mapServices(services?.list() ?: emptyList(), builderResources, formatters)
                    add(ServicesItem(block))
                    FlightContentBuilder.addSpace(this, 20)
                }

                FlightContentBuilder.addTitle(this, R.string.common_details)
                FlightContentBuilder.addSpace(this, 4)
                val aircraftType = flight.aircraftType
                val airline = flight.airline
                val airlineName = airline.name
                val logo = airline.logo
                val airlineLogo = AirlineLogo(logo.url, logo.darkUrl)
                val aircraft = qz.aircraft
                val aircraftModel = aircraft?.model()
                // The aircraft type is optional; without it the block gets null type info.
                val aircraftTypeInfo = if (aircraftType != null) {
                    AircraftTypeInfo(aircraftType.id, aircraftType.name, aircraftType.code)
                } else {
                    null
                }
                val hasAircraftDetails = aircraft?.details() != null
                val continuationTitle = qz.continuation?.title()
                val detailsBlock = FlightDetailsBlock(
                    airlineName,
                    airlineLogo,
                    aircraftModel,
                    aircraftTypeInfo,
                    hasAircraftDetails,
                    qz.link,
                    continuationTitle
                )
                // Resolved again at the same time as the status item, so this flag and that block
                // agree.
                val hasActiveStatus = activeStatusOf(statusResolver.resolveAt(flight.statuses, now)) != null
                // The booking row exists only for tracked flights. With a number it shows the
                // number and a copy icon; without one it shows the booking label with an add
                // prompt.
                val bookingRow = if (!qz.isTracked()) {
                    null
                } else {
                    val number = booking?.details()?.number
                    if (number != null) {
                        DetailRow(
                            R.drawable.ic_svg_flight_booking,
                            TextString(number),
                            TextRes(R.string.common_booking_number),
                            null,
                            R.drawable.ic_svg_copy_email
                        )
                    } else {
                        DetailRow(
                            R.drawable.ic_svg_flight_booking,
                            TextRes(R.string.common_booking_number),
                            null,
                            TextRes(R.string.common_add),
                            null
                        )
                    }
                }
                val seatRow = if (!qz.isTracked()) {
                    null
                } else {
                    // Missing booking details become an all-empty value, so an untouched tracked
                    // flight still gets a seat row.
                    val details = booking?.details()
                        ?: BookingDetails(null, null, SeatType.None, CabinClass.None, SeatFeature.None)
                    val seat = details.seat
                    val seatIcon = seatTypeIconRes(details.seatType)
                    val seatTitle: Text = if (seat == null) TextRes(R.string.common_seat) else TextString(seat)
                    val cabinClass = details.cabinClass.takeIf { it != CabinClass.None }
                    val cabinTitle = if (cabinClass != null) cabinClassTitle(cabinClass) else null
                    val feature = details.feature
                    // The add prompt appears only when there is neither a seat nor a feature: seat
                    // "12A" or any feature other than None hides it.
                    val addLabel = if (feature != SeatFeature.None || seat != null) null else TextRes(R.string.common_add)
                    val shownFeature = feature.takeIf { it != SeatFeature.None }
                    val featureIcon = if (shownFeature != null) seatFeatureIconRes(shownFeature) else null
                    DetailRow(seatIcon, seatTitle, cabinTitle, addLabel, featureIcon)
                }
                add(DetailsItem(detailsBlock, hasActiveStatus, bookingRow, seatRow))
                // Note and baggage badge are shown only for tracked flights, and a missing note
                // shows as an empty string.
                if (qz.isTracked()) {
                    FlightContentBuilder.addSpace(this, 4)
                    val pieces = booking?.baggage() as? BaggageInfo.Pieces
                    val note = qz.note ?: ""
                    // A badge appears only for BaggageInfo.Pieces; 2 pieces show "2", while 0
                    // pieces give a badge with no text.
                    val baggageBadge = if (pieces != null) {
                        val count = pieces.count().takeIf { it > 0 }
                        BaggageBadge(if (count != null) TextString(count.toString()) else null)
                    } else {
                        null
                    }
                    add(NoteItem(note, baggageBadge))
                }

                FlightContentBuilder.addSpace(this, 20)
                FlightContentBuilder.addTitle(this, R.string.flight_details_on_arrival)
                FlightContentBuilder.addSpace(this, 6)
                val arrivalMapper = builder.arrivalMapper
                val arrivalFormatters = arrivalMapper.formatters
                val arrivalResources = arrivalMapper.resources
                val departureTime = departure.currentTime()
                val arrivalTime = arrival.currentTime()
                // Offsets are treated as minutes by the conversion below. Departure 180 and
                // arrival 420 differ by 240, so the zones changed and the offset text is "+"
                // followed by 240 minutes formatted with units.
                val timezoneChanged = flight.arrival.utcOffset() - flight.departure.utcOffset() != 0L
                val timezoneTitle = TextRes(
                    if (timezoneChanged) R.string.flight_details_timezone_change
                    else R.string.flight_details_no_timezone_change
                )
                val timezoneText = if (timezoneChanged) {
                    // With a zone change the text gives the arrival time in the arrival city and
                    // the same instant in the departure zone; missing city names become empty
                    // strings.
                    arrivalResources.getString(
                        R.string.flight_details_on_arrival_time,
                        arrivalFormatters.dates.formatTime(arrivalTime),
                        arrivalAirport.city ?: "",
                        arrivalFormatters.dates.formatTime(arrivalTime.withZoneSameInstant(departureTime.zone)),
                        departureAirport.city ?: ""
                    )
                } else {
                    arrivalResources.getString(
                        R.string.flight_details_in_same_timezone,
                        departureAirport.city ?: "",
                        arrivalAirport.city ?: ""
                    )
                }
                val offsetText = if (timezoneChanged) {
                    val difference = flight.arrival.utcOffset() - flight.departure.utcOffset()
                    (if (difference >= 0L) "+" else "-") +
                        arrivalFormatters.durations.formatWithUnits(
                            abs(difference).toDuration(DurationUnit.MINUTES),
                            true
                        )
                } else {
                    null
                }
                val departureOffset = departure.utcOffset()
                // A zero offset shows the UTC string instead of a formatted offset.
                val departureZoneText = if (departureOffset == 0L) {
                    arrivalResources.getString(R.string.common_utc)
                } else {
                    arrivalFormatters.dates.formatUtcOffset(departureOffset.toInt())
                }
                // An arrival zone text exists only when the zones differ, so in the same zone only
                // the departure zone is shown.
                val arrivalZoneText = if (timezoneChanged) {
                    val arrivalOffset = arrival.utcOffset()
                    if (arrivalOffset == 0L) {
                        arrivalResources.getString(R.string.common_utc)
                    } else {
                        arrivalFormatters.dates.formatUtcOffset(arrivalOffset.toInt())
                    }
                } else {
                    null
                }
                val weather = qz.weather
                val weatherInfo = if (weather != null) {
                    WeatherInfo(weather.temperature(), weather.condition(), weather.description(), weather.isNight())
                } else {
                    null
                }
                add(ArrivalItem(timezoneTitle, timezoneText, offsetText, departureZoneText, arrivalZoneText, weatherInfo))

                // Private kinds get no family sharing section. Each member carries a messenger
                // icon and a flag that is true only for Telegram, and the same two share options
                // are offered every time.
                if (!isPrivateKind(kind)) {
                    FlightContentBuilder.addSpace(this, 20)
                    FlightContentBuilder.addTitle(this, R.string.common_share_with_family)
                    FlightContentBuilder.addSpace(this, 6)
                    val members = qz.familySharing?.members() ?: emptyList()
                    val memberItems = members.map { member ->
                        FamilyMemberItem(
                            TextString(member.name()),
                            messengerIconRes(member.app()),
                            member.app() == Messaging.App.Telegram
                        )
                    }
                    val options = listOf<ShareOption>(
                        TelegramOption(TextRes(R.string.common_app_telegram)),
                        WhatsAppOption(TextRes(R.string.common_app_whats_app))
                    )
                    add(FamilySharingItem(memberItems, options))
                }

                FlightContentBuilder.addSpace(this, 20)
                // The find-my-plane title is always added, but the block needs a known plane
                // location; the subscription flag is passed into the mapper.
                val canFindPlane = hasActiveSubscription(subscription)
                FlightContentBuilder.addTitle(this, R.string.common_find_my_plane)
                FlightContentBuilder.addSpace(this, 4)
                val planeLocation = qz.planeLocation
                if (planeLocation != null) {
                    val block = mapFindMyPlane(
                        planeLocation,
                        canFindPlane,
                        flight.kind,
                        builder.formatters,
                        flight.flightList,
                        builder.resources
                    )
                    add(FindMyPlaneItem(block))
                }
                FlightContentBuilder.addSpace(this, 20)
                val airportMapper = builder.airportMapper
                // The first argument separates departure, true, from arrival, false, and each
                // block gets its own conditions.
                add(airportMapper.build(true, departure, qz.departureConditions, now))
                FlightContentBuilder.addSpace(this, 20)
                add(airportMapper.build(false, arrival, qz.arrivalConditions, now))
                FlightContentBuilder.addSpace(this, 20)

                // The timetable title is always added, but the section needs timetable data.
                // Without an active subscription only the departure header and rows are locked;
                // arrival and totals are always built unlocked.
                val timetableUnlocked = hasActiveSubscription(subscription)
                FlightContentBuilder.addTitle(this, R.string.common_flight_timetable)
                FlightContentBuilder.addSpace(this, 4)
                val timetableMapper = builder.timetableMapper
                val timetable = qz.timetable
                if (timetable != null) {
                    // The toggle label follows the expansion flag, which TimetableToggleClicked
                    // flips.
                    val toggleRes = if (isTimetableExpanded) R.string.common_show_less else R.string.common_show_more
                    val toggleText = TextRes(toggleRes)
                    val departureTimes = timetable.departure()
                    val locked = !timetableUnlocked
                    val departureHeader = TimetableHeader(
                        R.drawable.ic_svg_airplane_take_off,
                        TextRes(R.string.common_departure),
                        locked
                    )
                    val departureRows = listOf(
                        timetableMapper.timeRow(R.string.common_gate_departure, departureTimes.gate(), locked),
                        timetableMapper.durationRow(R.string.common_flight_aircraft_taxi, departureTimes.taxi(), locked),
                        timetableMapper.timeRow(R.string.common_flight_aircraft_take_off, departureTimes.takeOff(), locked)
                    )
                    val departureSection = TimetableSection(departureHeader, departureRows)
                    val arrivalTimes = timetable.arrival()
                    val arrivalHeader = TimetableHeader(
                        R.drawable.ic_airplane_landing,
                        TextRes(R.string.common_arrival),
                        false
                    )
                    val arrivalRows = listOf(
                        timetableMapper.timeRow(R.string.common_flight_aircraft_landing, arrivalTimes.landing(), false),
                        timetableMapper.durationRow(R.string.common_flight_aircraft_taxi, arrivalTimes.taxi(), false),
                        timetableMapper.timeRow(R.string.common_gate_arrival, arrivalTimes.gate(), false)
                    )
                    val arrivalSection = TimetableSection(arrivalHeader, arrivalRows)
                    val totals = timetable.totals()
                    val totalsHeader = TimetableHeader(
                        R.drawable.ic_svg_clock_filled,
                        TextRes(R.string.flight_details_flight_timetable_totals),
                        false
                    )
                    // Totals may be missing, so air time and total time are passed to the mapper
                    // as nulls.
                    val totalsRows = listOf(
                        timetableMapper.durationRow(
                            R.string.flight_details_flight_timetable_totals_airtime,
                            totals?.airTime(),
                            false
                        ),
                        timetableMapper.durationRow(R.string.common_total_time, totals?.totalTime(), false)
                    )
                    val totalsSection = TimetableSection(totalsHeader, totalsRows)
                    add(TimetableItem(departureSection, arrivalSection, totalsSection, toggleText, isTimetableExpanded))
                }
                FlightContentBuilder.addSpace(this, 20)

                val menuUnlocked = hasActiveSubscription(subscription)
                val menu = buildList {
                    // Follow adds an item with the full preset title whose extra value tracks the
                    // skip-in-progress flag.
                    if (subscriptionAction is FollowAction) {
                        add(SubscribeMenuItem(TextRes(pushPresetTitleRes(FullPushPreset)), isSkipInProgress))
                    }
                    // Calendar sync depends on the list. My shows it, Friends and Other hide it.
                    // With no list it is hidden only for a subscribe action with
                    // MinimalPushPreset, so any other action, which gives null, shows it.
                    val showCalendarSync = when (flightList) {
                        null -> (subscriptionAction as? SubscribeAction)?.preset() != MinimalPushPreset
                        FlightList.My -> true
                        FlightList.Friends, FlightList.Other -> false
                    }
                    if (showCalendarSync) {
                        // The item is shown to everyone but marked locked when there is no active
                        // subscription.
                        add(CalendarSyncMenuItem(TextRes(R.string.common_calendar_sync), !menuUnlocked))
                    }
                    add(ShareMenuItem(TextRes(R.string.flight_details_share)))
                    // My offers a move to friends and Friends a move to my flights, both with the
                    // pending flag; Other or no list offers no move.
                    val moveItem = when (flightList) {
                        FlightList.My -> MoveMenuItem(
                            R.drawable.ic_svg_people_filled,
                            TextRes(R.string.common_move_to_friends_flights),
                            isOwnershipUpdating
                        )
                        FlightList.Friends -> MoveMenuItem(
                            R.drawable.ic_svg_single_person_filled,
                            TextRes(R.string.common_move_to_my_flights),
                            isOwnershipUpdating
                        )
                        FlightList.Other, null -> null
                    }
                    if (moveItem != null) {
                        add(moveItem)
                    }
                    if (userData != null) {
                        val alias = userData.alias()
                        // Renaming needs an alias that allows it, and the item is passed the
                        // negation of the ownership-pending flag.
                        if (alias != null && alias.canRename()) {
                            add(RenameMenuItem(TextRes(R.string.common_rename), !isOwnershipUpdating))
                        }
                    }
                    if (userData != null) {
                        val permissions = userData.editPermissions()
                        if (permissions != null && permissions.canEdit()) {
                            add(EditMenuItem(TextRes(R.string.common_edit_flight)))
                        }
                    }
                    // Only tracked flights get the remove item, which carries the subscribing
                    // flag.
                    if (qz.isTracked()) {
                        add(RemoveMenuItem(TextRes(R.string.common_remove_flight), isSubscribing))
                    }
                }
                add(ActionsItem(menu))
                FlightContentBuilder.addSpace(this, 20)
                add(FooterItem)
                FlightContentBuilder.addSpace(this, 12)
            }
            val showsMapHeader = mapHeaderBlock != null
            val isLoading = p.isLoading()
            val isOptionsShown = p.isOptionsShown()
            // The bottom button exists only for a subscribe action and uses its preset's title.
            // The icon is -1 without an active subscription, and the style switches to in-progress
            // while a skip flow runs.
            val bottomButton = if (subscriptionAction !is SubscribeAction) {
                null
            } else {
                val text = TextRes(pushPresetTitleRes(subscriptionAction.preset()))
                val inProgress = p.isSkipInProgress()
                val icon = if (hasActiveSubscription(p.subscription())) R.drawable.ic_svg_bottom_tab_3 else -1
                val style = if (inProgress) InProgressButtonStyle.style else PrimaryButtonStyle.style
                BottomButton(text, icon, style)
            }
            // The sixth argument is fixed at true; every other value comes from the state read in
            // this rebuild.
            ln.state = ScreenContent(
                toolbarTitle,
                mapHeaderBlock,
                items,
                bottomButton,
                showsMapHeader,
                true,
                isLoading,
                isOptionsShown
            )
            return
        }
        // With no flight, only a content screen is replaced by the factory's empty state, built
        // with the current time and the collapsed flag.
        if (ln.state is ScreenContent) {
            val collapsed = p.isCollapsed()
            ln.state = m.emptyState(ZonedDateTime.now(), collapsed)
        }
    }
}

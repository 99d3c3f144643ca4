/*
 * Keeps the compensation flights screen's data in private fields and turns each intent into field
 * updates, analytics events, store commands and one-off effects. Most branches end with
 * publishState, which rebuilds the whole screen state from those fields. While a deeplink is held
 * it shows the deeplink screen; otherwise it shows the composed list. Commands sent through the
 * store writer (load, toggle status, watch or check confirmation) come back later as Result
 * intents, which refresh the flights and counts and clear the pending flag. Selecting a flight
 * records its deeplink and confirmation type. ConfirmUrl and the Toggled result only act after
 * that, and clearConfirmation or Back undo it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsCommand
import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase
import ru.obletro.uikit.TextSource

/**
 * The fields below are the only input to publishState, which replaces the store's state from them
 * each time rather than editing it.
 */
internal class CompensationFlightsVm(
    scope: CoroutineScope,
    atuc: AnalyticsTrackerUseCase,
    private val mapper: CompensationMapper,
    private val resources: ResourceHolder,
) : BaseStoreViewModel<
    CompensationScreenState,
    CompensationIntent,
    FlightCompensationsCommand,
    CompensationEffect,
    >(scope, atuc) {
    /**
     * Holds the full list for both filters. The Claim filter shows flights whose isReview is true,
     * and every other filter shows those whose isReview is false, as SelectAll and SelectFlight
     * compute it.
     */
    private var flights = emptyList<CompensationFlightInfo.FlightInfo>()
    private var filter: FilterType = FilterType.Claim()
    private var selection: SelectionState = SelectionState.None()
    /**
     * Set when a toggle is submitted and cleared when any Confirmed result arrives, success or
     * failure. It is passed to the mapper as isPending.
     */
    private var isClaimPending = false
    /**
     * When non-null, a confirmation is in progress. publishState then shows only the deeplink
     * screen, and Back clears it instead of closing.
     */
    private var deeplink: String? = null
    private var confirmationType: CompensationFlightInfo.ConfirmationType? = null
    /**
     * -1 marks no flight. It is set together with confirmationType on SelectFlight and reset on
     * Toggled and in clearConfirmation.
     */
    private var confirmedFlightId: Long = -1
    /**
     * Id whose claim was sent after a confirmation. On the next successful Confirmed result a
     * PendingClearEvent is tracked for it, and it returns to -1.
     */
    private var pendingClaimId: Long = -1
    private var reviewCount = 0
    private var claimedCount = 0
    /**
     * Set only by ClaimFailed and reset on a successful Confirmed. Outside multi-select, Submit
     * sends this id alone.
     */
    private var selectedFlightId: Long = -1L
    /**
     * -1 means no flight is expanded. Most intents collapse the expanded flight before publishing.
     */
    private var expandedFlightId: Long = -1L


    /**
     * Runs synchronously for each intent. Async work leaves through a.execute and comes back as a
     * CompensationIntent.Result, so field writes only need to happen before publishState within
     * one call.
     */
    override fun onIntent(
        a: Store<CompensationScreenState, CompensationIntent, FlightCompensationsCommand, CompensationEffect>.StoreWriter,
        intent: CompensationIntent,
    ) {
        when (intent) {
            is CompensationIntent.Submit -> {
                // The collapse happens before the early return below, but that return skips
                // publishState, so the collapse is not shown until the next publish.
                expandedFlightId = -1L
                // In multi-select mode all selected ids are sent; otherwise only selectedFlightId,
                // and nothing while no flight is recorded (-1).
                val ids = when (val sel = selection) {
                    is SelectionState.Multi -> sel.ids.toList()
                    else -> if (selectedFlightId == -1L) return else listOf(selectedFlightId)
                }
                track(
                    ClaimScreenEvent(
                        filterType = FilterAnalytics.typeName(filter),
                        filterPeriod = FilterAnalytics.periodName(filter),
                        selectionKind = SelectionAnalytics.kindName(selection),
                        selectedCount = ids.size,
                    )
                )
                // The Claim filter submits Claim and every other filter submits Unclaim. For
                // example, three selected ids under Claim become one ToggleStatus(ids, Claim).
                val action = when (filter) {
                    is FilterType.Claim -> ToggleCompensationFlightStatusUseCase.Type.Claim
                    else -> ToggleCompensationFlightStatusUseCase.Type.Unclaim
                }
                // Set before publishState so the published state already shows the request as
                // pending.
                isClaimPending = true
                a.execute(FlightCompensationsCommand.ToggleStatus(ids, action))
                publishState(a)
            }

            is CompensationIntent.Ui -> when (intent) {
                is CompensationIntent.Ui.Reset -> {
                    expandedFlightId = -1L
                    // Builds the same dialog as ClaimFailed, with filterLabel inserted into the
                    // subtitle and button text, but leaves selectedFlightId unchanged.
                    val title = resources.context.getString(R.string.dialog_title_mark_flights)
                    val subtitle = resources.context.getString(
                        R.string.dialog_message_mark_flights_claim,
                        filterLabel()
                    )
                    val primary = resources.context.getString(
                        R.string.dialog_button_mark_as,
                        filterLabel()
                    )
                    a.emit(CompensationEffect.ShowDialog(title, subtitle, primary))
                    publishState(a)
                }

                is CompensationIntent.Ui.Dismiss -> clearConfirmation(a)

                is CompensationIntent.Ui.SelectAll -> {
                    expandedFlightId = -1L
                    // The ids of every flight visible under the current filter replace any
                    // previous selection. For example, two review flights under Claim give Multi
                    // with those two ids.
                    val visible = when (filter) {
                        is FilterType.Claim -> flights.filter { it.isReview }
                        else -> flights.filter { !it.isReview }
                    }
                    val ids = visible.map { it.id }.toHashSet()
                    selection = SelectionState.Multi(ids)
                    publishState(a)
                }

                is CompensationIntent.Ui.ClaimFailed -> {
                    expandedFlightId = -1L
                    // Recorded so that a later Submit outside multi-select sends this flight.
                    selectedFlightId = intent.id
                    val title = resources.context.getString(R.string.dialog_title_mark_flights)
                    val subtitle = resources.context.getString(
                        R.string.dialog_message_mark_flights_claim,
                        filterLabel()
                    )
                    val primary = resources.context.getString(
                        R.string.dialog_button_mark_as,
                        filterLabel()
                    )
                    a.emit(CompensationEffect.ShowDialog(title, subtitle, primary))
                    publishState(a)
                }

                is CompensationIntent.Ui.ConfirmUrl -> {
                    // Does nothing until a flight has been selected, since confirmationType is
                    // null before that. confirmedFlightId is set in the same step.
                    confirmationType?.let {
                        a.execute(
                            FlightCompensationsCommand.CheckUrlConfirmation(
                                intent.url,
                                confirmedFlightId,
                                it
                            )
                        )
                    }
                }

                is CompensationIntent.Ui.Refresh -> {
                    // Sets the mapper's initial state directly, without publishState. The fields
                    // keep their old values until Loaded arrives.
                    a.state = mapper.initial()
                    a.execute(FlightCompensationsCommand.LoadData())
                }

                is CompensationIntent.Ui.Collapse -> {
                    expandedFlightId = -1L
                    publishState(a)
                }

                is CompensationIntent.Ui.ExpandedChanged -> {
                    expandedFlightId = intent.id
                    publishState(a)
                }

                is CompensationIntent.Ui.SelectFlight -> {
                    val singles = selection
                    // Reading selection into a local lets the smart cast to Multi hold.
                    if (singles is SelectionState.Multi) {
                        // in multi-select mode a tap only changes the selection
                        singles.toggle(intent.id)
                        publishState(a)
                        return
                    }
                    expandedFlightId = -1L
                    // An id not in flights is ignored.
                    val currentFlight = flights.find { it.id == intent.id } ?: return
                    val visible = when (filter) {
                        is FilterType.Claim -> flights.filter { it.isReview }
                        else -> flights.filter { !it.isReview }
                    }
                    // Position within the filtered list, or -1 if the flight is not visible under
                    // the current filter.
                    val visibleIndex = visible.indexOfFirst { it.id == intent.id }
                    track(
                        ClaimSelectionEvent(
                            selectionPosition = visibleIndex,
                            compensationAmount = currentFlight.claimAmount,
                            flightId = currentFlight.id,
                            confirmationType = ConfirmationTypeMapper.analyticsName(currentFlight.confirmation),
                        )
                    )
                    // From here on, publishState shows the deeplink screen, and WatchConfirmation
                    // starts watching this flight's confirmation.
                    val link = currentFlight.deeplink
                    deeplink = link
                    confirmationType = currentFlight.confirmation
                    confirmedFlightId = currentFlight.id
                    a.execute(
                        FlightCompensationsCommand.WatchConfirmation(
                            currentFlight.id,
                            currentFlight.confirmation
                        )
                    )
                    publishState(a)
                }

                is CompensationIntent.Ui.FilterSelected -> {
                    // Names are taken before and after the change so the event records both
                    // filters.
                    val from = FilterAnalytics.typeName(filter)
                    filter = intent.filter
                    expandedFlightId = -1L
                    val to = FilterAnalytics.typeName(intent.filter)
                    track(FilterChangedEvent(from, to))
                    publishState(a)
                }

                is CompensationIntent.Ui.ClearSelection -> {
                    expandedFlightId = -1L
                    // switches to multi-select mode with nothing selected yet
                    selection = SelectionState.Multi()
                    val currentFilter = FilterAnalytics.typeName(filter)
                    track(ClearSelectionEvent(currentFilter))
                    publishState(a)
                }

                is CompensationIntent.Ui.ShowFilter -> {
                    track(ShowFilterEvent())
                    a.emit(CompensationEffect.ShowFilter())
                }

                is CompensationIntent.Ui.HideFilter -> {
                    track(HideFilterEvent())
                    a.emit(CompensationEffect.HideFilter())
                }

                is CompensationIntent.Ui.OpenIntent -> {
                    a.emit(CompensationEffect.OpenIntent(intent.intent))
                }

                is CompensationIntent.Ui.Back -> when {
                    // Back steps out one level at a time: first leave multi-select, then drop a
                    // held confirmation, and only then close the screen.
                    selection is SelectionState.Multi -> {
                        selection = SelectionState.None()
                        publishState(a)
                    }

                    deeplink != null -> clearConfirmation(a)
                    else -> a.emit(CompensationEffect.Close())
                }
            }

            is CompensationIntent.Result -> when (intent) {
                is CompensationIntent.Result.Loaded -> when (val r = intent.result) {
                    is RequestResult.Failure -> {
                        val error = r.error
                        a.emit(CompensationEffect.ShowError(error))
                        // With flights already loaded, the list stays and only the error effect is
                        // shown. The retry banner replaces the screen only when there is nothing
                        // to show.
                        if (flights.isEmpty()) {
                            val screenstate = CompensationScreenState.Error(
                                header = mapper.header(SelectionState.None()),
                                error = ErrorBannerModel(
                                    title = TextSource.Res(R.string.compensation_error_title),
                                    description = TextSource.Res(R.string.compensation_error_description),
                                    primaryAction = ButtonAction(
                                        text = TextSource.Res(R.string.button_retry)
                                    ),
                                )
                            )
                            a.state = screenstate
                        }
                    }

                    is RequestResult.Success -> {
                        // Both counts are recomputed from the same info so the header and list
                        // stay consistent.
                        val info = r.value.value
                        flights = info.flights
                        reviewCount = info.reviewCount()
                        claimedCount = info.claimedCount()
                        publishState(a)
                    }
                }

                is CompensationIntent.Result.Toggled -> if (deeplink != null) {
                    // The event is tracked only while a confirmation type is still set.
                    confirmationType?.let {
                        ConfirmationTypeMapper.analyticsName(it)
                    }?.let {
                        track(
                            ConfirmationEvent(
                                flightId = intent.id,
                                confirmationType = it
                            )
                        )
                    }
                    // The confirmation is consumed and the flight is claimed. deeplink stays set,
                    // so the deeplink screen remains until clearConfirmation or Back.
                    pendingClaimId = intent.id
                    confirmationType = null
                    confirmedFlightId = -1L
                    a.execute(
                        FlightCompensationsCommand.ToggleStatus(
                            listOf(intent.id),
                            ToggleCompensationFlightStatusUseCase.Type.Claim
                        )
                    )
                    publishState(a)
                }

                is CompensationIntent.Result.Confirmed -> {
                    // Cleared on both outcomes so the pending state does not outlive a response.
                    isClaimPending = false
                    when (val r = intent.result) {
                        is RequestResult.Failure -> {
                            val error = r.error
                            a.emit(CompensationEffect.ShowError(error))
                        }

                        is RequestResult.Success -> {
                            // -1 means no claim came from a confirmation.
                            if (pendingClaimId != -1L) {
                                track(PendingClearEvent(pendingClaimId))
                                pendingClaimId = -1L
                            }
                            flights = r.value.flights
                            reviewCount = r.value.reviewCount()
                            claimedCount = r.value.claimedCount()
                            selectedFlightId = -1L
                            // A successful toggle ends multi-select and forgets the single
                            // selected flight.
                            selection = SelectionState.None()
                        }


                    }
                    publishState(a)
                }
            }
        }
    }


    /**
     * Drops the held confirmation and sends WatchConfirmation with id -1, the same marker the
     * fields use for no flight, then republishes the list.
     */
    fun clearConfirmation(
        a: Store<CompensationScreenState, CompensationIntent, FlightCompensationsCommand, CompensationEffect>.StoreWriter
    ) {
        deeplink = null
        confirmationType = null
        confirmedFlightId = -1
        a.execute(
            FlightCompensationsCommand.WatchConfirmation(
                -1, CompensationFlightInfo.ConfirmationType.ByUrl("")
            )
        )
        publishState(a)
    }


    /**
     * Claim gives compensation_title_claim, and any other filter gives compensation_title_passed.
     */
    fun filterLabel(): String {
        val resID = if (filter is FilterType.Claim) {
            R.string.compensation_title_claim
        } else {
            R.string.compensation_title_passed
        }
        return resources.context.getString(resID)
    }

    /**
     * The main way the store's state is built. Refresh and the empty-list load error set it
     * directly instead.
     */
    fun publishState(
        a: Store<CompensationScreenState, CompensationIntent, FlightCompensationsCommand, CompensationEffect>.StoreWriter
    ) {
        // A held deeplink takes priority over every list field.
        val url = deeplink
        if (url != null) {
            a.state = mapper.deeplink(url)
            return
        }

        // The list state combines filter, counts, selection, expansion, flights and the pending
        // flag. None of them is changed here.
        val currentFilter = filter
        val review = reviewCount
        val claimed = claimedCount
        val sel = selection
        val expandedId = expandedFlightId
        val currentFlights = flights
        val pending = isClaimPending
        a.state = mapper.compose(
            filter = currentFilter,
            reviewCount = review,
            claimedCount = claimed,
            selection = sel,
            expandedFlightId = expandedId,
            flights = currentFlights,
            isPending = pending
        )
    }
}

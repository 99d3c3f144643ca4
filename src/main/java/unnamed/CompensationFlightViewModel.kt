/*
 * Drives a compensation flights screen as a reducer. Each incoming event changes private fields of
 * the view model, may send tracked analytics, effects or side effects, and most branches then call
 * emitState to rebuild the whole screen state from those fields. Timer events come from user
 * actions such as filter changes, multiselect, row expansion, swipe undo and confirmation. Data
 * events carry loading and status-toggle results, and Claim requests a toggle through a
 * ToggleStatus effect. A status change runs as follows: Claim sets claimPending and emits the
 * effect, and a later Data.Claimed result replaces the flights, counts and selection.
 */
package unnamed

import android.content.res.Resources as ResourcesManager
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.FiltersListModel

/**
 * All screen data lives in mutable fields rather than in the state object, so a handler's changes
 * reach the UI only once it calls emitState or setState. The stateBuilder supplies headers, the
 * formatter and its own resourcesManager for rendering.
 */
class CompensationFlightViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: CompensationStateBuilder,
    private val resourcesManager: ResourcesManager,
) : BaseAnalyticsViewModel<CompensationScreenState, CompensationEvent, CompensationEffect, CompensationSideEffect>(
    appScope,
    analyticsTrackerUseCase
) {

    /**
     * Counts shown in the filter row. Only successful Data.Loaded and Data.Claimed results set
     * them, so they stay 0 until the first success.
     */
    private var reviewCount = 0

    private var claimedCount = 0

    /**
     * Starts on Claimed. Under Claimed the list shows flights whose isReview is true, and under
     * Review it shows the rest; emitState, Select and Toggle all use this same split.
     */
    private var selectedFilter: SelectedFilter = SelectedFilter.Claimed()

    /**
     * Full unfiltered list from the last successful result. Whether it is empty also decides if a
     * load failure replaces the screen with the error state.
     */
    private var flights: List<CompensationFlightInfo.FlightInfo> = emptyList()

    /**
     * EmptySelection is swipe mode and IdSelection holds the set of checked ids. Toggle changes
     * that set in place rather than replacing the state.
     */
    private var multiselectState: MultiselectState = MultiselectState.EmptySelection()

    /**
     * Non-null while a confirmation page is open. It makes Back close the page first, and
     * Data.Unclaim does nothing unless it is set.
     */
    private var deeplink: String? = null

    /**
     * Confirmation type captured by Toggle in swipe mode. Timer.Confirm does nothing while it is
     * null.
     */
    private var confirmation: CompensationFlightInfo.ConfirmationType? = null

    /**
     * Flight id that goes with confirmation; -1 means none is stored.
     */
    private var confirmationFlightId: Long = -1L

    /**
     * True from Claim until Data.Claimed arrives, whether that result succeeds or fails. emitState
     * turns it into a visible progress state.
     */
    private var claimPending = false

    /**
     * -1 means no row is expanded. Nearly every user event collapses the expanded row by resetting
     * this.
     */
    private var expandedFlightId: Long = -1

    /**
     * Single id stored by Undo for a swipe-mode Claim. Only a successful Data.Claimed resets it to
     * -1.
     */
    private var pendingClaimId: Long = -1

    /**
     * Set by Data.Unclaim. After the next successful Data.Claimed it is tracked once through
     * ClearUnclaimEvent and then reset to -1.
     */
    private var pendingUnclaimId: Long = -1

    /**
     * Dispatches by event family. Each branch changes fields first and calls emitState last, so
     * the rendered state reflects every change the event made.
     */
    override fun Reducer<CompensationScreenState, CompensationEvent, CompensationEffect, CompensationSideEffect>.handleEvent(
        event: CompensationEvent
    ) {
        when (event) {
            is CompensationEvent.Timer -> {
                when (event) {
                    is CompensationEvent.Timer.Back -> {
                        // Back unwinds one layer at a time: it leaves multiselect first, then
                        // closes an open deeplink, and only otherwise asks the host to navigate
                        // back.
                        if (multiselectState is MultiselectState.IdSelection) {
                            multiselectState = MultiselectState.EmptySelection()
                            emitState()
                        } else if (deeplink != null) {
                            clearDeeplink()
                        } else {
                            sideEffect(CompensationSideEffect.Back())
                        }
                    }

                    is CompensationEvent.Timer.Confirm -> {
                        // With no stored confirmation, because nothing was toggled or it was
                        // cleared, the phone event is dropped.
                        confirmation?.let {
                            effect(CompensationEffect.ConfirmationLink(event.phone, confirmationFlightId, it))
                        }
                    }

                    is CompensationEvent.Timer.Loaded -> {
                        // Sets the builder's loading state directly instead of calling emitState,
                        // so the current list stays hidden until a later emitState.
                        setState(stateBuilder.buildLoadingState())
                        effect(CompensationEffect.Dismissed())
                    }

                    is CompensationEvent.Timer.Clear -> {
                        clearDeeplink()
                    }

                    is CompensationEvent.Timer.Filter -> {
                        // The old and new filter names are captured for analytics around the
                        // switch. Expansion is dropped because the expanded row may belong to the
                        // other list, while the multiselect state is kept.
                        val oldFilter = selectedFilter
                        selectedFilter = event.filter
                        expandedFlightId = -1
                        val newFilter = selectedFilter
                        track(FilterChangedEvent(filterName(oldFilter), filterName(newFilter)))
                        emitState()
                    }

                    is CompensationEvent.Timer.Reset -> {
                        expandedFlightId = -1
                        // Enters multiselect with an empty set, so the action button is shown but
                        // hasSelection is false.
                        multiselectState = MultiselectState.IdSelection(hashSetOf())
                        track(ResetAnalyticsEvent(filterName(selectedFilter)))
                        emitState()
                    }

                    is CompensationEvent.Timer.Help -> {
                        track(HelpAnalyticsEvent())
                        sideEffect(CompensationSideEffect.OpenUrl("https://flights.example/compensation"))
                    }

                    is CompensationEvent.Timer.Info -> {
                        track(InfoAnalyticsEvent())
                        sideEffect(CompensationSideEffect.ShowInfo())
                    }

                    is CompensationEvent.Timer.Pending -> {
                        // Expands one row. emitState renders that id as Expanded, which takes
                        // priority over Multiselect mode for that row.
                        expandedFlightId = event.flightId
                        emitState()
                    }

                    is CompensationEvent.Timer.Cleared -> {
                        expandedFlightId = -1
                        emitState()
                    }

                    is CompensationEvent.Timer.Undo -> {
                        expandedFlightId = -1
                        // Stores the flight so that a later Claim in swipe mode sends only this
                        // id. The dialog strings take getFilterLabel, which depends on the
                        // selected filter.
                        pendingClaimId = event.flightId

                        sideEffect(
                            CompensationSideEffect.ShowDialog(
                                resourcesManager.getString(RUIdc.string.compensation_undo),
                                resourcesManager.getString(RUIdc.string.compensation_undo_message, getFilterLabel()),
                                resourcesManager.getString(RUIdc.string.compensation_undo_note, getFilterLabel())
                            )
                        )
                        emitState()
                    }

                    is CompensationEvent.Timer.Select -> {
                        // Select all builds a fresh set of every id visible under the current
                        // filter. For example, with flights A (isReview) and B (not) under
                        // Claimed, the set is {A}.
                        expandedFlightId = -1
                        val list = if (selectedFilter is SelectedFilter.Claimed) {
                            flights.filter { it.isReview }
                        } else {
                            flights.filter { !it.isReview }
                        }

                        multiselectState = MultiselectState.IdSelection(
                            HashSet(list.map { it.id })
                        )
                        emitState()
                    }

                    is CompensationEvent.Timer.Expired -> {
                        // Shows the same dialog as Undo, but pendingClaimId is not changed here.
                        expandedFlightId = -1
                        sideEffect(
                            CompensationSideEffect.ShowDialog(
                                resourcesManager.getString(RUIdc.string.compensation_undo),
                                resourcesManager.getString(RUIdc.string.compensation_undo_message, getFilterLabel()),
                                resourcesManager.getString(RUIdc.string.compensation_undo_note, getFilterLabel())
                            )
                        )
                        emitState()
                    }

                    is CompensationEvent.Timer.Toggle -> {
                        val selected = multiselectState
                        // In multiselect a tap only flips the id in the set and returns before any
                        // analytics or confirmation. For example, {3, 5} tapped on 5 becomes {3}.
                        if (selected is MultiselectState.IdSelection) {
                            if (selected.ids.contains(event.flightId)) {
                                selected.ids.remove(event.flightId)
                            } else {
                                selected.ids.add(event.flightId)
                            }
                            emitState()
                            return
                        }

                        expandedFlightId = -1
                        // An id that is not in flights ends the event without emitting.
                        val flight = flights.find { it.id == event.flightId } ?: return
                        val list = if (selectedFilter is SelectedFilter.Claimed) {
                            flights.filter { it.isReview }
                        } else {
                            flights.filter { !it.isReview }
                        }

                        // Position within the visible filtered list, or -1 when the flight belongs
                        // to the other filter.
                        val index = list.indexOfFirst { it.id == event.flightId }

                        track(
                            ToggleAnalyticsEvent(
                                index,
                                flight.claimAmount,
                                flight.id,
                                when (flight.confirmation) {
                                    is CompensationFlightInfo.ConfirmationType.ByTimer -> "byTimer"
                                    is CompensationFlightInfo.ConfirmationType.ByUrl -> "byUrl"
                                }
                            )
                        )
                        // A non-null deeplink switches emitState to UrlState. The confirmation and
                        // its id are kept for Timer.Confirm and Data.Unclaim.
                        deeplink = flight.deeplink
                        confirmation = flight.confirmation
                        confirmationFlightId = flight.id
                        effect(CompensationEffect.ConfirmationById(flight.id, flight.confirmation))
                        emitState()
                    }
                }
            }

            is CompensationEvent.Data -> {
                when (event) {
                    is CompensationEvent.Data.Loaded -> {
                        when (val result = event.result) {
                            is Result.Failure -> {
                                // A failure always reports the error, but it replaces the screen
                                // with the error state only when no flights were loaded before. A
                                // failed reload therefore leaves the current screen as it is.
                                sideEffect(CompensationSideEffect.Error(result.error))
                                if (flights.isEmpty()) {
                                    val state = stateBuilder.buildHeader(MultiselectState.EmptySelection())
                                    setState(
                                        CompensationScreenState.ErrorState(
                                            model = ErrorModel(
                                                TextSource.ResourceIdSource(RUIdc.string.error_screen_title),
                                                TextSource.ResourceIdSource(RUIdc.string.error_screen_description),
                                                TextModel(TextSource.ResourceIdSource(RUIdc.string.error_screen_button)),
                                            ),
                                            header = state
                                        )
                                    )
                                }
                            }

                            is Result.Success -> {
                                // Here the payload sits under result.data.value, whereas
                                // Data.Claimed reads the flights and counts from result.data
                                // directly.
                                flights = result.data.value.flights
                                reviewCount = result.data.value.reviewCount()
                                claimedCount = result.data.value.claimedCount()
                                emitState()
                            }
                        }
                    }

                    is CompensationEvent.Data.Claimed -> {
                        // claimPending is cleared on both outcomes. On failure the list, selection
                        // and pendingClaimId are left unchanged.
                        claimPending = false
                        when (val result = event.result) {
                            is Result.Failure -> {
                                sideEffect(CompensationSideEffect.Error(result.error))
                            }

                            is Result.Success -> {
                                // Reports the unclaim started by Data.Unclaim once, then clears it
                                // so later successes do not repeat it.
                                if (pendingUnclaimId != -1L) {
                                    track(ClearUnclaimEvent(pendingUnclaimId))
                                    pendingUnclaimId = -1
                                }
                                flights = result.data.flights
                                reviewCount = result.data.reviewCount()
                                claimedCount = result.data.claimedCount()
                                pendingClaimId = -1L
                                // Success drops any multiselect, returning the screen to swipe
                                // mode.
                                multiselectState = MultiselectState.EmptySelection()
                            }
                        }

                        emitState()
                    }

                    is CompensationEvent.Data.Unclaim -> {
                        if (deeplink == null) return
                        // The type string is taken before confirmation is cleared below. A null
                        // confirmation skips the analytics event but still sends the toggle.
                        val type = when (confirmation) {
                            is CompensationFlightInfo.ConfirmationType.ByTimer -> "byTimer"
                            is CompensationFlightInfo.ConfirmationType.ByUrl -> "byUrl"
                            null -> null
                        }
                        if (type != null) {
                            track(UnclaimAnalyticsEvent(event.flightId, type))
                        }

                        pendingUnclaimId = event.flightId
                        confirmation = null
                        confirmationFlightId = -1L
                        // Sends the single id with Type.Claim, and its result comes back as
                        // Data.Claimed. deeplink is not cleared here, so UrlState stays on screen.
                        effect(
                            CompensationEffect.ToggleStatus(
                                listOf(pendingUnclaimId),
                                ToggleCompensationFlightStatusUseCase.Type.Claim
                            )
                        )
                        emitState()
                    }
                }
            }

            is CompensationEvent.Claim -> {
                // The row collapses before the ids are chosen. Even when the branch below returns
                // early, the field is already reset but not emitted.
                expandedFlightId = -1
                // In multiselect mode the selected ids are sent, possibly an empty list. In swipe
                // mode the single id stored by Undo is sent, and nothing while none is stored (-1).
                val ids = when (val state = multiselectState) {
                    is MultiselectState.IdSelection -> state.ids.toList()
                    else -> if (pendingClaimId == -1L) return else listOf(pendingClaimId)
                }

                // filter, type and operation describe the request for analytics only. operation
                // follows the selection mode: multiselect or swipe.
                val filter = filterName(selectedFilter)
                val type = when (selectedFilter) {
                    is SelectedFilter.Claimed -> "claimed"
                    is SelectedFilter.Review -> "review"
                }

                val operation = when (multiselectState) {
                    is MultiselectState.IdSelection -> "multiselect"
                    is MultiselectState.EmptySelection -> "swipe"
                }

                // ids.size is the request size, for example 0 for an empty multiselect and 1 in
                // swipe mode.
                track(ConfirmAnalyticsEvent(filter, type, operation, ids.size))

                // The Claimed filter maps to Type.Claim and Review to Type.Unclaim. The result
                // returns as Data.Claimed, which clears claimPending again.
                claimPending = true
                effect(
                    CompensationEffect.ToggleStatus(
                        ids = ids,
                        destination = when (selectedFilter) {
                            is SelectedFilter.Claimed -> ToggleCompensationFlightStatusUseCase.Type.Claim
                            is SelectedFilter.Review -> ToggleCompensationFlightStatusUseCase.Type.Unclaim
                        }
                    )
                )
                emitState()
            }
        }
    }

    /**
     * Forgets the open confirmation and sends ConfirmationById with id -1, the same no-flight
     * marker the fields use. Back and Timer.Clear both use it.
     */
    private fun Reducer<CompensationScreenState, CompensationEvent, CompensationEffect, CompensationSideEffect>.clearDeeplink() {
        deeplink = null
        confirmation = null
        confirmationFlightId = -1L
        effect(CompensationEffect.ConfirmationById(-1L, CompensationFlightInfo.ConfirmationType.ByUrl("")))
        emitState()
    }

    /**
     * Returns the compensation_spit_unclaimed string while Claimed is selected and
     * compensation_spit_claimed otherwise. Both undo dialogs use it twice.
     */
    private fun getFilterLabel(): String {
        val res = if (selectedFilter is SelectedFilter.Claimed) {
            RUIdc.string.compensation_spit_unclaimed
        } else {
            RUIdc.string.compensation_spit_claimed
        }

        return resourcesManager.getString(res)
    }

    /**
     * Rebuilds the complete screen state from the fields on every call, with nothing carried over
     * from the previous state. It is therefore safe to call after any combination of changes.
     */
    private fun Reducer<CompensationScreenState, CompensationEvent, CompensationEffect, CompensationSideEffect>.emitState() {
        // an open confirmation deeplink replaces the flights list
        val state = deeplink?.let {
            CompensationScreenState.UrlState(it)
        } ?: run {
            // The fields are copied to locals; state here is the claimPending flag, not a screen
            // state.
            val state = claimPending
            val filter = selectedFilter
            val selection = multiselectState
            val expandedId = expandedFlightId

            // With no flights at all the screen shows an empty state with a plain header, whatever
            // the filter or selection. A filter that matches no flights is handled separately
            // below.
            if (flights.isEmpty()) {
                CompensationScreenState.EmptyState(stateBuilder.buildHeader(MultiselectState.EmptySelection()))
            } else {
                // This local flights shadows the field and holds only the rows of the selected
                // filter.
                val flights = flights.filter {
                    when (filter) {
                        is SelectedFilter.Claimed -> it.isReview
                        is SelectedFilter.Review -> !it.isReview
                    }
                }

                val header = stateBuilder.buildHeader(selection)
                val progress = if (state) ProgressState.Visible else ProgressState.Hidden
                val isMultiselect = selection is MultiselectState.IdSelection
                val isSwipe = selection is MultiselectState.EmptySelection
                // The icon resource id is fixed per selection mode.
                val modeIcon = when (selection) {
                    is MultiselectState.EmptySelection -> 2131231545
                    is MultiselectState.IdSelection -> 2131231593
                }
                // The action is enabled only with at least one checked id; in swipe mode it is
                // always false.
                val hasSelection = selection is MultiselectState.IdSelection && selection.ids.isNotEmpty()
                val isClaimedFilter = filter is SelectedFilter.Claimed
                val actionIcon = when (filter) {
                    is SelectedFilter.Claimed -> com.norraren.android.R.drawable.ic_svg_checkmark_single
                    is SelectedFilter.Review -> com.norraren.android.R.drawable.ic_svg_arrow_revert
                }
                val action = CompensationScreenState.DataState.ActionButton(actionIcon, isMultiselect, hasSelection)

                val items = buildList<CompensationListItem> {
                    val isReviewFilter = filter is SelectedFilter.Review
                    val filters = FiltersListModel(
                        listOf<FiltersListModel.Filter<SelectedFilter>>(
                            FiltersListModel.Filter(
                                TextSource.ResourceIdSource(2131952582),
                                isClaimedFilter,
                                SelectedFilter.Claimed()
                            ),
                            FiltersListModel.Filter(
                                TextSource.ResourceIdSource(2131952569),
                                isReviewFilter,
                                SelectedFilter.Review()
                            )
                        )
                    )
                    // The list always starts with the filter row and a divider, even when the
                    // filtered list is empty.
                    add(CompensationListItem.Filters(filters, reviewCount, claimedCount, isSwipe))
                    add(CompensationListItem.Divider())

                    // A filter with no rows gets a second divider and a placeholder for that
                    // filter: a text model for Claimed and a hint for Review.
                    if (flights.isEmpty()) {
                        add(CompensationListItem.Divider())
                        when (filter) {
                            is SelectedFilter.Claimed -> add(
                                CompensationListItem.EmptyPlaceholder(
                                    TextModel(TextSource.ResourceIdSource(2131951870))
                                )
                            )

                            is SelectedFilter.Review -> add(
                                CompensationListItem.EmptyHint(TextSource.ResourceIdSource(2131952574))
                            )
                        }
                    } else {
                        for (info in flights) {
                            // Dates are formatted at the start of the day in the device's default
                            // time zone.
                            val date = stateBuilder.formatter.formatDate(
                                info.date.atStartOfDay(ZoneId.systemDefault())
                            )
                            val amount = stateBuilder.resourcesManager.getString(
                                2131952570,
                                stateBuilder.formatter.formatAmount(info.claimAmount, info.currency.code)
                            )
                            val amountColor = if (isClaimedFilter) TextColor.Accent else TextColor.Primary
                            val amountText = TextModel(TextSource.StringSource(amount), color = amountColor)
                            // Expanded takes priority over Multiselect. For example, with
                            // expandedId 7 in multiselect, row 7 renders expanded and the other
                            // rows render in Multiselect mode.
                            val mode = when {
                                info.id == expandedId -> CompensationListItem.Flight.Mode.Expanded
                                isMultiselect -> CompensationListItem.Flight.Mode.Multiselect
                                else -> CompensationListItem.Flight.Mode.Collapsed
                            }
                            // Checkboxes exist only in multiselect, and each one is checked when
                            // its id is in the selected set.
                            val checkbox = if (selection is MultiselectState.IdSelection) {
                                CheckboxModel(null, selection.ids.contains(info.id), true)
                            } else {
                                null
                            }
                            val status = if (info.isReview) {
                                CompensationListItem.Flight.Status.Review
                            } else {
                                CompensationListItem.Flight.Status.Claimed
                            }

                            add(
                                CompensationListItem.Flight(
                                    info.id,
                                    info.airline.name,
                                    info.airline.image,
                                    info.code,
                                    info.arrivalCity,
                                    date,
                                    amountText,
                                    mode,
                                    checkbox,
                                    status
                                )
                            )
                            add(CompensationListItem.Divider())
                        }
                        // The footer appears only after a non-empty flight list.
                        add(CompensationListItem.Footer(isSwipe))
                    }
                }

                CompensationScreenState.DataState(
                    header,
                    items,
                    isMultiselect,
                    isSwipe,
                    modeIcon,
                    action,
                    progress
                )
            }
        }

        // UrlState, EmptyState and DataState all reach the screen through this single setState.
        setState(state)
    }
}

package ru.obletro.byair.features.flight_compensations.store

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.flight_compensations.store.commands.FlightCompensationsCommand
import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_user.use_case.ToggleCompensationFlightStatusUseCase
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.CompensationEvent
import unnamed.CompensationInit
import unnamed.CompensationSideEffect
import unnamed.CompensationStateBuilder
import unnamed.FlightCompensationsState
import unnamed.RequestResult
import unnamed.SelectedFilter

/**
 * The flight compensations store's reducer: the start and a retry read the flights, whose result
 * becomes the list or the error; back closes the screen (or the claim page first) and help opens
 * the info link. The chips filter the list; a card's claim button opens its claim page; a tap on a claimed flight's card opens
 * it to its delete option, and a tap on the open card asks, then withdraws the claim.
 */
class FlightCompensationsReducer(
    private val stateBuilder: CompensationStateBuilder,
    private val resources: Resources,
) : BaseReducer<FlightCompensationsState, CompensationEvent, FlightCompensationsCommand, CompensationSideEffect>() {

    // The flights last read or answered; the cards' claim pages and the list are built from them.
    private var info: CompensationFlightInfo? = null

    // The cards open to their option (each card's panel stays open until it is swiped shut), and
    // the flight whose deletion is being asked (-1: none).
    private var openedIds = emptySet<Long>()
    private var deleteId = -1L

    // The chip chosen over the list (null: all flights shown).
    private var filter: SelectedFilter? = null

    override fun reduce(
        sink: CommandSink<FlightCompensationsState, FlightCompensationsCommand, CompensationSideEffect>,
        event: CompensationEvent,
    ) {
        when (event) {
            is CompensationInit, is CompensationEvent.View.Reload, is CompensationEvent.View.Retry -> {
                sink.state = stateBuilder.build()
                sink.sendCommands(FlightCompensationsCommand.LoadData())
            }
            is CompensationEvent.Loaded -> when (val result = event.result) {
                is RequestResult.Success -> {
                    info = result.value.value
                    // A reading that comes while a claim page is open waits for back to the list.
                    if (sink.state !is FlightCompensationsState.WebView) {
                        sink.state = stateBuilder.buildData(result.value.value, openedIds, filter)
                    }
                }
                is RequestResult.Failure -> {
                    // A failed reading keeps a list already shown; the error screen is for when
                    // nothing was read.
                    if (sink.state !is FlightCompensationsState.Data) sink.state = stateBuilder.buildError()
                    sink.sendEffects(CompensationSideEffect.ShowError(result.error))
                }
            }
            is CompensationEvent.View.Back -> {
                val shown = info
                // The claim page goes back to the list; the list closes the screen.
                if (sink.state is FlightCompensationsState.WebView && shown != null) {
                    sink.state = stateBuilder.buildData(shown, openedIds, filter)
                } else {
                    sink.sendEffects(CompensationSideEffect.Close())
                }
            }
            is CompensationEvent.View.Help, is CompensationEvent.View.Info -> sink.sendEffects(CompensationSideEffect.OpenInfoLink())
            is CompensationEvent.View.FilterSelected -> {
                val shown = info ?: return
                // A tap on the chosen chip shows all flights again; another chip chooses it.
                filter = if (filter?.javaClass == event.filter.javaClass) null else event.filter
                // A card that the filter hides leaves the list, and its panel with it.
                openedIds = openedIds.filterTo(mutableSetOf()) { id ->
                    val shownFlight = flight(id)
                    shownFlight != null && (filter == null || shownFlight.isReview == (filter is SelectedFilter.Review))
                }
                sink.state = stateBuilder.buildData(shown, openedIds, filter)
            }
            is CompensationEvent.View.Claim -> {
                val flight = flight(event.id) ?: return
                // The claim page replaces the list; the list comes back with its cards shut.
                openedIds = emptySet()
                sink.state = FlightCompensationsState.WebView(flight.deeplink)
            }
            is CompensationEvent.View.SelectFlight -> {
                val shown = info ?: return
                val flight = flight(event.id) ?: return
                // Only a claimed flight's card has the delete option; one under review stays shut.
                if (flight.isReview) return
                if (flight.id in openedIds) {
                    deleteId = flight.id
                    val review = resources.getString(R.string.flight_compensation_review)
                    sink.sendEffects(
                        CompensationSideEffect.ShowDeleteConfirmation(
                            title = resources.getString(R.string.common_are_you_sure),
                            message = resources.getString(R.string.flight_compensation_confirm_move_text, review),
                            confirmLabel = resources.getString(R.string.delete),
                        )
                    )
                } else {
                    openedIds = openedIds + flight.id
                    sink.state = stateBuilder.buildData(shown, openedIds, filter)
                }
            }
            is CompensationEvent.View.CardClosed -> {
                val shown = info ?: return
                if (event.id !in openedIds) return
                openedIds = openedIds - event.id
                sink.state = stateBuilder.buildData(shown, openedIds, filter)
            }
            is CompensationEvent.ConfirmDelete -> {
                // A confirmation with no flight asked about sends nothing.
                if (deleteId == -1L) return
                val ids = listOf(deleteId)
                deleteId = -1L
                sink.sendCommands(FlightCompensationsCommand.ToggleStatus(ids, ToggleCompensationFlightStatusUseCase.Type.Unclaim))
            }
            is CompensationEvent.Toggled -> when (val result = event.result) {
                is RequestResult.Success -> {
                    info = result.value
                    sink.state = stateBuilder.buildData(result.value, openedIds, filter)
                }
                is RequestResult.Failure -> sink.sendEffects(CompensationSideEffect.ShowError(result.error))
            }
            else -> Unit
        }
    }

    private fun flight(id: Long): CompensationFlightInfo.FlightInfo? = info?.flights?.find { it.id == id }
}

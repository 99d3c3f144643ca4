package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store

import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareStoreCommand
import unnamed.BaseReducer
import unnamed.CheckWalletAvailabilityResult
import unnamed.CommandSink
import unnamed.CallFailure
import unnamed.FilterItemState
import unnamed.RequestResult
import unnamed.SuccessResult
import unnamed.UserFlightStatsFullShareEffect
import unnamed.UserFlightStatsFullShareState
import unnamed.UserFlightStatsFullShareStoreResult
import unnamed.UserFlightStatsFullShareViewOutEvent

/**
 * The full stats share screen's reducer. No file holds it, so it is written from the screen's,
 * contents' and handlers' calls: the loaded stats and the wallet check fill the state; the card's
 * image drawn for a share is saved (SaveImage) and the saved file goes to the share sheet.
 */
class UserFlightStatsFullShareReducer :
    BaseReducer<UserFlightStatsFullShareState, Any, UserFlightStatsFullShareStoreCommand, UserFlightStatsFullShareEffect>() {

    override fun reduce(
        sink: CommandSink<UserFlightStatsFullShareState, UserFlightStatsFullShareStoreCommand, UserFlightStatsFullShareEffect>,
        event: Any,
    ) {
        when (event) {
            is UserFlightStatsFullShareStoreResult.LoadData -> {
                // The selected year's card: its index among the loaded periods (all time when the
                // stats hold no such year). The stored stats come first, then the network's: a failed
                // refresh keeps the stats shown.
                if (event.result is RequestResult.Failure && sink.state.info != null) return
                val state = sink.state.copy(stats = event.result)
                sink.state = if (state.info == null) state
                else state.copy(selectedPeriodIndex = state.periodYears.indexOf(state.selectedYear).coerceAtLeast(0))
            }
            is CheckWalletAvailabilityResult -> sink.state = sink.state.copy(isWalletAvailable = event.isAvailable)
            is UserFlightStatsFullShareViewOutEvent.UpdateStyle -> sink.state = sink.state.copy(isDark = event.isDark)
            is UserFlightStatsFullShareViewOutEvent.PeriodSelected -> sink.state = selectPeriod(sink.state, event.filter)
            is UserFlightStatsFullShareViewOutEvent.FilterSelected -> sink.state = selectPeriod(sink.state, event.filter)
            // The style is kept by the share map style repository; the card reads it from there.
            is UserFlightStatsFullShareViewOutEvent.StyleChanged -> Unit
            is UserFlightStatsFullShareViewOutEvent.ShareImage ->
                sink.sendCommands(UserFlightStatsFullShareStoreCommand.SaveImage(event.image))
            is UserFlightStatsFullShareStoreResult.SaveImage -> when (val result = event.result) {
                is SuccessResult -> sink.sendEffects(UserFlightStatsFullShareEffect.ShareFile(result.value))
                is CallFailure -> sink.sendEffects(UserFlightStatsFullShareEffect.ShowError(result.error))
            }
            // The bottom Share button: the screen draws the export card and sends it back as ShareImage.
            is UserFlightStatsFullShareViewOutEvent.Share -> sink.sendEffects(UserFlightStatsFullShareEffect.ExportCard)
            is UserFlightStatsFullShareViewOutEvent.Back -> sink.sendEffects(UserFlightStatsFullShareEffect.Close)
        }
    }

    /** The card of the chosen period (all time or a year), when the stats hold it. */
    private fun selectPeriod(state: UserFlightStatsFullShareState, filter: FilterItemState): UserFlightStatsFullShareState {
        val year = (filter as? FilterItemState.SelectedYearSpecific)?.year ?: 0
        val index = state.periodYears.indexOf(year)
        return if (index < 0) state else state.copy(selectedYear = year, selectedPeriodIndex = index)
    }
}

package ru.obletro.byair.features.f_flight_stats_recap.store

import ru.obletro.byair.features.f_flight_stats_recap.data.FlightStatsRecapState
import ru.obletro.byair.features.f_flight_stats_recap.store.commands.FlightStatsRecapStoreCommand
import ru.obletro.domain.user.UserStatsRecapInfo
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.RecapStateBuilder
import unnamed.RecapEffect
import unnamed.RecapEvent
import unnamed.RecapIntent
import unnamed.RequestResult
import unnamed.StatsItem
import unnamed.StatsRecapLoaded

/**
 * The flight stats recap store's reducer: the start reads the year's recap and counts the my
 * flights tab's recap tooltip as shown; "continue" walks the screens in a fixed order (opening,
 * volume, destinations, time, summary, which stays); close leaves the recap.
 */
class FlightStatsRecapStoreReducer(
    private val stateBuilder: RecapStateBuilder,
) : BaseReducer<StatsItem, RecapEvent, FlightStatsRecapStoreCommand, RecapEffect>() {

    private var screen: FlightStatsRecapState = FlightStatsRecapState.Initial
    private var recap: UserStatsRecapInfo.Stats? = null

    override fun reduce(
        sink: CommandSink<StatsItem, FlightStatsRecapStoreCommand, RecapEffect>,
        event: RecapEvent,
    ) {
        when (event) {
            is RecapIntent -> sink.sendCommands(
                FlightStatsRecapStoreCommand.LoadData(),
                FlightStatsRecapStoreCommand.MarkRecapAsShown(),
            )
            is StatsRecapLoaded -> {
                // A failed read keeps the recap already read, if any.
                val result = event.result
                if (result is RequestResult.Success) recap = result.value.stats
                publish(sink)
            }
            is RecapEvent.Next -> {
                screen = when (screen) {
                    FlightStatsRecapState.Initial -> FlightStatsRecapState.Volume
                    FlightStatsRecapState.Volume -> FlightStatsRecapState.Destinations
                    FlightStatsRecapState.Destinations -> FlightStatsRecapState.Time
                    FlightStatsRecapState.Time, FlightStatsRecapState.Summary -> FlightStatsRecapState.Summary
                }
                publish(sink)
            }
            is RecapEvent.Close -> sink.sendEffects(RecapEffect.Animate())
        }
    }

    // Until a recap is read, the opening screen stays.
    private fun publish(sink: CommandSink<StatsItem, FlightStatsRecapStoreCommand, RecapEffect>) {
        val stats = recap ?: return
        sink.state = when (screen) {
            FlightStatsRecapState.Initial -> stateBuilder.createInitialState()
            FlightStatsRecapState.Volume -> stateBuilder.buildVolume(stats.volume)
            FlightStatsRecapState.Destinations -> stateBuilder.buildDestinations(stats.destinations)
            FlightStatsRecapState.Time -> stateBuilder.buildTime(stats.time)
            FlightStatsRecapState.Summary -> stateBuilder.buildSummary(stats.year, stats.summary)
        }
    }
}

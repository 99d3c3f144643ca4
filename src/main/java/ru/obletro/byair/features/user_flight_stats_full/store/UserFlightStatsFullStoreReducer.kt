package ru.obletro.byair.features.user_flight_stats_full.store

import ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullStoreCommand
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState
import unnamed.UserFlightStatsFullStoreEffects

/**
 * The full flight stats store's reducer: back runs the screen's close (the handler tells the app
 * review prompt, then answers Closed, which goes out as news). Other events (the foldable's result)
 * leave the state as it is: no state form holds them yet.
 */
class UserFlightStatsFullStoreReducer : BaseReducer<
        FlightStatsState,
        Any,
        UserFlightStatsFullStoreCommand,
        UserFlightStatsFullStoreEffects.Effect,
        >() {

    override fun reduce(
        sink: CommandSink<FlightStatsState, UserFlightStatsFullStoreCommand, UserFlightStatsFullStoreEffects.Effect>,
        event: Any,
    ) {
        when (event) {
            FlightStatsEvent.ToolbarBackClick -> sink.sendCommands(UserFlightStatsFullStoreCommand.HandleScreenClose())
            is UserFlightStatsFullStoreEffects.Closed -> sink.sendEffects(event)
        }
    }
}

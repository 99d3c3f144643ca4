package ru.obletro.byair.features.user_flight_stats_full.store

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.byair.features.user_flight_stats_full.store.commands.UserFlightStatsFullStoreCommand
import ru.obletro.uikit.TextSource
import unnamed.AircraftFilter
import unnamed.AppErrorModel
import unnamed.BaseReducer
import unnamed.ButtonState
import unnamed.CommandSink
import unnamed.CallFailure
import unnamed.FilterItemState
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState
import unnamed.RequestResult
import unnamed.SaveResult
import unnamed.SuccessResult
import unnamed.TooltipState
import unnamed.UserFlightStatsFullLoadResult
import unnamed.UserFlightStatsFullStoreEffects

/**
 * The full flight stats store's reducer: the load result becomes the data state (the selected
 * year's sections) or, when the stats can't be read, the error state, whose retry loads again; a
 * year of the filters rebuilds the sections for it, as does a pick of the flights chart's period or
 * of the aircrafts card's ranking or list; the sections' taps open their sub-screens with
 * the selected year, the share icon opens the share card and a section's image is saved, then
 * shared; back runs the screen's close (the handler tells the app review prompt, then answers
 * Closed, which goes out as news). Other events (the foldable's result) leave the state as
 * it is.
 */
class UserFlightStatsFullStoreReducer(
    private val resources: Resources,
) : BaseReducer<
        FlightStatsState,
        Any,
        UserFlightStatsFullStoreCommand,
        UserFlightStatsFullStoreEffects.Effect,
        >() {

    override fun reduce(
        sink: CommandSink<FlightStatsState, UserFlightStatsFullStoreCommand, UserFlightStatsFullStoreEffects.Effect>,
        event: Any,
    ) {
        val state = sink.state
        val data = state as? FlightStatsState.DataState
        val selected = data?.selected ?: FilterItemState.SelectedFilterOption
        when (event) {
            FlightStatsEvent.ToolbarBackClick -> sink.sendCommands(UserFlightStatsFullStoreCommand.HandleScreenClose())
            is UserFlightStatsFullStoreEffects.Closed -> sink.sendEffects(event)
            is UserFlightStatsFullLoadResult -> sink.state = when (val stats = event.stats) {
                is RequestResult.Success -> stats.data.data.toDataState(
                    resources,
                    state.toolbar,
                    data?.shareTooltip ?: hiddenTooltip,
                    selected,
                    event.homeAirport,
                    data?.cards ?: FlightStatsState.DataState.Cards(),
                )
                is RequestResult.Failure -> FlightStatsState.ErrorState(state.toolbar, loadError)
            }
            FlightStatsEvent.RetryClick -> {
                sink.state = FlightStatsState.LoadingState(state.toolbar)
                sink.sendCommands(UserFlightStatsFullStoreCommand.LoadData())
            }
            is FlightStatsEvent.FilterSelected -> if (data != null) {
                val year = if (event.option == 0) FilterItemState.SelectedFilterOption else FilterItemState.SelectedYearSpecific(event.option)
                sink.state = data.stats.toDataState(resources, data.toolbar, data.shareTooltip, year, data.homeAirport, data.cards)
            }
            is FlightStatsEvent.FiltersChanged -> if (data != null) sink.state = data.with(data.cards.copy(period = event.filter))
            is FlightStatsEvent.FiltersListSelect -> if (data != null) sink.state = data.with(data.cards.copy(aircraftTop = event.filter))
            is FlightStatsEvent.FiltersListChange -> if (data != null) sink.state = data.with(data.cards.copy(aircraftList = event.filter))
            is FlightStatsEvent.CountryClick, FlightStatsEvent.ShowAll ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.Country(selected))
            is FlightStatsEvent.NavigateToAirline, FlightStatsEvent.NavigateToAllAirlines ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.Airline(selected))
            is FlightStatsEvent.RouteClick, FlightStatsEvent.AllRoutesClick ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.Route(selected))
            is FlightStatsEvent.AirportClick, FlightStatsEvent.AllAirportsClick ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.Airport(selected))
            FlightStatsEvent.OnOpenMap ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.OpenMap((selected as? FilterItemState.SelectedYearSpecific)?.year))
            // "Show all": the aircrafts screen's list of models (its filtered form) or of tail numbers, as the card's list.
            FlightStatsEvent.FooterClick ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.Aircraft(selected, data?.cards?.aircraftList != AircraftFilter.TAIL_NUMBERS))
            // The toolbar's share icon opens the share card at the selected year (0: all time, as the filters give it).
            FlightStatsEvent.ShareIconClick ->
                sink.sendEffects(UserFlightStatsFullStoreEffects.Share((selected as? FilterItemState.SelectedYearSpecific)?.year ?: 0))
            // A section's captured image is saved (UserFlightStatsFullSaveImageCommandHandler).
            is FlightStatsEvent.SaveImage -> sink.sendCommands(UserFlightStatsFullStoreCommand.SaveImage(event.image))
            // The saved image's file goes to the share sheet (the view model's ShareText); a failed write shares nothing.
            is SaveResult -> when (val saved = event.result) {
                is SuccessResult -> sink.sendEffects(UserFlightStatsFullStoreEffects.ShareText(saved.value))
                is CallFailure -> Unit
            }
        }
    }

    private fun FlightStatsState.DataState.with(cards: FlightStatsState.DataState.Cards) =
        stats.toDataState(resources, toolbar, shareTooltip, selected, homeAirport, cards)

    private companion object {
        val hiddenTooltip = TooltipState(TextSource.StringSource(""), TextSource.StringSource(""), false)

        val loadError = AppErrorModel(
            title = TextSource.ResourceIdSource(R.string.error_common_title),
            subtitle = TextSource.ResourceIdSource(R.string.error_common_text),
            button = ButtonState(TextSource.ResourceIdSource(R.string.error_common_action)),
        )
    }
}

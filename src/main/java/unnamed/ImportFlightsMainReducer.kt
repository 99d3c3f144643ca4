package unnamed

/**
 * The import flights store's reducer: back goes back, and a source row's click opens that source
 * (the row's index is its ImportFlightsMainSource). The opening mode changes nothing here: the view
 * model reads it from its params.
 */
class ImportFlightsMainReducer : BaseReducer<ImportFlightsMainState, ImportFlightsMainInEvent, Any, ImportFlightsMainEvent>() {

    override fun reduce(
        sink: CommandSink<ImportFlightsMainState, Any, ImportFlightsMainEvent>,
        event: ImportFlightsMainInEvent,
    ) {
        when (event) {
            is ImportFlightsMainMsg -> Unit
            is ImportFlightsMainInEvent.Back -> sink.sendEffects(ImportFlightsMainEvent.Back)
            is ImportFlightsMainInEvent.ItemClick -> sink.sendEffects(
                when (ImportFlightsMainSource.entries.getOrNull(event.index)) {
                    ImportFlightsMainSource.QuickScan -> ImportFlightsMainEvent.QuickScan
                    ImportFlightsMainSource.AutoEmail -> ImportFlightsMainEvent.AutoEmail
                    ImportFlightsMainSource.Email -> ImportFlightsMainEvent.Email
                    ImportFlightsMainSource.Aita -> ImportFlightsMainEvent.Aita
                    ImportFlightsMainSource.FlightRadar -> ImportFlightsMainEvent.FlightRadar
                    ImportFlightsMainSource.Flighty -> ImportFlightsMainEvent.Flighty
                    ImportFlightsMainSource.OpenFlights -> ImportFlightsMainEvent.OpenFlights
                    ImportFlightsMainSource.TripIt -> ImportFlightsMainEvent.TripIt
                    ImportFlightsMainSource.FlightMemory -> ImportFlightsMainEvent.FlightMemory
                    ImportFlightsMainSource.ByAir -> ImportFlightsMainEvent.ByAir
                    null -> ImportFlightsMainEvent.Unsupported
                },
            )
        }
    }
}

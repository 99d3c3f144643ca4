package unnamed

import com.norraren.android.R
import android.content.res.Resources
import ru.obletro.byair.features.import_flights.sub_features.app.store.commands.ImportFlightsFromAppStoreCommand

/**
 * The import-from-app store's reducer (the steps of unnamed/ImportFlightsHandler.java): the route's
 * source fills the screen; upload asks for a file, and a picked file is sent to the source's import
 * while the upload button shows it busy; the result is a toast or the error; how-to opens the
 * source's guide.
 */
class ImportFlightsReducer(
    private val stateBuilder: ImportFlightsStateBuilder,
    private val resources: Resources,
) : BaseReducer<ImportFlightsState, ImportFlightsEvent, ImportFlightsFromAppStoreCommand, ImportFlightsAction>() {

    override fun reduce(
        sink: CommandSink<ImportFlightsState, ImportFlightsFromAppStoreCommand, ImportFlightsAction>,
        event: ImportFlightsEvent,
    ) {
        val source = sink.state.source
        when (event) {
            is ImportSourceAction -> sink.state = stateBuilder.build(false, event.source)
            is ImportFlightsViewEvent.Back -> sink.sendEffects(ImportFlightsAction.BackAfterSplash)
            is ImportFlightsViewEvent.Upload -> sink.sendEffects(ImportFlightsAction.SelectFile)
            is ImportFlightsViewEvent.HowTo -> if (source != null) {
                sink.sendEffects(ImportFlightsAction.ImportFromGeneric(guideUrl(source)))
            }
            is SelectFileEvent.Loaded -> {
                // A cancelled picker sends nothing.
                val file = event.file ?: return
                if (source == null) return
                sink.state = stateBuilder.build(true, source)
                sink.sendCommands(ImportFlightsFromAppStoreCommand.UploadFile(file, source))
            }
            is ImportFlightsUploaded -> {
                sink.state = stateBuilder.build(false, source)
                when (val result = event.result) {
                    // The same toast whatever the source.
                    is RequestResult.Success -> sink.sendEffects(
                        ImportFlightsAction.Telemetry(resources.getString(R.string.import_from_AITA_uploaded_toast_title)),
                    )
                    is RequestResult.Failure -> sink.sendEffects(ImportFlightsAction.Failure(result.throwable))
                }
            }
        }
    }

    private fun guideUrl(source: ImportSourceAction.Source): String = when (source) {
        ImportSourceAction.Source.Aita -> "https://guides.example/import-app-in-the-air"
        ImportSourceAction.Source.Flighty -> "https://guides.example/import-flighty"
        ImportSourceAction.Source.FlightRadar -> "https://guides.example/import-flightradar24"
        ImportSourceAction.Source.OpenFlights -> "https://notes.example/import-openflights"
        ImportSourceAction.Source.ByAir -> "https://notes.example/import-own-export"
        ImportSourceAction.Source.TripIt -> "https://notes.example/import-tripit"
        ImportSourceAction.Source.FlightMemory -> "https://notes.example/import-flightmemory"
    }
}

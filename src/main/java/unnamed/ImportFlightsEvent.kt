package unnamed

import android.net.Uri
import ru.obletro.i_flights.use_case.ImportFlightsFromAnotherAppFileUseCase

/** What the import-from-app store takes: the route's source, the screen's taps, the picked file and the upload's result. */
sealed interface ImportFlightsEvent

/** The app whose export file the screen imports; [target] is the import endpoint it goes to. */
class ImportSourceAction(val source: Source) : ImportFlightsEvent {

    enum class Source(val target: ImportFlightsFromAnotherAppFileUseCase.Target) {
        Aita(ImportFlightsFromAnotherAppFileUseCase.Target.Aita),
        ByAir(ImportFlightsFromAnotherAppFileUseCase.Target.ByAir),
        Flighty(ImportFlightsFromAnotherAppFileUseCase.Target.Flighty),
        FlightMemory(ImportFlightsFromAnotherAppFileUseCase.Target.FlightMemory),
        FlightRadar(ImportFlightsFromAnotherAppFileUseCase.Target.FlightRadar),
        OpenFlights(ImportFlightsFromAnotherAppFileUseCase.Target.OpenFlights),
        TripIt(ImportFlightsFromAnotherAppFileUseCase.Target.TripIt),
    }
}

/** The file picker's answer: the picked document, or null when it was cancelled. */
sealed interface SelectFileEvent : ImportFlightsEvent {
    class Loaded(val file: Uri?) : SelectFileEvent
}

/** The screen's taps. */
sealed interface ImportFlightsViewEvent : ImportFlightsEvent {
    object Back : ImportFlightsViewEvent
    object Upload : ImportFlightsViewEvent
    object HowTo : ImportFlightsViewEvent
}

/** The upload command's answer. */
class ImportFlightsUploaded(val result: RequestResult<Unit>) : ImportFlightsEvent

/** What the import-from-app store asks its view model to do. */
sealed interface ImportFlightsAction {
    object BackAfterSplash : ImportFlightsAction
    class Telemetry(val message: String) : ImportFlightsAction
    object SelectFile : ImportFlightsAction
    class ImportFromGeneric(val route: String) : ImportFlightsAction
    class Failure(val error: Throwable) : ImportFlightsAction
}

/** The import-from-app's own failures: the picked file is not of the source's kind or can't be read. */
sealed class ImportFlightsFailure : Throwable() {
    class Unavailable : ImportFlightsFailure()
}

package ru.obletro.i_flights.use_case

/**
 * Where a travel document can be read: its answer type is what the travel documents reducer
 * (unnamed/TravelDocsViewModel.kt) reads. The use case itself (registered by the lowered flights
 * module, unnamed/FlightsModuleLoader.java, not built) is in no file: nothing answers the store's
 * GetDocumentInfo command yet.
 */
class GetFlightTravelDocInfoUseCase {

    sealed interface Result {
        /** A copy stored on the device. */
        class Local(val path: String) : Result

        /** The server's copy. */
        class Remote(val url: String) : Result

        class NotFound : Result
    }
}

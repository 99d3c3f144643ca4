/*
 * Uploads an export file from another flight app to the server import endpoint for the chosen
 * Target, and turns a rate-limit rejection into a typed error. invoke packs the file into a
 * multipart form, calls one FlightsApi method inside the delegated call wrapper, then remaps
 * failures. The companion's isExtMatch lets callers check a file's extension against a Target
 * before invoking.
 */
package ru.obletro.i_flights.use_case

import java.io.File
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.error.ImportFlightError
import ru.obletro.domain.errors.ApiError
import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.mapFailureSuspend

class ImportFlightsFromAnotherAppFileUseCase(
    requestResultHandler: RequestResultHandler,

    private val api: FlightsApi
) : UseCase<ImportFlightsFromAnotherAppFileUseCase.Params, Unit>(),
    RequestResultHandler by requestResultHandler {

    /**
     * The file is read only when the request body is sent, so it must still exist when invoke
     * runs.
     */
    class Params(
        val file: File,
        val target: Target
    )

    enum class Target {
        Aita,
        Flighty,
        FlightRadar,
        OpenFlights,
        TripIt,
        ByAir,
        FlightMemory,
    }

    override suspend operator fun invoke(
        input: Params
    ): RequestResult<Unit> {
        return call {
            val request = MultipartBody.Builder().run {
                setType(MultipartBody.FORM)
                // The part is named "file" and sent with the multipart/form-data media type, not a
                // type taken from the file's extension.
                addFormDataPart(
                    "file",
                    input.file.name,
                    input.file.asRequestBody(MultipartBody.FORM)
                )
                build()
            }
            // The when covers every Target, so a new enum value needs a branch here and in
            // isExtMatch.
            when (input.target) {
                Target.Aita -> api.importFlightsAita(request)
                Target.Flighty -> api.importFlightsFlighty(request)
                Target.FlightRadar -> api.importFlightsFlightRadar(request)
                Target.OpenFlights -> api.importFlightsOpenFlights(request)
                Target.ByAir -> api.importFlightsByAir(request)
                Target.TripIt -> api.importFlightsTripIt(request)
                Target.FlightMemory -> api.importFlightsFlightMemory(request)
            }
        }.mapFailureSuspend { error ->
            if (
                error is ApiError &&
                error.errorCode == 400
            ) {
                // If detail is not a JSON object, code stays null and the original ApiError is
                // returned unchanged.
                val errorBody = error.detail as? JsonObject
                val code = errorBody?.get("code")?.jsonPrimitive?.contentOrNull
                if (code == "IMPORT_RATE_LIMITED") {
                    // A missing or non-integer remainingSeconds falls back to 0; for example,
                    // "abc" gives 0.
                    ImportFlightError(
                        remainingSeconds = errorBody
                            ?.get("remainingSeconds")
                            ?.jsonPrimitive
                            ?.intOrNull
                            ?: 0
                    )
                } else {
                    error
                }
            } else {
                error
            }
        }
    }

    companion object {
        private const val AitaImportFileExt = "txt"
        private const val FlightyImportFileExt = "csv"
        private const val JsonImportFileExt = "json"

        /**
         * The comparison ignores case and expects no leading dot, so "CSV" matches and ".csv" does
         * not.
         */
        private fun String.isExtMatchAitaStrict(): Boolean = equals(AitaImportFileExt, ignoreCase = true)

        private fun String.isExtMatchFlightyStrict(): Boolean = equals(FlightyImportFileExt, ignoreCase = true)

        private fun String.isExtMatchJsonStrict(): Boolean = equals(JsonImportFileExt, ignoreCase = true)

        // A missing extension always counts as a match
        fun isExtMatch(ext: String?, target: Target): Boolean {
            if (ext == null) return true
            // Only Aita needs txt, and only TripIt accepts json besides csv; for example, ("JSON",
            // TripIt) gives true and ("json", Flighty) gives false.
            return when (target) {
                Target.Aita -> ext.isExtMatchAitaStrict()
                Target.FlightRadar -> ext.isExtMatchFlightyStrict()
                Target.Flighty -> ext.isExtMatchFlightyStrict()
                Target.OpenFlights -> ext.isExtMatchFlightyStrict()
                Target.ByAir -> ext.isExtMatchFlightyStrict()
                Target.TripIt -> ext.isExtMatchFlightyStrict() || ext.isExtMatchJsonStrict()
                Target.FlightMemory -> ext.isExtMatchFlightyStrict()
            }
        }
    }
}

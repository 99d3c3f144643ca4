package ru.obletro.i_flights.use_case

import android.net.Uri
import androidx.core.net.toFile
import java.util.concurrent.CancellationException
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage
import unnamed.ApiUseCase
import unnamed.RequestResult

/**
 * Where a travel document can be read (the travel documents store's GetDocumentInfo command): the
 * phone's copy that the sync manager stored for the flight, when its file is there, else the
 * server's copy that it was stored with; NotFound when the phone never stored it (the reducer then
 * opens the document's own URL). The lowered form is unnamed/ProfileRepository3.kt.
 */
class GetFlightTravelDocInfoUseCase(
    private val localFlightDocsStorage: LocalFlightDocsStorage,
) : ApiUseCase<GetFlightTravelDocInfoUseCase.Params, RequestResult<GetFlightTravelDocInfoUseCase.Result>>() {

    override suspend fun invoke(input: Params): RequestResult<Result> {
        val result = try {
            val item = localFlightDocsStorage.get("").documentsMap[input.flightId]
                ?.firstOrNull { it.id == input.docId }
            when {
                item == null -> Result.NotFound()
                Uri.parse(item.localPath).toFile().exists() -> Result.Local(item.localPath)
                else -> Result.Remote(item.remotePath)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Nothing stored yet (the storage throws for a missing key) counts as not found.
            Result.NotFound()
        }
        return RequestResult.Success(result)
    }

    class Params(val flightId: Long, val docId: Long)

    sealed interface Result {
        /** A copy stored on the device. */
        class Local(val path: String) : Result

        /** The server's copy. */
        class Remote(val url: String) : Result

        class NotFound : Result
    }
}

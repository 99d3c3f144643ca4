/*
 * Uploads a local file as a travel document for a flight, then records the returned document
 * locally and signals the upload. invoke builds a multipart form body and sends it through
 * FlightsApi inside callAndMap. The mapped FlightTravelDocument is stored in FlightDocsRepository
 * before OnFlightTravelDocUploadedRequest is invoked. The companion offers extension and size
 * checks for callers to run before invoke.
 */
package ru.obletro.i_flights.use_case

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.response.UploadFlightDocResponseObj
import ru.obletro.i_flights.feature_request.OnFlightTravelDocUploadedRequest
import ru.obletro.i_flights.repository.flight_docs.FlightDocsRepository
import ru.obletro.network.response.TransformableApiResponse

import unnamed.ApiUseCase
import unnamed.MappableResponse
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapSuccess as transform

/**
 * Also acts as a RequestResultHandler by forwarding each call override unchanged to the injected
 * handler, so the callAndMap in invoke is handled there.
 */
class UploadFlightTravelDocUseCase constructor(
    private val requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
    private val onFlightTravelDocUploadedRequest: OnFlightTravelDocUploadedRequest,
    private val flightDocsRepository: FlightDocsRepository,
) : ApiUseCase<UploadFlightTravelDocUseCase.Params, FlightTravelDocument>(),
    RequestResultHandler {

    override suspend fun <R> call(
        action: suspend () -> R
    ): RequestResult<R> {
        return requestResultHandler.call(action)
    }

    override suspend fun <R> call(
        dispatcher: CoroutineDispatcher,
        action: suspend () -> R
    ): RequestResult<R> {
        return requestResultHandler.call(dispatcher, action)
    }

    override suspend fun <R : MappableResponse<D>, D> callAndMap(
        action: suspend () -> R,
    ): RequestResult<D> {
        return requestResultHandler.callAndMap(action)
    }

    override suspend fun invoke(input: Params): RequestResult<FlightTravelDocument> {
        // The type arguments name the raw API response type and the document type it maps to.
        return callAndMap<TransformableApiResponse<FlightTravelDocument, UploadFlightDocResponseObj>, FlightTravelDocument> {
            // A fresh random boundary per request keeps the part separators unique to this body.
            val boundary = UUID.randomUUID().toString()
            val builder = MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    FILE_KEY,
                    input.name,
                    input.file.asRequestBody(MultipartBody.FORM)
                )
                .build()
            api.uploadFlightDoc(
                input.flightId,
                builder,
            )
        }.transform { document ->
            flightDocsRepository.addDocToFlight(input.flightId, document)
            // Runs after the repository already has the document, passing the server's id and URL
            // together with the local file.
            onFlightTravelDocUploadedRequest(input.flightId, document.id, document.fileUrl, input.file)
            document
        }
    }

    class Params(
        val flightId: Long,
        val file: File,
        val name: String,
    )

    companion object {

        private const val FILE_KEY = "file"

        private val extList = listOf("png", "pdf", "jpg", "jpeg")

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes.
         */
        private val MaxSizeInBytes = 10L /*mb*/ * 1024 * 1024

        /**
         * A null extension passes; otherwise the match ignores case, so "PDF" passes and "gif"
         * fails.
         */
        fun checkExtMatch(ext: String?): Boolean {
            if (ext == null) return true
            return extList.any { it.equals(ext, ignoreCase = true) }
        }

        /**
         * The bound is inclusive: a file of exactly 10,485,760 bytes passes.
         */
        fun checkFileSizeMatch(file: File): Boolean {
            return file.length() <= MaxSizeInBytes
        }
    }
}

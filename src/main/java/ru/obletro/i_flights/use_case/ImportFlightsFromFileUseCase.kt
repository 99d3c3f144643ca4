/*
 * Uploads one file to the flights API as a multipart form and maps the reply into a list of
 * flights ready to import, with result handling supplied by the delegated RequestResultHandler.
 * The companion's extension and size checks run separately, before the use case is invoked.
 */
package ru.obletro.i_flights.use_case

import java.io.File

import ru.obletro.domain.flights.FlightToImportFromFileInfo
import ru.obletro.i_flights.quickScanMaxSizeMb
import ru.obletro.i_flights.api.FlightsApi

import unnamed.UseCase
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.RequestResult
import unnamed.RequestResultHandler

class ImportFlightsFromFileUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : UseCase<ImportFlightsFromFileUseCase.Params, RequestResult<List<FlightToImportFromFileInfo>>>(),
    RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params) = callAndMap {
        api.importFlightsFromFile(
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart(
                    "file",
                    input.file.name,
                    input.file.asRequestBody(MultipartBody.FORM)
                )
            }.build()
        )
    }

    class Params(val file: File)

    companion object {
        private val extList = listOf("png", "pdf", "jpg", "jpeg")
        /**
         * The Long factor makes the product Long; for example, 10 MB gives 10 * 1024 * 1024 =
         * 10,485,760 bytes.
         */
        private val MaxSizeInBytes = quickScanMaxSizeMb * 1024 * 1024L

        // A missing extension is accepted.
        fun checkExtMatch(ext: String?): Boolean {
            return ext?.let {
                // Matching ignores case, so "PDF" passes, but ".pdf" with a dot does not.
                extList.any { it.equals(ext, ignoreCase = true) }
            } == true || ext == null
        }

        fun checkFileSizeMatch(file: File): Boolean {
            // File.length() returns 0 for a file that does not exist, so such a file passes this
            // check.
            return file.length() <= MaxSizeInBytes
        }
    }
}

/*
 * Builds a multipart form from a tip's category, text and photo files and sends it with the
 * airport id to AirportTipsApi.createAirportTip, running the request inside call so the caller
 * gets back a RequestResult of Unit.
 */
package ru.obletro.i_airport_tips.use_case

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.i_airport_tips.api.AirportTipsApi

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class CreateAirportTipUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AirportTipsApi
) : ApiUseCase<CreateAirportTipUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

            // The category goes out as its type string, and parts keep this order: category, then
            // text, then each photo under the repeated field name photos.
            multipartBody.addFormDataPart("category", input.category.type)
            multipartBody.addFormDataPart("text", input.text)
            // At most five photos are attached to a tip
            input.files.take(5).forEach { file ->
                multipartBody.addPart(
                    MultipartBody.Part.createFormData(
                        "photos",
                        file.name,
                        file.asRequestBody(MultipartBody.FORM)
                    )
                )
            }
            // The form is built only once every part has been added, and with an empty file list
            // it holds only category and text.
            api.createAirportTip(
                input.airportId,
                multipartBody.build()
            )
        }
    }

    class Params(
        val text: String,
        val category: AirportTipCategory,
        val files: List<File>,
        val airportId: Long
    )
}

/*
 * Enables a saved share contact on a flight through the user API. invoke copies the flight id and
 * the contact id from Params into a request and runs the API call inside callAndMap, which yields
 * a Result. Handling of request results is delegated to the injected RequestResultHandler.
 */
package ru.obletro.i_user.use_case

import kotlinx.serialization.Serializable
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.EnableSavedContactOnFlightRequest
import ru.obletro.i_user.api.response.EnableSavedContactOnFlightResponseObj
import ru.obletro.network.response.TransformableApiResponse
import unnamed.ApiUseCase
import unnamed.RequestResultHandler

class EnableSavedContactOnFlightUseCase(
  requestResultHandler: RequestResultHandler,
  private val api: UserApi,
) : ApiUseCase<EnableSavedContactOnFlightUseCase.Params, EnableSavedContactOnFlightUseCase.Result>(),
  RequestResultHandler by requestResultHandler {

  /**
   * The type arguments name the API response, which wraps EnableSavedContactOnFlightResponseObj,
   * and the Result that callers receive.
   */
  override suspend operator fun invoke(input: Params) = callAndMap<TransformableApiResponse<Result, EnableSavedContactOnFlightResponseObj>, Result> {
    val request = EnableSavedContactOnFlightRequest(
      flightId = input.flightId,
      shareContactId = input.shareContactId,
    )
    api.enableSavedContactOnFlight(request)
  }

  class Params(
    val flightId: Long,
    val shareContactId: String,
  )

  @Serializable
  class Result(
    val shareId: Long,
    val canAddToFlight: Boolean,
    val totalActive: Int,
  )
}

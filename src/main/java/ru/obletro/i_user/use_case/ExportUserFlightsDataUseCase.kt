/*
 * Requests an export of the user's flight data. The String input is the recipient email, which is
 * wrapped in a request and sent through call, yielding Unit.
 */
package ru.obletro.i_user.use_case

import kotlin.Unit
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.ExportUserFlightsDataRequest
import unnamed.ApiUseCase
import unnamed.RequestResultHandler

class ExportUserFlightsDataUseCase(
  requestResultHandler: RequestResultHandler,
  private val api: UserApi,
) : ApiUseCase<String, Unit>(),
  RequestResultHandler by requestResultHandler {

  override suspend operator fun invoke(input: String) = call {
    val request = ExportUserFlightsDataRequest(recipientEmail = input)
    api.exportUserFlightsData(request)
  }
}

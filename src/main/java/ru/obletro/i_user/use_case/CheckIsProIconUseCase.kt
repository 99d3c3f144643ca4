/*
 * Asks ProIconsIdsInfo whether an icon id is pro, and returns Success with that flag or Failure
 * holding whatever the check threw.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.user.ProIconsIdsInfo

import unnamed.ApiUseCase
import unnamed.RequestResult

class CheckIsProIconUseCase(
    private val proIconsIds: ProIconsIdsInfo
) : ApiUseCase<CheckIsProIconUseCase.Params, RequestResult<Boolean>>() {

    override suspend fun invoke(input: Params): RequestResult<Boolean> {
        val isPro = try {
            val res = proIconsIds.checkIsPro(input.iconId)

            RequestResult.Success(res)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the calling coroutine still stops instead of
            // receiving a Failure.
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }

        return isPro
    }

    class Params(val iconId: String)
}

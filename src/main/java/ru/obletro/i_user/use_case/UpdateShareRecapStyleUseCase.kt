/*
 * Persists the chosen flight-stats recap share style through the repository; errors from the
 * update become a Failure result rather than escaping to the caller.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.user.FlightStatsShareRecapStyle
import ru.obletro.i_user.repository.share_recap_style.UserShareRecapStyleRepository

import unnamed.RequestResult
import unnamed.UseCase

class UpdateShareRecapStyleUseCase(
    private val repository: UserShareRecapStyleRepository
) : UseCase<UpdateShareRecapStyleUseCase.Params, Unit>() {

    override suspend fun invoke(input: Params): RequestResult<Unit> = try {
        repository.updateShareRecapStyle(input.style)

        RequestResult.Success(Unit)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        RequestResult.Failure(cause)
    }

    class Params(val style: FlightStatsShareRecapStyle)
}

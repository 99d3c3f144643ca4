/*
 * Records the last shown share-flight page by its type name in the repository, returning
 * Success(Unit) or a Failure with the caught error.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_user.repository.share_flight_page.UserShareFlightPageRepository

import unnamed.RequestResult
import unnamed.UseCase

class UpdateShareFlightLastPageUseCase(
    private val repository: UserShareFlightPageRepository
) : UseCase<UpdateShareFlightLastPageUseCase.Params, Unit>() {

    override suspend fun invoke(input: Params): RequestResult<Unit> = try {
        repository.updateLastPageTypeName(input.pageTypeName)

        RequestResult.Success(Unit)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        RequestResult.Failure(cause)
    }

    class Params(val pageTypeName: String)
}

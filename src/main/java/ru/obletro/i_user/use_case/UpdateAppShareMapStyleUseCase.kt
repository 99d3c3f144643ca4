/*
 * Saves the chosen share-map style through the repository and returns Success(Unit), or a Failure
 * wrapping any error the save throws.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.user.AppShareMapStyle
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepository

import unnamed.RequestResult
import unnamed.UseCase

class UpdateAppShareMapStyleUseCase(
    private val repository: UserShareMapStyleRepository
) : UseCase<UpdateAppShareMapStyleUseCase.Params, Unit>() {

    override suspend fun invoke(input: Params): RequestResult<Unit> = try {
        repository.updateShareMapStyle(input.style)

        RequestResult.Success(Unit)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        RequestResult.Failure(cause)
    }

    class Params(val style: AppShareMapStyle)
}

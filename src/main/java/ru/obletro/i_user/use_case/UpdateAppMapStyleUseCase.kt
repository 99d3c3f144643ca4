/*
 * Updates the app map style through the map-style repository. The call runs inside safeExecute,
 * imported as runSafe, so callers get a RequestResult<Unit> and not the repository call's own
 * outcome.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.AppMapStyle
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.safeExecute as runSafe

class UpdateAppMapStyleUseCase(
    private val repository: UserMapStyleRepository,
) : ApiUseCase<UpdateAppMapStyleUseCase.Params, RequestResult<Unit>>() {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> =
        runSafe {
            repository.updateMapStyle(style = input.style)
        }

    class Params(val style: AppMapStyle)
}

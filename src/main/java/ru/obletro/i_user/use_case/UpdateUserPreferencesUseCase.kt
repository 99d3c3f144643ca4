/*
 * Applies the caller's transform to stored user preferences through the repository, reporting
 * Success with Unit or a Failure carrying the thrown error.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.user.UserPreferences
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class UpdateUserPreferencesUseCase(
    private val repository: UserPreferencesRepository
) : ApiUseCase<UpdateUserPreferencesUseCase.Params, RequestResult<Unit>>() {
    override suspend fun invoke(input: Params): RequestResult<Unit> =
        try {
            repository.updatePreferences(input.action)
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise the Throwable catch
            // below would turn it into a Failure.
            throw e
        } catch (t: Throwable) {
            RequestResult.Failure(t)
        }

    class Params(val action: (UserPreferences) -> UserPreferences)
}

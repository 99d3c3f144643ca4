/*
 * Exposes the repository's stream of user preferences with each emitted value wrapped in
 * RequestResult.Success. invoke and subscribe build the same mapped flow, and nothing is read
 * until the flow is collected.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.user.UserPreferences
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetUserPreferencesUseCase(
    private val repository: UserPreferencesRepository,
) : BaseUseCase<Flow<RequestResult<UserPreferences>>>() {

    override suspend fun invoke(): Flow<RequestResult<UserPreferences>> {
        return repository.getPreferences()
            .map {
                try {
                    RequestResult.Success(it)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    RequestResult.Failure(throwable)
                }
            }
    }

    /**
     * Returns the same flow as invoke but is not suspend, so a caller can obtain it outside a
     * coroutine.
     */
    fun subscribe(): Flow<RequestResult<UserPreferences>> {
        return repository.getPreferences()
            .map {
                try {
                    RequestResult.Success(it)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    RequestResult.Failure(throwable)
                }
            }
    }
}

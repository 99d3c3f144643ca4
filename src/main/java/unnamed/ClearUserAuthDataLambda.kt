/*
 * Clears stored user auth data through AuthManager, and only after that emits AuthCleared to the
 * given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ClearUserAuthDataLambda(private val authRepository: AuthManager) {
    suspend operator fun invoke(collector: FlowCollector<FavoriteChangeEvents.Event>) {
        authRepository.clearUserAuthDataUseCase()
        collector.emit(FavoriteChangeEvents.Event.AuthCleared())
    }
}

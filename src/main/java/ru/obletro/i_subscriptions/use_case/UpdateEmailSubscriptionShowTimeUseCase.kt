/*
 * Adds one to the stored count of email subscription shows, reporting success or the caught
 * failure as a RequestResult instead of throwing.
 */
package ru.obletro.i_subscriptions.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage

import unnamed.NoInputUseCase
import unnamed.RequestResult

internal class UpdateEmailSubscriptionShowTimeUseCase(
    private val storage: EmailSubscriptionUserActionsPreferencesStorage
) : NoInputUseCase<Unit>() {

    override suspend operator fun invoke(): RequestResult<Unit> {
        return try {
            // The increment happens inside the storage's update lambda, so the new count is
            // computed from the stored value passed in.
            storage.update { dto ->
                dto.copy(timesShown = dto.timesShown + 1)
            }
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

}

/*
 * Records the current wall-clock time in milliseconds as the paywall's last-shown time in its
 * preferences storage, wrapping the outcome in a RequestResult.
 */
package ru.obletro.i_subscriptions.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage

import unnamed.NoInputUseCase
import unnamed.RequestResult

internal class UpdatePaywallShowTimeUseCase(
    private val storage: PaywallUserActionsPreferencesStorage
) : NoInputUseCase<Unit>() {

    override suspend operator fun invoke(): RequestResult<Unit> {
        return try {
            // Only lastTimeShownMs changes, since copy keeps every other stored field as it was.
            storage.update { dto ->
                dto.copy(
                    lastTimeShownMs = System.currentTimeMillis()
                )
            }
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }

}

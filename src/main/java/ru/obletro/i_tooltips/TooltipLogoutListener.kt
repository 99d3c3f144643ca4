/*
 * Clears saved tooltip data when a user logs out; cancellation is rethrown, while other errors are
 * caught and do not reach the caller.
 */
package ru.obletro.i_tooltips

import java.util.concurrent.CancellationException

import ru.obletro.i_tooltips.data.TooltipsStorage

import unnamed.RequestResult
import unnamed.UserLogoutListener

internal class TooltipLogoutListener(
    private val tooltipsStorage: TooltipsStorage,
) : UserLogoutListener {

    // Clears stored tooltip state; failures other than cancellation are swallowed.
    override suspend fun invoke() {
        try {
            tooltipsStorage.clear()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown first so that cancelling the logout coroutine still stops it instead of
            // falling into the Throwable branch below.
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }
}

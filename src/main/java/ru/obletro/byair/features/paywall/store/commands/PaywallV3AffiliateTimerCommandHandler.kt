/*
 * Drives a countdown for an affiliate promo: it waits until the end date is within 72 hours, then
 * emits the formatted remaining time about once per second until the end date passes.
 */
package ru.obletro.byair.features.paywall.store.commands

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.PromoResult
import unnamed.ResultAction as StoreResult

internal class PaywallV3AffiliateTimerCommandHandler : CommandHandler<PaywallV3StoreCommand.StartAffiliateTimer>(
    PaywallV3StoreCommand.StartAffiliateTimer::class
) {

    override suspend fun doWork(command: PaywallV3StoreCommand.StartAffiliateTimer): Flow<StoreResult> {
        val secondsUntilVisible = ChronoUnit.SECONDS.between(ZonedDateTime.now(), command.endDate) -
            MaxVisibleRemainingSeconds

        // If the 72-hour window opens more than five minutes from now, no timer starts; for
        // example, 72h 10m left gives 600 seconds and an empty flow.
        if (secondsUntilVisible > MaxWaitForVisibilitySeconds) {
            return emptyFlow()
        }

        return flow {
            // Zero or a negative value means the end date is already within 72 hours, so ticking
            // starts at once.
            if (secondsUntilVisible > 0) {
                delay(secondsUntilVisible.seconds)
            }

            while (true) {
                // The clock is read again on each pass, so the shown time does not drift with the
                // delays.
                val remainingSeconds = ChronoUnit.SECONDS.between(ZonedDateTime.now(), command.endDate)
                if (remainingSeconds <= 0) break
                emit(PromoResult(formatRemaining(remainingSeconds)))
                delay(1000.milliseconds)
            }
        }
    }

    private fun formatRemaining(remainingSeconds: Long): String {
        // For example, 3725 seconds gives 01:02:05; hours are not capped, so 72 hours shows as
        // 72:00:00.
        val hours = remainingSeconds / 3600
        val minutes = (remainingSeconds % 3600) / 60
        val seconds = remainingSeconds % 60
        return "%02d:%02d:%02d".format(hours, minutes, seconds)
    }

    private companion object {
        const val MaxVisibleRemainingSeconds = 72L * 60 * 60 // 3 days
        const val MaxWaitForVisibilitySeconds = 5L * 60     // 5 minutes
    }
}

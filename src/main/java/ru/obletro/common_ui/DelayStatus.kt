/*
 * A closed set of display-ready results from the delay calculation, with every value preformatted.
 * @Immutable lets Compose treat each instance as stable.
 */
package ru.obletro.common_ui

import androidx.compose.runtime.Immutable

@Immutable
public sealed interface DelayStatus {
    @Immutable
    public data class NoDelay(val value: String) : DelayStatus

    @Immutable
    public data class OnTime(val value: String) : DelayStatus

    /**
     * newDayValue is null when the actual time falls on the same day of month as the estimate.
     */
    @Immutable
    public data class DelayedWithValue(
        val estimated: String,
        val real: String,
        val delayValue: String,
        val newDayValue: String?
    ) : DelayStatus

    @Immutable
    public data class EarlyWithValue(
        val estimated: String,
        val real: String,
        val earlyValue: String,
        val newDayValue: String?
    ) : DelayStatus
}

/*
 * Turns a scheduled time and an optional actual time into a DelayStatus whose fields are already
 * formatted strings. calculateWithDefaults passes everything to calculate and adds an OnTime
 * result for the no-delay case. calculate compares the two instants to choose between no delay,
 * early and delayed, then builds each text through the caller's formatting lambdas.
 */
package ru.obletro.common_ui

import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.absoluteValue

public fun calculateWithDefaults(
    estimatedTime: ZonedDateTime,
    time: ZonedDateTime?,
    estimatedTimeFormat: (ZonedDateTime) -> String,
    realTimeFormat: (ZonedDateTime) -> String,
    timeDifferenceFormat: (Int) -> String,
    newDayFormat: (ZonedDateTime) -> String
): DelayStatus = calculate(
    estimatedTime = estimatedTime,
    time = time,
    estimatedTimeFormat = estimatedTimeFormat,
    realTimeFormat = realTimeFormat,
    timeDifferenceFormat = timeDifferenceFormat,
    newDayFormat = newDayFormat,
    noDelayFactory = { DelayStatus.OnTime(estimatedTimeFormat(it)) },
)

public fun calculate(
    estimatedTime: ZonedDateTime,
    time: ZonedDateTime?,
    estimatedTimeFormat: (ZonedDateTime) -> String,
    realTimeFormat: (ZonedDateTime) -> String,
    timeDifferenceFormat: (Int) -> String,
    newDayFormat: (ZonedDateTime) -> String,
    noDelayFactory: (ZonedDateTime) -> DelayStatus
): DelayStatus {
    // A missing actual time counts as no delay, so only the estimated time is formatted.
    if (time == null) return noDelayFactory(estimatedTime)
    // isEqual compares instants, so the same moment in different zones also counts as no delay.
    if (estimatedTime.isEqual(time)) return noDelayFactory(estimatedTime)
    return if (time.isBefore(estimatedTime)) {
        // The duration is negative here because time is earlier. For example, 10:00 estimated and
        // 09:45 actual gives -15, which absoluteValue turns into 15.
        val delay = Duration.between(estimatedTime, time).toMinutes()
        DelayStatus.EarlyWithValue(
            estimated = estimatedTimeFormat(estimatedTime),
            real = realTimeFormat(time),
            earlyValue = timeDifferenceFormat(delay.toInt().absoluteValue),
            newDayValue = if (time.dayOfMonth != estimatedTime.dayOfMonth) {
                // Only the day of month is compared, not the month or year.
                newDayFormat(time)
            } else null
        )
    } else {
        // toMinutes truncates, so a delay shorter than one minute is formatted as 0.
        val delay = Duration.between(estimatedTime, time).toMinutes()
        DelayStatus.DelayedWithValue(
            estimated = estimatedTimeFormat(estimatedTime),
            real = realTimeFormat(time),
            delayValue = timeDifferenceFormat(delay.toInt()),
            newDayValue = if (time.dayOfMonth != estimatedTime.dayOfMonth) {
                newDayFormat(time)
            } else null
        )
    }
}

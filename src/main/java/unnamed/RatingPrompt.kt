/*
 * Turns durations, and gaps between now and a given time, into localized text. It splits them into
 * unit chunks with splitDuration and formats them with a MeasureFormatter built from the locale
 * supplier. A gap at or below a threshold chosen per case becomes a single text label instead.
 * Longer gaps have their chunks filtered by size. formatWithDirection then wraps the chunks in an
 * "ago" or "in" phrase.
 */
package unnamed

import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.norraren.android.R
import java.time.ZonedDateTime
import java.util.Collections
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

class RatingPrompt internal constructor(
    private val resources: LocalizedResources,
    localeMap: LocaleFallbackSupplier,
) {
    private val formatter =
        MeasureFormatter(localeMap)

    /**
     * Falls back to a single zero-minute measure when splitDuration yields nothing, so the
     * formatter gets a non-empty list.
     */
    fun formatChunks(duration: Duration): String {
        val measures = splitDuration(duration)
            .ifEmpty { Collections.singletonList<Measure>(Measure(0, MeasureUnit.MINUTE)) }
        return formatter.formatList(measures)
    }

    fun formatDuration(duration: Duration, round: Boolean = false): String {
        return formatter.formatList(splitDuration(duration, round))
    }

    /**
     * Truncates to whole minutes, so 90 seconds formats as 1 minute.
     */
    fun formatMinutes(duration: Duration): String {
        return formatter.formatList(
            Collections.singletonList<Measure>(
                Measure(
                    duration.inWholeMinutes,
                    MeasureUnit.MINUTE
                )
            )
        )
    }

    fun formatTimeUntil(time: ZonedDateTime): String {
        val now = ZonedDateTime.now()
        val difference = timeDifference(now, time)
        // The difference is absolute, so within three whole minutes either way the now label
        // replaces the chunks.
        val items = buildLabelItems(labelFor(TimeDescription.Now), difference, threeMinutes)
        return formatWithDirection(items, now, time)
    }

    fun formatRelativeTime(time: ZonedDateTime, entity: TimeDescription): String {
        val now = ZonedDateTime.now()
        val items = buildRelativeItems(time, entity)
        return formatWithDirection(items, now, time)
    }

    /**
     * Anything under one whole minute, negative durations included, shows as zero minutes.
     */
    fun formatRemaining(duration: Duration): String {
        return if (duration.inWholeMinutes <= 0L) {
            formatMinutes(Duration.ZERO)
        } else {
            formatItemsList(filterItems(duration))
        }
    }

    fun buildRelativeItems(time: ZonedDateTime, entity: TimeDescription): List<LocalizedString> {
        val difference = timeDifference(ZonedDateTime.now(), time)
        val threshold = thresholdFor(entity)

        // With SoonThreshold, a 45-second gap gives 0 ≤ 1 whole minutes and returns the
        // less-than-one-minute label.
        return if (isAtMost(difference, threshold)) {
            Collections.singletonList<LocalizedString>(TextItem5(labelFor(entity)))
        } else {
            filterItems(difference)
        }
    }

    fun buildItemsForHours(duration: Duration): List<LocalizedString> {
        // From a full day on, drop everything below whole hours.
        val effectiveDuration = if (duration.inWholeHours >= 24) {
            duration.inWholeHours.hours
        } else {
            duration
        }
        // The zero threshold means only gaps under one whole minute get the label, here the
        // formatted zero duration rather than a string resource.
        return buildLabelItems(formatDuration(Duration.ZERO, false), effectiveDuration, Duration.ZERO)
    }

    private fun timeDifference(from: ZonedDateTime, to: ZonedDateTime): Duration {
        val duration = java.time.Duration.between(from, to)
        // Adds the nanosecond part so sub-second precision survives. The absolute value drops
        // direction, which formatWithDirection recovers from the original times.
        return (duration.seconds.seconds + duration.nano.nanoseconds).absoluteValue
    }

    private fun thresholdFor(entity: TimeDescription): Duration {
        return when (entity) {
            TimeDescription.Now -> threeMinutes
            TimeDescription.SoonThreshold -> oneMinute
            TimeDescription.NoneThreshold -> Duration.ZERO
        }
    }

    private fun labelFor(entity: TimeDescription): String {
        return when (entity) {
            TimeDescription.Now,
            TimeDescription.NoneThreshold -> resources.getString2(R.string.common_now)
            TimeDescription.SoonThreshold -> {
                val formattedMinute = MeasureFormatter.splitNumberAndUnit(
                    formatter.measureFormat,
                    Measure(1, MeasureUnit.MINUTE)
                )
                // Only the second element of the pair from splitNumberAndUnit goes into the
                // less-than template.
                resources.getString2(R.string.common_less_one_arg, formattedMinute.second)
            }
        }
    }

    private fun buildLabelItems(
        label: String,
        duration: Duration,
        threshold: Duration
    ): List<LocalizedString> {
        return if (isAtMost(duration, threshold)) {
            Collections.singletonList<LocalizedString>(TextItem5(label))
        } else {
            formatter.toFormattedItems(splitDuration(duration))
        }
    }

    private fun formatWithDirection(
        items: List<LocalizedString>,
        fromTime: ZonedDateTime,
        toTime: ZonedDateTime
    ): String {
        val formatted: String = formatItemsList(items)

        // A trailing TextItem5 means a label was chosen, so it is returned without an ago or in
        // wrapper.
        if (items.last() is TextItem5) {
            return formatted
        }

        return resources.getString2(
            if (fromTime.isAfter(toTime)) {
                R.string.common_time_ago
            } else {
                R.string.common_in_time
            },
            formatted
        )
    }

    private fun filterItems(duration: Duration): ArrayList<LocalizedString> {
        val allItems = formatter.toFormattedItems(splitDuration(duration))
        val filteredItems = ArrayList<LocalizedString>()

        for (item in allItems) {
            when {
                // Bounds are checked largest first. For example, 100 hours keeps days only, 30
                // hours keeps days and hours, 12 hours keeps hours only, and 5 hours keeps hours
                // plus OtherItem chunks.
                duration.inWholeHours >= 96 -> {
                    if (item is DayItem) filteredItems.add(item)
                }

                duration.inWholeHours >= 24 -> {
                    if (item is DayItem || item is HourItem) filteredItems.add(item)
                }

                duration.inWholeHours >= 10 -> {
                    if (item is HourItem) filteredItems.add(item)
                }

                else -> {
                    if (item is HourItem || item is OtherItem) filteredItems.add(item)
                }
            }
        }
        return filteredItems
    }

    companion object {
        private fun isAtMost(value: Duration, threshold: Duration): Boolean {
            // Compares truncated whole minutes, so 3 min 59 s still counts as at most 3 minutes.
            return value.inWholeMinutes <= threshold.inWholeMinutes
        }

        private val threeMinutes = 3.minutes
        private val oneMinute = 1.minutes
    }
}

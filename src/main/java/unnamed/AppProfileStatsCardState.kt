/*
 * Holds the values a profile statistics card shows; as a data class, equality and copying cover
 * all ten fields.
 */
package unnamed

import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class AppProfileStatsCardState(
    val avatarUrl: String,
    val name: String,
    val badge: TravelSummary?,
    val isPro: Boolean,
    val flights: Int,
    val timeMetric: DurationValue,
    val distance: Int,
    val distanceUnit: StringResource,
    val distanceAnimator: TextStyle2,
    val flags: List<*>
)

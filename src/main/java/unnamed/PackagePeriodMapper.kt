package unnamed

import ru.obletro.domain.subscriptions.AvailablePackagePeriod

/**
 * A package's period as the paywall's analytics events name it: the keys the offering's packages
 * go by.
 */
object PackagePeriodMapper {
    fun toAnalyticsType(plan: AvailablePackagePeriod): String = when (plan) {
        AvailablePackagePeriod.Weekly -> "weekly"
        AvailablePackagePeriod.Monthly -> "monthly"
        AvailablePackagePeriod.Annual -> "annually"
        AvailablePackagePeriod.Lifetime -> "lifetime"
    }
}

fun AvailablePackagePeriod.toAnalyticsType(): String = PackagePeriodMapper.toAnalyticsType(this)

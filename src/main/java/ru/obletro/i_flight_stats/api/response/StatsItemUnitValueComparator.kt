package ru.obletro.i_flight_stats.api.response

import java.util.Comparator
import ru.obletro.domain.user.UserStatsCalendarInfo

// Orders stats items by the value of their unit.
class StatsItemUnitValueComparator<T> : Comparator<Any> {
    /**
     * Both arguments must be StatsItem or the cast throws; compareValues puts a null unit value
     * before any non-null one.
     */
    override fun compare(first: Any, second: Any) =
        compareValues(
            (first as UserStatsCalendarInfo.SectionInfo.StatsItem).unit.value,
            (second as UserStatsCalendarInfo.SectionInfo.StatsItem).unit.value,
        )
}

package ru.obletro.byair.features.user_flight_stats_full.content

import kotlin.comparisons.compareValues
import unnamed.SeatAndClassItem

// Orders seat and class items by their sort order
class SeatAndClassComparator<T> : Comparator<T> {
    /**
     * Every element must be a SeatAndClassItem whatever T is; any other type makes the cast throw
     * ClassCastException. compareValues puts a null sortOrder before any non-null one.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as SeatAndClassItem).sortOrder, (b as SeatAndClassItem).sortOrder)

}

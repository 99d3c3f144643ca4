/*
 * Suspending function that pairs its two integer arguments in order.
 */
package ru.obletro.byair.features.flight_trip.details.content

internal class IndexPairMapper : suspend (Int, Int) -> Pair<Int, Int> {
    override suspend fun invoke(p1: Int, p2: Int) =
        Pair(p1, p2)
}

/*
 * Suspending function that joins two Int values into a Pair, in order.
 */
package ru.obletro.byair.features.airport_info.content.data

class PairBuilder : suspend (Int, Int) -> Pair<Int, Int> {

    override suspend fun invoke(value1: Int, value2: Int): Pair<Int, Int> {
        return value1 to value2
    }

}

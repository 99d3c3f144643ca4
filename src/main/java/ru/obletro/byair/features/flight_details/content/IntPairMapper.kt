/*
 * Pairs two Ints and also stores them in mutable fields, which hold the arguments of the latest
 * call.
 */
package ru.obletro.byair.features.flight_details.content

class IntPairMapper : suspend (Int, Int) -> Pair<Int, Int> {
    var first: Int = 0

    var second: Int = 0

    override suspend operator fun invoke(first: Int, second: Int): Pair<Int, Int> {
        this.first = first
        this.second = second
        return Pair(this.first, this.second)
    }
}

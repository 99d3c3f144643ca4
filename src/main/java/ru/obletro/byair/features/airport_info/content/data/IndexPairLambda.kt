/*
 * Pairs its two Int arguments in order as a suspend function.
 */
package ru.obletro.byair.features.airport_info.content.data

internal class IndexPairLambda : suspend (Int, Int) -> Pair<Int, Int> {
    override suspend fun invoke(p0: Int, p1: Int): Pair<Int, Int> = p0 to p1
}

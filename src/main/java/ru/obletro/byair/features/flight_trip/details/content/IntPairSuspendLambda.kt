package ru.obletro.byair.features.flight_trip.details.content

/**
 * Suspend-лямбда `(Int, Int) -> Pair<Int, Int>`: объединяет два значения в пару.
 */
private class IntPairSuspendLambda : suspend (Int, Int) -> Pair<Int, Int> {
    /**
     * These fields keep only the most recent arguments, and each call overwrites both.
     */
    private var firstValue = 0
    private var secondValue = 0

    /**
     * Returns the arguments as a pair in call order, for example (3, 7) gives 3 to 7.
     */
    override suspend fun invoke(first: Int, second: Int): Pair<Int, Int> {
        firstValue = first
        secondValue = second
        return firstValue to secondValue
    }
}

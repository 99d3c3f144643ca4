/*
 * Works out how long ago a value was cached and lets the subclass's validate decide from that age
 * whether the value still holds.
 */
package unnamed

abstract class CacheValidator<T> {
    open suspend operator fun invoke(value: T, cacheTimestampMs: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A timestamp ahead of the clock gives a negative difference.
        val delta = currentTimeMillis - cacheTimestampMs
        return validate(
            value = value,
            cacheTimestampMs = cacheTimestampMs,
            differenceMs = delta
        )
    }

    abstract suspend fun validate(value: T, cacheTimestampMs: Long, differenceMs: Long): Boolean
}

package ru.obletro.database.tables.cache.storage

import java.util.concurrent.TimeUnit

/**
 * How long a cached entry stays valid after it was written.
 */
class ExpirationPolicy(val days: Long) {

    fun isExpired(updateTimestampMs: Long, nowMs: Long = System.currentTimeMillis()): Boolean =
        nowMs - updateTimestampMs > TimeUnit.DAYS.toMillis(days)
}

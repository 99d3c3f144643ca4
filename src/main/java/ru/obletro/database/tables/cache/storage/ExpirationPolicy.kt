package ru.obletro.database.tables.cache.storage

import java.util.concurrent.TimeUnit

/**
 * How long a cached entry stays valid after it was written: [limit] whole [unit]s (days unless given).
 */
class ExpirationPolicy @JvmOverloads constructor(val limit: Long, val unit: TimeUnit = TimeUnit.DAYS) {

    fun isExpired(updateTimestampMs: Long, nowMs: Long = System.currentTimeMillis()): Boolean =
        unit.convert(nowMs - updateTimestampMs, TimeUnit.MILLISECONDS) > limit
}

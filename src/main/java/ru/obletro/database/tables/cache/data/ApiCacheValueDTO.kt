/*
 * Serializable cached value of any non-null type, paired with a Long update timestamp.
 */
package ru.obletro.database.tables.cache.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiCacheValueDTO<T : Any>(
    val data: T,
    val updateTimestampMs: Long,
)

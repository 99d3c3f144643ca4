/*
 * Serializable map from string keys to cached values, each carrying its own update timestamp.
 */
package ru.obletro.database.tables.cache.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiCacheMappedValuesDTO<T : Any>(
    val values: Map<String, ApiCacheValueDTO<T>>,
)

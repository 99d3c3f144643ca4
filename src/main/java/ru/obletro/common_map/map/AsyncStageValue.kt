package ru.obletro.common_map.map

import androidx.compose.runtime.Immutable

/** A result computed off the main thread, paired with the key it was computed for. */
@Immutable
data class AsyncStageValue<K, V>(
    val key: K,
    val value: V,
)

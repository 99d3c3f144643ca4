package ru.obletro.uikit.components.filters_list

import androidx.compose.runtime.Stable

import ru.obletro.uikit.TextSource

/**
 * Filters list state. Contains available options, each marked as selected or not.
 *
 * @param T - type of the object that is tied to option
 */
@Stable
data class AppFiltersListState<T : Any>(
    val options: List<Option<T>>,
) {

    /**
     * Option appearance
     *
     * @param text - option display text
     * @param isSelected - indicates whether this option is selected
     * @param payload - object that is tied to option
     */
    @Stable
    data class Option<T : Any>(
        val text: TextSource,
        val isSelected: Boolean,
        val payload: T,
    )
}

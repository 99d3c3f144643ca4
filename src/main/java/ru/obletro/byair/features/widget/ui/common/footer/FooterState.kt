/*
 * Describes footer content as either nothing, or a text value tagged neutral, on-time or delayed.
 */
package ru.obletro.byair.features.widget.ui.common.footer

import androidx.compose.runtime.Stable

@Stable
sealed interface FooterState {

    @Stable
    object Empty : FooterState

    data class Neutral(val value: String) : FooterState

    data class OnTime(val value: String) : FooterState

    data class Delayed(val value: String) : FooterState
}

package ru.obletro.common_ui.trip_connection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.TextSource

/** What a layover badge shows: its text and its colours. */
@Immutable
data class LayoverBadgeState(
    val text: TextSource,
    val colors: Colors,
) {
    @Immutable
    data class Colors(val bgColor: Color, val textColor: Color)
}

package ru.obletro.byair.core.ui.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import ru.obletro.uikit.TextSource

/**
 * Text with one highlighted span from [start] to [end]; either offset at -1 means no span.
 */
@Immutable
data class TextWithHighlight(
    val text: TextSource.StringSource,
    val start: Int,
    val end: Int,
) {
    val hasRange: Boolean get() = start != -1 && end != -1

    /** The text, with the span drawn in [style] and [highlightColor]. */
    fun toAnnotatedString(style: TextStyle, highlightColor: Color): AnnotatedString = buildAnnotatedString {
        append(text.text)
        if (hasRange) {
            addStyle(style.toSpanStyle().copy(color = highlightColor), start, end)
        }
    }

    companion object {
        /**
         * Highlights the first match of [highlightedText] in [text], ignoring case; an empty or
         * missing match gives no span.
         */
        fun create(text: String, highlightedText: String): TextWithHighlight {
            val start = if (highlightedText.isEmpty()) -1 else text.indexOf(highlightedText, ignoreCase = true)
            val end = if (start == -1) -1 else start + highlightedText.length
            return TextWithHighlight(TextSource.StringSource(text), start, end)
        }
    }
}

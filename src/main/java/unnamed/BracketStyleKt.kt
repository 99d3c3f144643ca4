/*
 * Builds a styled string from the receiver: each matched pair of square brackets is dropped and
 * the text between them gets the given style. From an unmatched '[' onward, the rest of the text
 * is appended unchanged.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

fun String.highlightBracketed(style: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        var i = 0
        while (i < length) {
            val openIdx  = indexOf('[', i)
            if (openIdx == -1) { append(substring(i)); break }
            val closeIdx = indexOf(']', openIdx)
            if (closeIdx == -1) { append(substring(i)); break }

            append(substring(i, openIdx))
            val inner = substring(openIdx + 1, closeIdx)
            // An empty pair adds nothing, so "a[]b" becomes plain "ab".
            if (inner.isNotEmpty()) {
                pushStyle(style)
                append(inner)
                pop()
            }
            i = closeIdx + 1
        }
    }
}

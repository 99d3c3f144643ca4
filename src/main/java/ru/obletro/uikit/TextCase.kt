/*
 * Returns the uppercased text as a new AnnotatedString without the original's styles.
 */
package ru.obletro.uikit

import androidx.compose.ui.text.AnnotatedString

fun AnnotatedString.uppercase(): AnnotatedString {
    return AnnotatedString(
        text = text.uppercase(),
    )
}

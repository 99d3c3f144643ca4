package ru.obletro.uikit

import androidx.compose.ui.text.AnnotatedString

/** A caption's text case: upper case (TextCase's uppercase, as the stats' captions set theirs). */
fun applyTextCase(text: AnnotatedString): AnnotatedString = text.uppercase()

package ru.obletro.domain

/** The string with its first character in upper (title) case; the rest stays as it is. */
fun String.firstCharUppercase(): String = replaceFirstChar { it.titlecase() }

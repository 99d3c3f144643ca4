package ru.obletro.domain

/** The string with its first character in lower case; the rest stays as it is. */
fun String.firstCharLowercase(): String = replaceFirstChar { it.lowercase() }

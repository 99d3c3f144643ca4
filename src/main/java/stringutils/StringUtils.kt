package stringutils

/**
 * The string, or an empty one for null.
 */
fun String?.orEmpty(): String = this ?: ""

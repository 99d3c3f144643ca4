package ru.obletro.domain.country

/**
 * The lowercase two-letter country code of a flag emoji (two regional indicator symbols, such as
 * "🇫🇷" for "fr"), or null when the text is not one.
 */
fun countryCodeFromFlagEmoji(emoji: String): String? {
    val codePoints = emoji.trim().codePoints().toArray()
    if (codePoints.size != 2) return null
    val letters = codePoints.map { it - REGIONAL_INDICATOR_A }
    if (letters.any { it !in 0..25 }) return null
    return letters.joinToString("") { ('a' + it).toString() }
}

private const val REGIONAL_INDICATOR_A = 0x1F1E6

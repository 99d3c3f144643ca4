/*
 * Returns the locale's text, else English, else the first entry, else an empty string.
 */
package ru.obletro.domain.subscriptions

data class LocalizedPackageText(
    val data: Map<String, String>
) {
    fun getLocalizedOrDefault(locale: String): String {
        return data[locale] ?: data["en"] ?: data[data.keys.firstOrNull() ?: ""] ?: ""
    }
}

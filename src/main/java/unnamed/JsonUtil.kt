package unnamed

import java.util.Locale

/**
 * The language tags LocaleProvider works with.
 */
object JsonUtil {

    /**
     * The app's language for [tag]: its language when the app is translated into it
     * (LocaleProvider.SUPPORTED_LANGUAGES), else English.
     */
    fun normalizeTag(tag: String): String {
        val language = Locale.forLanguageTag(tag).language
        return if (language in LocaleProvider.SUPPORTED_LANGUAGES) language else "en"
    }

    /**
     * [language] with [country] as its region, or [default] when there is no country.
     */
    fun combineTag(language: String, country: String?, default: String): String {
        return if (country != null) "$language-$country" else default
    }
}

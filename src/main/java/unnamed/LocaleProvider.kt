package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import kotlin.text.Regex

/**
 * Provides the locale of the app, either an explicitly chosen locale or the
 * system locale.
 */
class LocaleProvider(val context: Context) {
    // The language the user chose for the app, null when none was chosen.
    val localeSupplier: () -> String? = { AppCompatDelegate.getApplicationLocales().get(0)?.toLanguageTag() }

    /**
     * Returns the normalized tag of the explicitly chosen locale, otherwise of
     * the system locale.
     */
    fun normalizedTag(): String {
        // An explicitly chosen tag wins; the system locale is read only when localeSupplier
        // returns null.
        return JsonUtil.normalizeTag(
            localeSupplier.invoke() ?: systemLocale().toLanguageTag()
        )
    }

    /**
     * Return the locale for [resolvedTag].
     */
    fun localeForTag(): Locale {
        return Locale.forLanguageTag(resolvedTag())
    }

    /**
     * Combines the normalized language with the system country and carries
     * over the unicode extension keywords of the system locale.
     */
    fun resolvedTag(): String {
        val locale_info = localeInfo()
        val rLanguageTag = JsonUtil.combineTag(
            locale_info.language,
            locale_info.country,
            locale_info.language
        )

        // We need to parse out the unicode extension keywords and apply them
        // to the final locale object
        val allLocaleAttributes = Locale.forLanguageTag(locale_info.tag)
        // The builder starts from the combined tag, so only the listed extension keywords come
        // from the system locale.
        val rLocaleBuilder = Locale.Builder().setLocale(Locale.forLanguageTag(rLanguageTag));
        for (unicodeKey in UNICODE_EXTENSION_KEYS) {
            val value: String? = allLocaleAttributes.getUnicodeLocaleType(unicodeKey)
            // Keys the system locale lacks return null and are skipped, not set to an empty value.
            if (value != null) {
                rLocaleBuilder.setUnicodeLocaleKeyword(unicodeKey, value);
            }
        }
        return rLocaleBuilder.build().toLanguageTag();
    }

    /**
     * Return the system preferred locale
     */
    fun systemLocale(): Locale {
        // API 33+ reads LocaleManager, older versions the system Resources configuration; both
        // fall back to Locale.getDefault() on an empty list.
        return if (Build.VERSION.SDK_INT >= 33) {
            // The `!!` throws if the service is unavailable.
            val systemManager = context.getSystemService(LocaleManager::class.java)!!
            val systemLocales = systemManager.getSystemLocales()
            if (systemLocales.size() > 0) {
                systemLocales.get(0)
            } else {
                Locale.getDefault()
            }
        } else {
            val systemLocales = Resources.getSystem().configuration.getLocales()
            if (systemLocales.size() > 0) {
                systemLocales.get(0)
            } else {
                Locale.getDefault()
            }
        }
    }

    /**
     * Description of the locale source. One of "explicit", "fallback" or "system".
     *
     * "explicit" means a locale was chosen explicitly.
     *
     * "fallback" means the normalized system tag is English while the system
     * language is not.
     *
     * "system" means the system locale.
     */
    fun localeSource(): String {
        val override_locale = localeSupplier.invoke()
        if (override_locale != null) {
            return "explicit"
        }
        val system = systemLocale()
        val language = Locale.forLanguageTag(system.toLanguageTag()).language
        // "fallback" only when normalizing turns a non-English system language into "en".
        if (JsonUtil.normalizeTag(system.toLanguageTag()) == "en" && language != "en") {
            return "fallback"
        }
        return "system"
    }

    /**
     * Returns the system tag, the system country (null when it is empty or
     * numeric), the normalized tag and whether a locale was chosen explicitly.
     */
    fun localeInfo(): LocaleInfo {
        val system = systemLocale()
        val system_tag = system.toLanguageTag()
        var locale_override = localeSupplier.invoke()
        val country = system.country
        // An empty country or an all-digit region code such as "419" gives null instead of an
        // uppercased code.
        val home = if (country.length == 0 || digitsRegex.matches(country)) {
            null
        } else {
            country.uppercase()
        }
        return LocaleInfo(
            system_tag,
            home,
            JsonUtil.normalizeTag(locale_override ?: system_tag),
            locale_override != null,
        )
    }

    companion object {
        @JvmField
        val SUPPORTED_LANGUAGES: Set<String> =
            setOf(*
                arrayOf<String>(
                    "cs",
                    "de",
                    "en",
                    "es",
                    "fi",
                    "fr",
                    "hi",
                    "it",
                    "ja",
                    "ko",
                    "pl",
                    "ru",
                    "sv",
                    "th",
                    "tr",
                    "vi",
                )
            )

        @JvmField
        val SIMPLIFIED_REGIONS: Set<String> =
            setOf(*arrayOf<String>("CN", "SG", "MY"))

        @JvmField
        val TRADITIONAL_REGIONS: Set<String> =
            setOf(*arrayOf<String>("TW", "HK", "MO"))

        @JvmField
        val PREFERRED_LANGUAGE_REGIONS: Set<String> =
            setOf(*
                arrayOf<String>("PT", "AO", "CH", "CV", "FR", "GQ", "GW", "LU", "MO", "MZ", "ST", "TL")
            )

        // unicode locale extension keys carried over from the system locale
        @JvmField
        val UNICODE_EXTENSION_KEYS: Set<String> =
            setOf(*arrayOf("fw", "ms", "mu", "nu"))

        /**
         * Anchored: matches only when every character is an ASCII digit; an empty string does not
         * match, hence the separate length check.
         */
        @JvmField
        val digitsRegex = Regex("^[0-9]+$")
    }
}

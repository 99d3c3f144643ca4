/*
 * Reads the app's supported locale tags from an XML resource, turns each into a display entry, and
 * picks the entry that matches the device's current locale. invoke builds the list with
 * loadAppLocales, reads the current locale, then resolves it with matchLocaleTag. If nothing
 * matches, it falls back to the first entry. Any throw inside invoke is returned as
 * Result.Failure.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import org.xmlpull.v1.XmlPullParser
import ru.obletro.domain.AppLocaleInfo
import ru.obletro.domain.firstCharUppercase

class AppLocaleProvider(
    val context: Context,
) : UseCase<Nothing?, AppLocaleProvider.LocaleSelection>() {

    override suspend fun invoke(): Result<LocaleSelection> = try {
        val locales = loadAppLocales()
        // On API 33 and above the platform default list is read; below that, AppCompat's
        // application locales are used. The result may be null, and the safe call then passes null
        // to matchLocaleTag.
        val currentLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleListCompat.getDefault().get(0)
        } else {
            AppCompatDelegate.getApplicationLocales().get(0)
        }
        // With entries "en" and "ru", a current tag "ru-RU" resolves to "ru", and "fr-FR" falls
        // back to "en". An empty list makes first() throw, which becomes Result.Failure.
        val selectedLocaleTag = matchLocaleTag(currentLocale?.toLanguageTag(), locales)
            ?: locales.first().tag

        Result.Success(
            LocaleSelection(
                locales = locales,
                selectedLocaleTag = selectedLocaleTag,
            )
        )
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    fun loadAppLocales(): List<AppLocaleInfo> {
        // Tags read before a parsing failure are kept.
        val localeTags = mutableListOf<String>()
        try {
            val parser = context.resources.getXml(com.norraren.android.R.xml.locales_config)
            var currentEvent = parser.eventType
            val currentTag = "locale"
            while (currentEvent != XmlPullParser.END_DOCUMENT) {
                // Only <locale> start tags are read, and the attribute at index 0 is taken as the
                // tag whatever its name.
                if (currentEvent == XmlPullParser.START_TAG && parser.name == currentTag) {
                    localeTags.add(parser.getAttributeValue(0))
                }
                currentEvent = parser.next()
            }
        } catch (e: Throwable) {
        }

        // The tags are joined with commas so they are parsed in one call; an empty tag list gives
        // an empty list.
        val locales = LocaleListCompat.forLanguageTags(localeTags.joinToString(","))
        return buildList {
            for (index in 0 until locales.size()) {
                val locale = locales[index]
                // A locale is skipped when it, its display name or its tag is null.
                locale
                    ?.displayName
                    ?.firstCharUppercase()?.let { name ->
                        locale.toLanguageTag()?.let { languageTag ->
                            add(AppLocaleInfo(name = name, tag = languageTag))
                        }
                    }
            }
        }
    }

    class LocaleSelection(
        val locales: List<AppLocaleInfo>,
        val selectedLocaleTag: String,
    )

    companion object {
        @JvmStatic
        fun matchLocaleTag(
            targetLocaleTag: String?,
            availableLocales: List<AppLocaleInfo>,
        ): String? {
            if (targetLocaleTag == null) {
                return null
            }

            // An exact tag match wins over a language-only match.
            val exactMatch = availableLocales.find { it.tag == targetLocaleTag }
            if (exactMatch != null) {
                return exactMatch.tag
            }

            // "pt-BR" is tried as "pt-BR", then as "pt". The reverse does not match: a target "pt"
            // never matches an entry "pt-BR".
            val languageTag = targetLocaleTag.substringBefore("-")
            val languageMatch = availableLocales.find { it.tag == languageTag }
            return languageMatch?.tag
        }
    }
}

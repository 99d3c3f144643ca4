/*
 * Reads the locale tags declared in the app's locales XML resource, turns them into named entries
 * and decides which one counts as selected. invoke first builds the list. It then takes the
 * per-app locale set through AppCompatDelegate, or the device default when none is set, and
 * matches it against the list, first by the full tag and then by its language part. Any failure
 * other than cancellation is returned as a Failure result instead of being thrown.
 */
package ru.obletro.byair.domain.common

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.norraren.android.R
import java.util.Locale
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParser
import ru.obletro.domain.AppLocaleInfo
import ru.obletro.domain.firstCharUppercase
import unnamed.BaseUseCase
import unnamed.RequestResult

internal class GetAppLocalesInfoUseCase(
    private val context: Context,
) : BaseUseCase<GetAppLocalesInfoUseCase.Result>() {

    class Result(
        val locales: List<AppLocaleInfo>,
        val selectedLocaleTag: String,
    )

    /**
     * Walks the pull-parser events up to END_DOCUMENT and collects the android:name attribute of
     * every locale start tag. The collected tags are then joined into one comma-separated string,
     * because that is the form LocaleListCompat.forLanguageTags expects.
     */
    private fun getLocaleListFromXml(): LocaleListCompat {
        val localesIdList = mutableListOf<String>()
        try {
            context.resources.getXml(R.xml.locales_config).apply {
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG && name == "locale") {
                        localesIdList.add(
                            getAttributeValue(
                                "http://schemas.android.com/apk/res/android",
                                "name"
                            )
                        )
                    }

                    // Advancing on every pass is what changes eventType. Without this call the
                    // loop would never reach END_DOCUMENT.
                    next()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the catch-all below cannot swallow coroutine
            // cancellation.
            throw e
        } catch (e: Throwable) {
            // Parsing stops at the first error; the tags read so far are kept
        }

        /**
         * For example, collected tags "en" and "ru" become "en,ru", and the order follows the XML.
         */
        return LocaleListCompat.forLanguageTags(localesIdList.joinToString(separator = ","))
    }

    /**
     * An entry is skipped through return@let when its display name or tag is null, so the result
     * can hold fewer items than the locale list.
     */
    private fun getLocales(): List<AppLocaleInfo> = buildList {
        val localeList = getLocaleListFromXml()
        repeat(localeList.size()) { i ->
            localeList[i]
                ?.let { locale ->
                    val name = locale
                        .displayName
                        ?.firstCharUppercase()
                        ?: return@let
                    val tag = locale
                        .toLanguageTag()
                        ?: return@let

                    add(
                        AppLocaleInfo(
                            name = name,
                            tag = tag,
                        )
                    )
                }
        }
    }

    /**
     * Uses the first app-level locale when one is set, and otherwise the first device default
     * locale. It returns null when no locale is found at index 0.
     */
    private fun getSelectedLocaleTag(): String? {
        val selectedAppLocales = AppCompatDelegate.getApplicationLocales()
        val selectedLocale: Locale? = if (selectedAppLocales.isEmpty) {
            LocaleListCompat.getDefault().get(0)
        } else {
            selectedAppLocales[0]
        }

        return selectedLocale
            ?.toLanguageTag()
    }

    /**
     * Tries an exact tag match, then the part before the first dash. For example, "en-US" with
     * only "en" in the list returns "en". A tag with no dash is compared unchanged on the second
     * check as well.
     */
    private fun findMatchingLocaleTag(
        selectedLocaleTag: String?,
        locales: List<AppLocaleInfo>
    ): String? {
        if (selectedLocaleTag == null) {
            return null
        }

        locales.firstOrNull { it.tag == selectedLocaleTag }?.let {
            return it.tag
        }

        // Fall back to the language part of the tag (e.g., "en-US" -> "en")
        val languageCode = selectedLocaleTag.substringBefore("-")
        locales.firstOrNull { it.tag == languageCode }?.let {
            return it.tag
        }

        return null
    }

    override suspend fun invoke(): RequestResult<Result> = try {
        val locales = getLocales()
        val selectedLocaleTag = getSelectedLocaleTag()

        // When nothing matches, the first listed locale is used. On an empty list first() throws,
        // and the catch below turns that into a Failure.
        val selectedAppLocale = findMatchingLocaleTag(
            selectedLocaleTag = selectedLocaleTag,
            locales = locales,
        ) ?: locales.first().tag

        RequestResult.Success(
            Result(
                locales = locales,
                selectedLocaleTag = selectedAppLocale,
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown for the same reason as in getLocaleListFromXml.
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }
}

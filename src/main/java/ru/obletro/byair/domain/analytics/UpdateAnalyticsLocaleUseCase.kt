/*
 * Writes the device, app, backend and format locales, the locale source and the device region as
 * Firebase Analytics user properties. All values are read from LocaleProvider, and the outcome is
 * wrapped in a RequestResult.
 */
package ru.obletro.byair.domain.analytics

import java.util.Locale
import java.util.concurrent.CancellationException

import ru.obletro.i_analytics.tracker.providers.FirebaseInstanceProvider

import unnamed.BaseUseCase
import unnamed.LocaleProvider
import unnamed.RequestResult

class UpdateAnalyticsLocaleUseCase(
    private val firebaseInstanceProvider: FirebaseInstanceProvider,
    private val localeProvider: LocaleProvider
) : BaseUseCase<Unit>() {
    override suspend fun invoke(): RequestResult<Unit> = try {
        val firebaseAnalytics = firebaseInstanceProvider.provide()

        firebaseAnalytics.setUserProperty(
            "device_locale",
            LocaleProvider.toTag(localeProvider.currentLocale().toLanguageTag())
        )

        // app_locale uses the normalized override when one exists, and otherwise the normalized
        // current locale tag.
        firebaseAnalytics.setUserProperty(
            "app_locale",
            localeProvider.localeOverride()?.let { LocaleProvider.normalize(it) }
                ?: LocaleProvider.normalize(localeProvider.currentLocale().toLanguageTag())
        )

        val details = localeProvider.details()
        val requested = details.requested
        val region = details.region
        val language = details.language
        val isFallback = details.isFallback
        // Picks the language passed to backendTag. On fallback it is the resolved language.
        // Otherwise it is the requested tag, unless the resolved language is en while the
        // requested one is not. For example, requested de-DE with language en gives en, while
        // requested fr-CA with language fr gives fr-CA.
        val effectiveLanguage = if (isFallback) {
            language
        } else {
            val requestedLang = Locale.forLanguageTag(requested).language
            if (language == "en" && requestedLang != "en") {
                language
            } else {
                requested
            }
        }
        val backendTag = LocaleProvider.backendTag(
            effectiveLanguage = effectiveLanguage,
            region = region,
            requestedLanguage = language
        )
        firebaseAnalytics.setUserProperty(
            "backend_locale",
            backendTag
        )

        firebaseAnalytics.setUserProperty(
            "format_locale",
            LocaleProvider.toTag(localeProvider.formatLocale())
        )
        firebaseAnalytics.setUserProperty(
            "locale_source",
            localeProvider.source()
        )

        val regionCode = localeProvider.currentLocale().country
        val normalizedRegion = regionCode
            .takeIf { it.isNotEmpty() && !LocaleProvider.countryPattern.matches(it) }
            ?.uppercase(Locale.ROOT)
        // device_region is only written when a region passes the filter above; otherwise the
        // property is left unchanged.
        normalizedRegion?.let {
            firebaseAnalytics.setUserProperty("device_region", it)
        }
        RequestResult.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }
}

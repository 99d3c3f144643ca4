/*
 * Sets locale user properties on a Firebase Analytics instance: device, app, backend and format
 * locales, the locale source, and the device region when one applies. The backend tag is picked
 * from the provider's primary and fallback tags, then joined with the secondary tag. Success
 * returns SuccessResult(Unit), and any other failure except cancellation returns CallFailure.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.CancellationException

class LocaleAnalyticsLogger(
    val analytics: AnalyticsHolder,
    val localeProvider: DeepLinkRouter,
) : InstrumentationUtils() {

    suspend fun logLocales(): Any {
        return try {
            with(analytics.analytics) {
                setUserProperty("device_locale", BitmapDecoder.normalizeTag(localeProvider.deviceLocale().toLanguageTag()))
                setUserProperty("app_locale", localeProvider.appLocale())
                with(localeProvider.backendLocale()) {
                    // The backend locale's tags are cast to String, so a non-string value throws
                    // and the call returns a CallFailure.
                    val fallback = fallbackTag as String
                    var tag = primaryTag as String
                    // An English fallback replaces a primary tag in another language
                    if (!useFallback) {
                        val language = Locale.forLanguageTag(tag).language
                        // E.g. primary "de-DE" with fallback "en" becomes "en", while primary
                        // "en-GB" keeps its value.
                        if (fallback == "en" && language != "en") {
                            tag = fallback
                        }
                    } else {
                        // When useFallback is set, the fallback tag is used whatever the primary
                        // is.
                        tag = fallback
                    }
                    setUserProperty(
                        "backend_locale",
                        BitmapDecoder.joinTags(tag, secondaryTag as String, fallback),
                    )
                }
                setUserProperty("format_locale", BitmapDecoder.normalizeTag(localeProvider.formatLocale()))
                setUserProperty("locale_source", localeProvider.localeSource())
                logDeviceRegion()
            }
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            CallFailure(throwable)
        }
    }

    private fun FirebaseAnalytics.logDeviceRegion() {
        val country = localeProvider.deviceLocale().country
        // No device_region is set when the country is empty or the region filter excludes it.
        val region = if (country.isEmpty() || DeepLinkRouter.regionFilter.isExcluded(country)) {
            null
        } else {
            // Locale.ROOT keeps the uppercasing independent of the default locale.
            country.uppercase(Locale.ROOT)
        }
        if (region != null) {
            setUserProperty("device_region", region)
        }
    }
}

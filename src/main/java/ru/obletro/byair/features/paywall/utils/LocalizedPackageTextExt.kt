/*
 * Picks one translation from a LocalizedPackageText's data map for the current language, where a
 * language from LocaleProvider's localeSupplier wins over the system locale.
 */
package ru.obletro.byair.features.paywall.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import ru.obletro.domain.subscriptions.LocalizedPackageText
import unnamed.JsonUtil
import unnamed.LocaleProvider

@Composable
fun LocalizedPackageText.rememberLocalized(): String {
    val localeProvider = koinInject<LocaleProvider>()
    
    // The value is recomputed only when data changes, so a later change of forced or system locale
    // alone keeps the earlier string.
    return remember(data) {
        val forcedLanguage = localeProvider.localeSupplier()
        // Both sources go through JsonUtil.normalizeTag, so map keys must be in that normalized
        // form to match.
        val currentLang = forcedLanguage?.let { JsonUtil.normalizeTag(it) } 
            ?: JsonUtil.normalizeTag(localeProvider.systemLocale().toLanguageTag())
        
        // Falls back to English, then to any available translation
        data[currentLang] 
            ?: data["en"] 
            ?: data.values.firstOrNull() ?: ""
    }
}

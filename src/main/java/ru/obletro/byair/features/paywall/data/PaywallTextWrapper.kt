/*
 * Holds paywall text from one of two sources and turns it into an AnnotatedString during
 * composition. The factories below fill exactly one field, and getAnnotatedString prefers the
 * localized text.
 */
package ru.obletro.byair.features.paywall.data

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import ru.obletro.byair.features.paywall.utils.rememberLocalized
import ru.obletro.domain.subscriptions.LocalizedPackageText
import ru.obletro.uikit.TextSource

@Stable
data class PaywallTextWrapper(
    val localized: LocalizedPackageText?,
    val plain: TextSource.StringSource?
) {
    @Composable
    fun getAnnotatedString(): AnnotatedString? {
        // If rememberLocalized gives null, the plain source is still tried. With both fields null,
        // the result is null.
        return localized?.rememberLocalized()?.let{ AnnotatedString(it) } ?: plain?.stringText()
    }

    companion object {
        fun ofLocalized(text: LocalizedPackageText?): PaywallTextWrapper {
            return PaywallTextWrapper(text, null)
        }

        fun ofPlain(text: TextSource.StringSource?): PaywallTextWrapper {
            return PaywallTextWrapper(null, text)
        }
    }
}

package unnamed

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Amounts in a currency and percentages in the user's locale. */
class NumberFormatter {

    /** [value] in the currency of [currencyCode] with [fractionDigits] digits after the point. */
    fun format(currencyCode: String, fractionDigits: Int, value: Float): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = Currency.getInstance(currencyCode)
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        return format.format(value)
    }

    /** A whole percentage (0 to 100) with its sign ("25%"). */
    fun formatPercent(percent: Int): String =
        NumberFormat.getPercentInstance(Locale.getDefault()).format(percent / 100.0)
}

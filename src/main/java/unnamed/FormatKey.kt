/*
 * Pairs a locale with a fraction-digit count as a value-equal key.
 */
package unnamed

import java.util.Locale

data class FormatKey(val locale: Locale, val fractionDigits: Int)

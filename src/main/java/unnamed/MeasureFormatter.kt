/*
 * Formats ICU measures for the current locale, caching one MeasureFormat per language, script and
 * region. formatList joins the formatted measures with spaces. toFormattedItems splits each
 * measure into number and unit text, then wraps the pair by unit as a day, hour or other item.
 * Both go through getMeasureFormat, which asks the locale supplier on every call, so a locale
 * change applies on the next call.
 */
package unnamed

import android.icu.text.MeasureFormat
import android.icu.text.NumberFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import java.text.FieldPosition
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class MeasureFormatter(private val localeProvider: LocaleFallbackSupplier) {

    private val formatCache = ConcurrentHashMap<Locale, MeasureFormat>()

    fun getMeasureFormat(): MeasureFormat {
        val locale = localeProvider()
        // Rebuilding the locale from only language, script and region drops variants and
        // extensions, so locales that differ only there share one cache entry.
        val localeKey = Locale.Builder()
            .setLanguage(locale.language)
            .setScript(locale.script)
            .setRegion(locale.country)
            .build()

        // ConcurrentHashMap's computeIfAbsent builds each format at most once per key, even under
        // concurrent calls.
        return formatCache.computeIfAbsent(localeKey) {
            val width =
                if (localeKey.language in compactLanguages) {
                    MeasureFormat.FormatWidth.NUMERIC
                } else {
                    MeasureFormat.FormatWidth.SHORT
                }
            MeasureFormat.getInstance(it, width)
        }
    }

    fun formatList(list: List<Measure>): String {
        val measureFormat = getMeasureFormat()
        return list.joinToString(" ") { measure -> measureFormat.format(measure) }
    }

    fun toFormattedItems(measures: ItemList5): List<FormattedDurationItem> {
        val measureFormat = getMeasureFormat()
        return measures.map { measure ->
            val unit = measure.unit
            val parts = splitNumberAndUnit(measureFormat, measure)
            val unitText = parts.second
            val numberText = parts.first
            when (unit) {
                MeasureUnit.DAY -> DayItem(numberText, unitText)
                MeasureUnit.HOUR -> HourItem(numberText, unitText)
                else -> OtherItem(numberText, unitText)
            }
        }
    }

    companion object {
        val compactLanguages = setOf("ja", "zh", "de")

        fun splitNumberAndUnit(
            format: MeasureFormat,
            measure: Measure,
        ): NamePair {
            val position = FieldPosition(NumberFormat.Field.INTEGER)
            val formatted =
                format.formatMeasures(StringBuilder(), position, measure).toString()
            // The text is split only when the integer field starts the string. If a measure
            // formats as "5 hr", the integer spans 0 to 1, giving "5" and " hr" with the space
            // kept in the unit part. "1.5 hr" would give "1" and ".5 hr". Otherwise, for example
            // when the unit comes before the number, the whole text becomes the first part and the
            // second part is empty.
            return if ((position.endIndex > 0) && (position.beginIndex == 0)) {
                NamePair(
                    formatted.substring(0, position.endIndex),
                    formatted.substring(position.endIndex)
                )
            } else {
                NamePair(formatted, "")
            }
        }
    }
}

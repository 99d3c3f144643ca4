/*
 * Serializable DTO that provideValue turns into a UserFlightFullStatsDelayInfo. It keeps each raw
 * width and also derives a weight for it relative to the largest width, and it converts the
 * optional style into a WorstDelayInfo.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Serializable
import kotlin.math.max

@Serializable
class WeightedLayoutDTO(
    val id: Int,
    val span: Int,
    val totalWidth: Int,
    val widthA: Int,
    val widthB: Int,
    val widthC: Int,
    val style: StyleDTO?
) : ValueSource3 {
    /**
     * fontWeight defaults to null, so input may omit it. fontFamily and fontWeight are passed
     * together into an AirlineImage.
     */
    @Serializable
    class StyleDTO(
        val label: String,
        val order: Int,
        val fillColor: String,
        val strokeColor: String,
        val textColor: String,
        val fontFamily: String,
        val fontWeight: String? = null,
        val createdDate: LocalDate,
        val lastUsedMillis: Long,
        val ttlMillis: Long?,
    ): ValueSource3 {

        override fun provideValue(): UserFlightFullStatsDelayInfo.WorstDelayInfo {
            return UserFlightFullStatsDelayInfo.WorstDelayInfo(
                label = label,
                order = order,
                fillColor = fillColor,
                strokeColor = strokeColor,
                textColor = textColor,
                airlineImage = AirlineVisuals.AirlineImage(fontFamily, fontWeight),
                createdDate = createdDate,
                lastUsedMillis = lastUsedMillis,
                ttlMillis = ttlMillis
            )
        }
    }

    override fun provideValue(): UserFlightFullStatsDelayInfo {
        // The divisor is the largest of the four widths, raised to 1 when it is below 1, so
        // all-zero or negative widths never divide by zero.
        val safeCategoryTotalWidth = max(
            totalWidth,
            max(
                widthA,
                max(widthB, widthC)
            )
        ).let { if (it < 1) 1 else it }

        // Each weight is floored at 0.01. For example, with totalWidth 200, widthA 1 and widthB 0,
        // the weights are 1.0, 0.01 (from 0.005) and 0.01.
        val minWeight = 0.01f
        val totalWidth = totalWidth.toFloat() / safeCategoryTotalWidth.toFloat()
        val totalWidth2 = if (totalWidth < minWeight) minWeight else totalWidth
        val widthA = widthA.toFloat() / safeCategoryTotalWidth.toFloat()
        val widthA2 = if (widthA < minWeight) minWeight else widthA
        val widthB = widthB.toFloat() / safeCategoryTotalWidth.toFloat()
        val widthB2 = if (widthB < minWeight) minWeight else widthB
        val widthC = widthC.toFloat() / safeCategoryTotalWidth.toFloat()
        val widthC2 = if (widthC < minWeight) minWeight else widthC

        // The local vals shadow the properties, so this. is what selects the raw integer widths
        // here.
        return UserFlightFullStatsDelayInfo(
            id = id,
            span = span,
            totalWidth = this.totalWidth,
            totalWeight = totalWidth2,
            widthA = this.widthA,
            weightA = widthA2,
            widthB = this.widthB,
            weightB = widthB2,
            widthC = this.widthC,
            weightC = widthC2,
            style = style?.provideValue()
        )
    }
}

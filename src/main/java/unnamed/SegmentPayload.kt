/*
 * A serializable route segment with a start point, an end point and an optional progress.
 * provideValue converts it into a CurrencyRate, and the nested PointPayload converts one point the
 * same way.
 */
package unnamed

import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
internal class SegmentPayload(
    val start: PointPayload,
    val end: PointPayload,
    val progress: Float?,
) : ValueSource3 {
    override fun provideValue(): CurrencyRate =
        CurrencyRate(
            start = CurrencyRate.Point(start.city, start.code),
            end = CurrencyRate.Point(end.city, end.code),
            progress = progress ?: 0f,
        )

    companion object

    @KotlinxSerializable
    internal class PointPayload(
        val city: String,
        val code: String,
    ) : ValueSource3 {
        override fun provideValue(): CurrencyRate.Point = CurrencyRate.Point(city, code)

        companion object
    }
}

/*
 * Serializable source that builds a new AirportTransportPriceInfo on each call, from size and a
 * CurrencyRate made of the labels' city and code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TextAndStyleProvider(
    val size: Float,
    val labels: PointPayload,
) : ValueSource3 {
    override fun provideValue(): Any {
        val city = labels.city
        val code = labels.code
        val currency = CurrencyRate(city, code)
        return AirportTransportPriceInfo(size, currency)
    }
}

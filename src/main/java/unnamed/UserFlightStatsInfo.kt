package unnamed

import kotlinx.serialization.Serializable

/**
 * Информация о пользовательской статистике полетов.
 * Содержит данные о количестве дней, часов, полетов и пройденном расстоянии.
 */
@Serializable
data class UserFlightStatsInfo(
    val totalDays: Float,
    val totalHours: Float,
    val totalFlights: Int,
    val totalDistance: FlightSerialMeta.Distance,
    val flags: List<Any>
) {
    companion object
}

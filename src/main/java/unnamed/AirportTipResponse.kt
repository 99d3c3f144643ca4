/*
 * Serializable payload for an airport tip that turns itself into a Transfer.CommonTransfer through
 * provideValue. It fills defaults for missing fields and converts the nested location and user
 * info into their domain forms.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AirportTipResponse(
    val createdAt: Long,
    val updatedAt: Long,
    val likesCount: Long,
    val type: String?,
    val rating: Float?,
    val title: String?,
    val description: String?,
    val authorName: String?,
    val imageUrl: String?,
    val airportId: Long?,
    val location: ShareLinkData?,
    val userInfo: FlightStatusInfo
) : ValueSource3<Transfer.CommonTransfer> {
    override fun provideValue(): Transfer.CommonTransfer {
        // The type is matched against each RiskType.rawType, with a null type compared as an empty
        // string, and falls back to RiskType.Unknown when nothing matches. A null rating becomes
        // 0F and a null airportId becomes 0.
        return Transfer.CommonTransfer(
            type = RiskType.entries.firstOrNull { it.rawType == (type ?: "") } ?: RiskType.Unknown,
            rating = rating?.toFloat() ?: 0F,
            title = title,
            description = description,
            authorName = authorName,
            imageUrl = imageUrl,
            airportId = airportId ?: 0,
            userInfo = userInfo.provideValue(),
            location = location?.let { FlightDetailsAirlineSocialsInfo(it.title, it.iconUrl, it.description, it.link) },
            likesCount = likesCount,
            updatedAt = updatedAt,
            createdAt = createdAt,
        )
    }
}

/*
 * Serializable share-link fields that provideValue maps to a FlightDetailsAirlineSocialsInfo,
 * passing iconUrl before description.
 */
package unnamed

@kotlinx.serialization.Serializable
class  ShareLinkData(
    val title: String,
    val description: String,
    val iconUrl: String,
    val link: String
): SimpleShareEntity {

    override fun provideValue() = FlightDetailsAirlineSocialsInfo(title, iconUrl, description, link)

    companion object
}

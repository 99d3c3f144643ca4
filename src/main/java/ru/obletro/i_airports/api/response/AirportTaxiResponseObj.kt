/*
 * Decodes one taxi entry of an airport's transport data from JSON and maps it to the domain Taxi
 * model through transform(). Missing optional fields stay null, except that an absent title
 * becomes an empty string and absent tags become an empty list. The app id is taken from the store
 * link.
 */
package ru.obletro.i_airports.api.response

import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.AirportPublicTransportTag
import unnamed.MappableResponse

/**
 * The id and webUrl fields are non-null with no defaults, so JSON without either key fails to
 * decode.
 */
@Serializable
class AirportTaxiResponseObj(
    @SerialName("id")
    val id: Long,
    @SerialName("title")
    val title: String?,
    @SerialName("webUrl")
    val webUrl: String,
    @SerialName("googlePlayUrl")
    val googlePlayUrl: String?,
    @SerialName("squareImage")
    val squareImage: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("tags")
    val tags: List<String>?,
    @SerialName("journeyTime")
    val journeyTime: AirportTransportJourneyTimeObj?,
    @SerialName("price")
    val price: AirportTransportPriceObj?
) : MappableResponse<AirportFullInfo.AirportTransport.Taxi> {
    // Reads the "id" query parameter of the store link; any parse failure yields null.
    private fun fetchAppIdFromStoreUrl(): String? {
        return googlePlayUrl?.let { url ->
            runCatching {
                // For example, a link ending in "?id=x.y" gives "x.y", and a link without that
                // parameter gives null.
                Uri.parse(url).getQueryParameter("id")
            }.getOrNull()
        }
    }

    /**
     * The appId is always null when googlePlayUrl is absent. The nested journey time and price are
     * transformed only when they are present.
     */
    override fun transform(): AirportFullInfo.AirportTransport.Taxi =
        AirportFullInfo.AirportTransport.Taxi(
            id = id,
            title = title ?: "",
            webUrl = webUrl,
            playStoreUrl = googlePlayUrl,
            appId = fetchAppIdFromStoreUrl(),
            squareImage = squareImage,
            description = description,
            tags = AirportPublicTransportTag.fromList(tags.orEmpty()),
            journeyTime = journeyTime?.transform(),
            price = price?.transform(),
        )
}

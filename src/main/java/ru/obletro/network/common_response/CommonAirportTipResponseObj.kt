package ru.obletro.network.common_response

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.tips.AirportTipAuthorInfo
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.domain.airport.tips.AirportTipPhoto
import ru.obletro.domain.airport.tips.AirportTipRating
import ru.obletro.domain.airport.tips.AirportTipStatus
import ru.obletro.domain.airport.tips.AirportUserRating
import ru.obletro.network.common_response.airport.AirportTipAuthorResponseObj
import ru.obletro.network.common_response.airport.AirportTipRatingResponseObj
import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer

/**
 * A tip about an airport as the API gives it. Missing values fall back to: id 0, empty text, no
 * votes, the Other category, the Review status, no vote of the user's, now as the creation time.
 */
@Serializable
class CommonAirportTipResponseObj(
    @SerialName("id")
    val id: Long?,
    @SerialName("text")
    val text: String?,
    @SerialName("rating")
    val rating: AirportTipRatingResponseObj?,
    @SerialName("category")
    val category: String?,
    @SerialName("status")
    val status: String?,
    @SerialName("myRating")
    val myRating: String?,
    @SerialName("createdAt")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val createdAt: ZonedDateTime?,
    @SerialName("photos")
    val photos: List<String>?,
    @SerialName("thumbnails")
    val thumbnails: List<String>?,
    @SerialName("airport")
    val airport: AirportTipAirportResponseObj?,
    @SerialName("author")
    val author: AirportTipAuthorResponseObj?,
    @SerialName("isMy")
    val isMy: Boolean?,
    @SerialName("aiGenerated")
    val aiGenerated: Boolean?,
    @SerialName("source")
    val source: String?,
) : MappableResponse<AirportTipInfo> {

    override fun transform() = AirportTipInfo(
        id = id ?: 0L,
        text = text ?: "",
        rating = AirportTipRating(rating?.upvotes ?: 0L, rating?.downvotes ?: 0L),
        category = AirportTipCategory.fromTypeOrNull(category ?: "") ?: AirportTipCategory.Other,
        status = AirportTipStatus.entries.firstOrNull { it.name.equals(status, ignoreCase = true) }
            ?: AirportTipStatus.Review,
        userRating = when (myRating) {
            "upvote" -> AirportUserRating.Upvote
            "downvote" -> AirportUserRating.DowntVote
            else -> AirportUserRating.None
        },
        createdAt = createdAt ?: ZonedDateTime.now(),
        // Each photo is paired with the preview at the same position.
        photos = photos.orEmpty().zip(thumbnails.orEmpty()) { image, preview -> AirportTipPhoto(image, preview) },
        airport = airport?.toBriefInfo(),
        author = author?.let { AirportTipAuthorInfo(it.name ?: "", it.avatar, it.verified ?: false) },
        isMyTip = isMy ?: false,
        aiInfo = if (aiGenerated == true) AirportTipInfo.AIGenerationInfo(source) else null,
    )
}

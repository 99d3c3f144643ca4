package ru.obletro.domain.airport.tips

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * Only author, airport and aiInfo may be null.
 */
@Serializable
data class AirportTipInfo(
    val id: Long,
    val text: String,
    val rating: AirportTipRating,
    val category: AirportTipCategory,
    val status: AirportTipStatus,
    val userRating: AirportUserRating,
    @Serializable(with = DomainZonedDateTimeSerializer::class) val createdAt: ZonedDateTime,
    val photos: List<AirportTipPhoto>,
    val airport: AirportBriefInfo?,
    val author: AirportTipAuthorInfo?,
    val isMyTip: Boolean,
    val aiInfo: AIGenerationInfo?
) {

    /**
     * The tip with the user's vote turned on or off: voting the same way again takes the vote
     * back, voting the other way moves it; the counters follow the vote.
     */
    fun toggleUserRating(upvote: Boolean): AirportTipInfo {
        val vote = if (upvote) AirportUserRating.Upvote else AirportUserRating.DowntVote
        val newRating = if (userRating == vote) AirportUserRating.None else vote
        fun count(of: AirportUserRating) = (if (newRating == of) 1L else 0L) - (if (userRating == of) 1L else 0L)
        return copy(
            userRating = newRating,
            rating = AirportTipRating(
                upvotes = rating.upvotes + count(AirportUserRating.Upvote),
                downvotes = rating.downvotes + count(AirportUserRating.DowntVote),
            ),
        )
    }

    @Serializable
    data class AIGenerationInfo(
        val source: String?
    )
}

package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Only author, airport and aiInfo may be null; photos is untyped.
 */
@Serializable
data class AirportTipInfo(
    val id: Long,
    val text: String,
    val rating: TipRating,
    val category: ViewMode,
    val status: TipStatus,
    val userRating: VoteState,
    @Serializable(with = ZonedDateTimeSerializer::class) val createdAt: ZonedDateTime,
    val photos: List<Any?>,
    val airport: Airport2?,
    val author: AirportTipAuthorInfo?,
    val isMyTip: Boolean,
    val aiInfo: AIGenerationInfo?
) {

    @Serializable
    data class AIGenerationInfo(
        val source: String?
    )
}

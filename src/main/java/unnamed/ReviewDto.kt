/*
 * Holds a review record read through kotlinx.serialization, with every field nullable.
 * provideValue converts it into an AirportTipInfo and replaces each missing value with a default:
 * zero, an empty string, false, an empty list, the current time or a fallback enum entry. The
 * author is converted through its own provideValue.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
class ReviewDto(
    val id: Long?,
    val title: String?,
    val counts: ReviewCounts?,
    val category: String?,
    val reviewType: String?,
    val voteType: String?,
    @Serializable(with = ZonedDateTimeSerializer::class) val createdAt: ZonedDateTime?,
    val tagIds: List<String>?,
    val tagNames: List<String>?,
    val author: FlightStatusInfo?,
    val media: ReviewMedia?,
    val verified: Boolean?,
    val canReply: Boolean?,
    val replyText: String?
) : ValueSource3 {

    override fun provideValue(): Any {
        val safeId = id ?: 0L
        val id = safeId

        val safeTitle = title ?: ""
        val title = safeTitle

        val verified = verified ?: false
        val boolean = verified

        // Missing counts give 0 and 0 votes; a missing upvotes or downvotes value inside counts
        // becomes 0 on its own.
        val votes = counts?.let { ReviewVotes(it.upvotes ?: 0L, it.downvotes ?: 0L) } ?: ReviewVotes(0L, 0L)

        val rawSource = category ?: ""
        val os = SourceObject.fromValue(rawSource) ?: SourceObject.Other

        val rawType = reviewType ?: ""
        // Falls back to ReviewType.Review when no entry's value matches.
        val rt = ReviewType.entries.firstOrNull { it.value == rawType } ?: ReviewType.Review

        val s = voteType
        val vote = if (s != null) {
            if (s == "upvote") VoteState.Upvote
            else if (s == "downvote") VoteState.DowntVote
            else VoteState.None
        } else {
            VoteState.None
        }

        val ts = createdAt ?: ZonedDateTime.now()

        // Pairs each tag id with the tag name at the same position; extra entries are dropped
        val tags = tagIds?.let { ids ->
            val names = tagNames ?: emptyList()
            val maxLen = Math.min(ids.size, names.size)
            val list = ArrayList<AirportTipPhoto>(maxLen)
            val iter1 = ids.iterator()
            val iter2 = names.iterator()
            // For example, ids [a, b, c] with names [x, y] give two tags, (a, x) and (b, y); a
            // null tagIds gives an empty list even when names exist.
            while (iter1.hasNext() && iter2.hasNext()) {
                list.add(AirportTipPhoto(iter1.next(), iter2.next()))
            }
            list
        } ?: emptyList()

        val st = author?.provideValue()

        val media = media?.let { AirportTipAuthorInfo(it.name ?: "", it.avatar, it.verified ?: false) }

        val canReply = canReply ?: false
        val v = canReply

        val replyText = replyText
        // The reply text is kept only when canReply is true; otherwise ai is null even if
        // replyText is set.
        val ai = if (v) AirportTipInfo.AiGenerationInfo(replyText) else null

        return AirportTipInfo(id, title, votes, os, rt, vote, ts, tags, st, media, boolean, ai)
    }
}

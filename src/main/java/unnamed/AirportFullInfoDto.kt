/*
 * Maps a decoded airport DTO tree into UserFlightStatsShareInfo domain objects. Every nested class
 * implements ValueSource3 with a provideValue that builds its domain counterpart. The top-level
 * provideValue converts the single segment directly and the segment list through provideValues.
 * Itinerary and Segment both yield a YearPart and apply the same type and class code rules.
 * Itinerary forwards Int-keyed counts and an empty last list, while Segment forwards an empty
 * counts map and at most three tags.
 */
package unnamed

import java.time.LocalDate

import kotlinx.serialization.Serializable

@Serializable
internal class AirportFullInfoDto(
        val id: String,
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
        val code: String,
        val name: String,
        val note: String,
        val duration: Int?,
        val segment: AirportFullInfoDto.Segment,
        val segments: List<AirportFullInfoDto.Segment>
) : ValueSource3<UserFlightStatsShareInfo> {


    override fun provideValue(): UserFlightStatsShareInfo {
        var sourcesegment = this.segment.provideValue()
        var optIntTimes = this.duration
        // A missing duration becomes 0, so the domain object cannot tell an absent duration from a
        // zero one.
        val durationVal = optIntTimes ?: 0
        return UserFlightStatsShareInfo(this.id,
                this.date,
                this.code,
                this.name,
                this.note,
                durationVal,
                sourcesegment,
                provideValues(this.segments))
    }



    @Serializable
    class Countries(
            val code: Int,
            val items: List<String>
    ) : ValueSource3<UserFlightStatsShareInfo.Countries> {


        override fun provideValue(): UserFlightStatsShareInfo.Countries {
            // The domain constructor takes items before code, the reverse of this class's field
            // order.
            return UserFlightStatsShareInfo.Countries(this.items, this.code)
        }
    }
    @Serializable
    class Counts(
            val start: Int,
            val end: Int,
            val counts: Map<String, Int>?
    ) : ValueSource3<UserFlightStatsShareInfo.TopYear> {


        override fun provideValue(): UserFlightStatsShareInfo.TopYear {
            var objstart = this.start
            var objend = this.end
            // A null map counts as empty. Parsed keys can collide: with {"2019": 4, "07": 2, "7":
            // 5} the result is {2019: 4, 7: 5}, because "07" and "7" both parse to 7 and toMap
            // keeps whichever pair comes later in iteration order.
            var objcounts = this.counts.orEmpty()
            // keys that are not numbers are skipped
            var objcountsmap = objcounts.mapNotNull { (key, value) ->
                key.toIntOrNull()?.let { it to value }
            }.toMap()
            // TopYear takes the map first and start and end after it; start and end pass through
            // unchecked, so start greater than end is not rejected here.
            return UserFlightStatsShareInfo.TopYear(objcountsmap, objstart,objend)
        }
    }



    @Serializable
    class Itinerary(
            val id: Int,
            val code: Int,
            val point: Point,
            val index: Int,
            val depth: Int,
            val carrier: Countries,
            val stops: List<String>,
            val rating: Float,
            val weight: Int,
            val typeCode: Int?,
            val classCode: Int?,
            val counts: Map<String, Int>?
    ) : ValueSource3<UserFlightStatsShareInfo.YearPart> {

        override fun provideValue(): UserFlightStatsShareInfo.YearPart {
            // The point is converted through its own provideValue, while carrier is rebuilt inline
            // rather than via Countries.provideValue, with the same items-then-code order.
            var source = this.point.provideValue()
            var sourcecarriertransform = this.carrier
            var sourcecarrierobj = UserFlightStatsShareInfo.Countries(sourcecarriertransform.items, sourcecarriertransform.code)
            var sourcetypeFromValue = this.typeCode
            // A missing typeCode, or one for which fromCode returns null, becomes
            // YearPartType.Undefined, so unknown codes never fail the mapping.
            var sourcezFromValue: YearPartType = if (sourcetypeFromValue != null) {
                YearPartType.fromCode(sourcetypeFromValue) ?: YearPartType.Undefined
            } else {
                YearPartType.Undefined
            }
            var sourcevFromValue = this.classCode
            // Only class codes 0 through 6 become Known: for example 3 gives Known(3), while -1, 7
            // or a missing code give Undefined.
            var sourceClassFromValue: YearPartClass = if (sourcevFromValue != null) {
                when {
                    (sourcevFromValue < 0) or (sourcevFromValue >= 7) -> YearPartClass.Undefined
                    else -> YearPartClass.Known(sourcevFromValue)
                }
            } else {
                YearPartClass.Undefined
            }
            var providcountstransform = this.counts.orEmpty()
            // keys that are not numbers are skipped
            var providcountvTopic = providcountstransform.mapNotNull { (key, value) ->
                key.toIntOrNull()?.let { it to value }
            }.toMap()

            // For itineraries the last YearPart argument is always an empty list; only Segment
            // fills it.
            var providcountvDentires: List<Nothing> = emptyList()

            return UserFlightStatsShareInfo.YearPart(this.id,
                    this.code,
                    source,
                    this.index,
                    this.depth,
                    sourcecarrierobj,
                    provideValues(this.stops),
                    this.rating,
                    this.weight,
                    sourcezFromValue,
                    sourceClassFromValue,
                    providcountvTopic,
                    providcountvDentires)
        }
    }

    @Serializable
    class Segment(
            val id: Int,
            val point: Point,
            val order: Int,
            val count: Int,
            val carrier: Countries,
            val stops: List<String?>,
            val rating: Float,
            val weight: Int,
            val typeCode: Int?,
            val classCode: Int?,
            val tags: List<String>
    ) : ValueSource3<UserFlightStatsShareInfo.YearPart> {
        override fun provideValue(): UserFlightStatsShareInfo.YearPart {
            val source = this.point.provideValue()
            val sourcecarriertransform = this.carrier
            val sourcecarrierobj = UserFlightStatsShareInfo.Countries(sourcecarriertransform.items, sourcecarriertransform.code)
            val sourcetypeFromValue = this.typeCode
            val sourcezFromValue: YearPartType = if (sourcetypeFromValue != null) {
                YearPartType.fromCode(sourcetypeFromValue) ?: YearPartType.Undefined
            } else {
                YearPartType.Undefined
            }

            val sourcevFromValue = this.classCode
            val sourceClassFromValue: YearPartClass = if (sourcevFromValue != null) {
                when {
                    (sourcevFromValue < 0) or (sourcevFromValue >= 7) -> YearPartClass.Undefined
                    else -> YearPartClass.Known(sourcevFromValue)
                }
            } else {
                YearPartClass.Undefined
            }


            // Segments have no counts, so this map slot is always empty.
            val providcountvTopic: Map<Int, Int> = emptyMap()
            // only the first three tags are kept
            val providcountvDentires = provideValues(this.tags).take(3)
            // The first YearPart slot gets 0 and the second gets this segment's id, the slot
            // Itinerary fills with its code; order and count fill the slots Itinerary fills with
            // index and depth.
            return UserFlightStatsShareInfo.YearPart(0,
                    this.id,
                    source,
                    this.order,
                    this.count,
                    sourcecarrierobj,
                    provideValues(this.stops),
                    this.rating,
                    this.weight,
                    sourcezFromValue,
                    sourceClassFromValue,
                    providcountvTopic,
                    providcountvDentires)
        }

    }

}

/*
 * Holds a carrier's list of FlightStatus entries and an optional update time, works out which
 * status applies at a given moment, and writes itself to and from a Parcel. findTimeline returns a
 * terminal status as soon as one exists. Otherwise it needs a Scheduled and a Landed entry: it
 * returns Scheduled up to the scheduled end and Landed from arrival on. In between it returns the
 * first in-flight stage whose window contains the time. The Parcel layout is a count, then each
 * status, then updatedAt, and createFromParcel must read it back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
data class Carrier(
    val timelines: List<FlightStatus>,
    @KotlinxSerializable(with = ZonedDateTimeSerializer::class) val updatedAt: ZonedDateTime? = null,
) : Parcelable {

    /**
     * Takes the first EnRoute in list order and returns null when the list has none.
     */
    fun getFirstStatusGroup(): FlightStatus.EnRoute? {
        return timelines.filterIsInstance<FlightStatus.EnRoute>().firstOrNull()
    }

    /**
     * Uses the current clock and a predicate that accepts every status, so any in-flight stage can
     * match.
     */
    fun getCurrentTimeline(): FlightStatus =
        findTimeline(ZonedDateTime.now()) { true }

    /**
     * Returns the [FlightStatus] corresponding to the specified [time], [predicate] allowing
     * further filters over which status should be returned
     */
    fun findTimeline(time: ZonedDateTime, predicate: (FlightStatus) -> Boolean): FlightStatus {
        // Find leaf timelines (ie: statuses that will not have any other status after them)
        val leaf: FlightStatus? =
            timelines.find { status -> status is FlightStatus.Diverted || status is FlightStatus.Unknown || status is FlightStatus.Cancelled }
        val scheduledTimeline: FlightStatus.Scheduled? =
            timelines.filterIsInstance<FlightStatus.Scheduled>().firstOrNull()
        // Stays null when there is no Landed entry, even if a GateArrival exists, because the gate
        // data only replaces fields of an existing Landed.
        val arrivalStatus: FlightStatus.Landed? = timelines.filterIsInstance<FlightStatus.Landed>()
            .firstOrNull()?.let { landed ->
                // Use the gate arrival times when available, keeping the baggage of the landing
                val gateArrival =
                    timelines.filterIsInstance<FlightStatus.GateArrival>().firstOrNull()
                gateArrival?.let { FlightStatus.Landed(it.endTime, it.realEndTime, landed.baggage) }
                    ?: landed
            }
        // Prefers the actual landing time over the planned one, and is null only when there is no
        // arrival status.
        @KotlinxSerializable(with = ZonedDateTimeSerializer::class) val endTime: ZonedDateTime? = arrivalStatus?.let { it.realTime ?: it.time }
        // The order of these checks matters: a terminal status such as Diverted is returned even
        // when Scheduled or Landed is absent, because it is checked before the anchors are
        // required.
        if (timelines.isEmpty()) return FlightStatus.Unknown
        if (leaf != null) return leaf
        if (scheduledTimeline == null || arrivalStatus == null || endTime == null) return FlightStatus.Unknown
        // Both bounds are inclusive. For example, with a scheduled end of 10:00 and a landing time
        // of 14:00, a time of 09:30 or 10:00 gives Scheduled, 14:00 gives the Landed status, and
        // 12:00 gives null and falls through to the in-flight search.
        val baseResult: FlightStatus? = when {
            // Time is before or equal to the scheduled timeline
            time.isBefore(scheduledTimeline.endTime) || time.isEqual(scheduledTimeline.endTime) -> scheduledTimeline
            // Time is after or equal to the arrival end time
            time.isAfter(endTime) || time.isEqual(endTime) -> arrivalStatus
            // Time is in between scheduled and arrival
            else -> null
        }
        // Flight still in air
        return baseResult ?: timelines.filter {
            // Only the six in-flight kinds that the predicate accepts become candidates, and their
            // list order is kept; if none of them matches the time, the result is Unknown.
            when (it) {
                is FlightStatus.CheckIn -> predicate(it)
                is FlightStatus.Boarding -> predicate(it)
                is FlightStatus.Departure -> predicate(it)
                is FlightStatus.TakeOff -> predicate(it)
                is FlightStatus.EnRoute -> predicate(it)
                is FlightStatus.GateArrival -> predicate(it)
                else -> false
            }

        }.let { candidates ->
            // Find first timeline where time is in range
            candidates.withIndex().firstOrNull { (index, status) ->
                val previous: FlightStatus? = candidates.getOrNull(index - 1)
                // This is the end of the previous candidate, using the actual end where the type
                // has one (CheckIn only has a planned end). For the first candidate it falls back
                // to the scheduled end. It is passed to isBetween together with the status's own
                // window.
                @KotlinxSerializable(with = ZonedDateTimeSerializer::class) val lastTimelineEnd: ZonedDateTime = (when (previous) {
                    is FlightStatus.CheckIn -> previous.endTime
                    is FlightStatus.Boarding -> previous.realEndTime ?: previous.endTime
                    is FlightStatus.Departure -> previous.realEndTime ?: previous.endTime
                    is FlightStatus.TakeOff -> previous.realEndTime ?: previous.endTime
                    is FlightStatus.EnRoute -> previous.realArrivalTime ?: previous.arrivalTime
                    is FlightStatus.GateArrival -> previous.realEndTime ?: previous.endTime
                    else -> null
                }) ?: scheduledTimeline.endTime

                // Each kind prefers actual times over planned ones where it has them. CheckIn uses
                // only planned times, and Departure uses its planned start with its actual end.
                when (status) {
                    is FlightStatus.CheckIn ->
                        time.isBetween(status.startTime, status.endTime, lastTimelineEnd)

                    is FlightStatus.Boarding ->
                        time.isBetween(
                            status.realStartTime ?: status.startTime,
                            status.realEndTime ?: status.endTime,
                            lastTimelineEnd,
                        )

                    is FlightStatus.Departure ->
                        time.isBetween(
                            status.startTime,
                            status.realEndTime ?: status.endTime,
                            lastTimelineEnd
                        )

                    is FlightStatus.TakeOff ->
                        time.isBetween(
                            status.realStartTime ?: status.startTime,
                            status.realEndTime ?: status.endTime,
                            lastTimelineEnd
                        )

                    is FlightStatus.GateArrival ->
                        time.isBetween(
                            status.realStartTime ?: status.startTime,
                            status.realEndTime ?: status.endTime,
                            lastTimelineEnd
                        )

                    is FlightStatus.EnRoute -> {
                        // EnRoute checks its own window directly and ignores lastTimelineEnd. The
                        // start is inclusive and the end exclusive: with a departure at 10:00 and
                        // an arrival at 12:00, 10:00 matches and 12:00 does not.
                        val start = status.realDepartureTime ?: status.departureTime
                        val end = status.realArrivalTime ?: status.arrivalTime
                        (time.isAfter(start) || time.isEqual(start)) && time.isBefore(end)
                    }

                    else -> false
                }
            }?.value
        }
            ?: FlightStatus.Unknown
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FlightTimelinesInfo(timelines=$timelines, updatedAt=$updatedAt)"
    }

    /**
     * Writes the count first so the reader knows how many statuses follow; updatedAt is written
     * last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes timelines
            writeInt(timelines.size)
            timelines.forEach { writeParcelable(it, flags) }
            // Writes updated
            writeSerializable(updatedAt)
        }
    }

    companion object CREATOR : Parcelable.Creator<Carrier> {
        override fun createFromParcel(parcel: Parcel): Carrier {
            val size = parcel.readInt()
            val timelines = ArrayList<FlightStatus>(size)
            repeat(size) {
                // Uses Carrier's class loader to load the FlightStatus subclasses; a null entry
                // read back throws because of the non-null assertion.
                timelines.add(parcel.readParcelable<FlightStatus>(Carrier::class.java.classLoader)!!)
            }
            // updatedAt is read after all statuses, matching the write order, and the cast accepts
            // null.
            return Carrier(timelines, parcel.readSerializable() as ZonedDateTime?)
        }

        override fun newArray(size: Int): Array<Carrier?> = arrayOfNulls(size)
    }
}

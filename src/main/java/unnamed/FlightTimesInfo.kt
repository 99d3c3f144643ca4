/*
 * Describes a flight's timing as departure, arrival and optional totals, each built from time
 * points with scheduled, estimated and actual values or from minute counts in the same three
 * forms. All classes work with kotlinx.serialization and Parcelable. The nested classes get their
 * parcel code from @Parcelize, while the outer class writes its own, so writeToParcel and CREATOR
 * must keep the same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class FlightTimesInfo(
    val departure: DepartureTimesInfo,
    val arrival: ArrivalTimesInfo,
    val totals: TotalsTimesInfo?
): Parcelable {

    @Serializable
    @Parcelize
    data class DepartureTimesInfo(
        val gateDeparture: TimePointInfo?,
        val taxi: MinutesInfo?,
        val takeOff: TimePointInfo?
    ) : Parcelable

    @Serializable
    @Parcelize
    data class ArrivalTimesInfo(
        val landing: TimePointInfo?,
        val taxi: MinutesInfo?,
        val gateArrival: TimePointInfo?
    ) : Parcelable

    @Serializable
    @Parcelize
    data class TotalsTimesInfo(
        val airTime: MinutesInfo?,
        val totalTime: MinutesInfo?
    ) : Parcelable

    @Serializable
    @Parcelize
    data class MinutesInfo(
        val scheduledMinutes: Int?,
        val estimatedMinutes: Int?,
        val actualMinutes: Int?
    ) : Parcelable

    @Serializable
    @Parcelize
    data class TimePointInfo(
        @Serializable(with = ZonedDateTimeSerializer::class) val scheduled: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class) val estimated: ZonedDateTime?,
        @Serializable(with = ZonedDateTimeSerializer::class) val actual: ZonedDateTime?
    ) : Parcelable

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Nested writers put fields only, with no type header, so the reader must name each type,
        // as CREATOR does with parcelableCreator.
        departure.writeToParcel(dest, flags)
        arrival.writeToParcel(dest, flags)

        // A leading int flags whether the optional totals follow
        totals?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightTimesInfo> {

            override fun createFromParcel(source: Parcel): FlightTimesInfo {

                return FlightTimesInfo(
                    departure = parcelableCreator<DepartureTimesInfo>().createFromParcel(source),
                    arrival = parcelableCreator<ArrivalTimesInfo>().createFromParcel(source),
                    totals = when (source.readInt()) {

                        1 -> parcelableCreator<TotalsTimesInfo>().createFromParcel(source)
                        else -> null
                    }
                )
            }

            override fun newArray(size: Int): Array<FlightTimesInfo?> {

                return arrayOfNulls(size)
            }
        }
    }
}

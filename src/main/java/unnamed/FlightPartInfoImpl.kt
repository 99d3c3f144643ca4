/*
 * Describes one end of a flight (airport, scheduled and real times, terminal and gate) and derives
 * an effective time that prefers the real time over the scheduled one. Several accessors fall back
 * to the current time when both times are missing. As a Parcelable it writes its fields in a fixed
 * order, which the CREATOR must read back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
data class FlightPartInfoImpl(
    val airport: AirportInfo,
    val scheduledTime: ZonedDateTime?,
    val realTime: ZonedDateTime?,
    val terminal: String?,
    val gate: String?
) : Parcelable {

    fun getEffectiveTime(): ZonedDateTime? {
        return realTime ?: scheduledTime
    }

    fun getEffectiveTimeOrNow(): ZonedDateTime {
        return this.getEffectiveTime() ?: ZonedDateTime.now()
    }

    fun getScheduledTimeOrNow(): ZonedDateTime {
        return scheduledTime ?: ZonedDateTime.now()
    }

    /**
     * Gives the zone offset of the effective time in minutes. For example, +03:00 is 10800
     * seconds, which gives 180; with neither time set it returns 0.
     */
    fun getUtcOffsetMinutes(): Long {
        val nullable = this.getEffectiveTime()
        return if (nullable != null) {
            val zoneOffset = nullable.offset
            val totalSeconds = zoneOffset.totalSeconds
            TimeUnit.SECONDS.toMinutes(totalSeconds.toLong())
        } else {
            0L
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        airport.writeToParcel(parcel, flags)
        parcel.writeSerializable(scheduledTime)
        parcel.writeSerializable(realTime)
        parcel.writeString(terminal)
        parcel.writeString(gate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPartInfoImpl> = ParcelCreator3(9)
    }
}

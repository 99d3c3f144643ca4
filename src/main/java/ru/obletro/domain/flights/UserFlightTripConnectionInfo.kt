/*
 * Models the connection between two legs of a user's trip as a sealed type with two variants.
 * Common carries airport-side details: risk type, relax index, terminals and gates, minimum
 * connection time and optional airline contacts. Manual carries an overlap flag, a distance and
 * both airports. Each variant supports kotlinx serialization and a hand-written Parcelable pair,
 * and its CREATOR must read fields in exactly the order writeToParcel writes them.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit

@Serializable
sealed class UserFlightTripConnectionInfo : Parcelable {
  abstract val fromId: Long
  abstract val toId: Long
  abstract val id: String
  abstract val durationMinutes: Long

  // A connection longer than a day counts as a stay.
  fun isStayConnection() = durationMinutes.toDuration(DurationUnit.MINUTES).inWholeHours > 24

  @Serializable
  data class Common(
      val riskType: UserFlightTripConnectionRiskType,
      val relaxIndex: Float,
      val fromTerminal: String?,
      val fromGate: String?,
      val toTerminal: String?,
      val toGate: String?,
      val minConnectionTimeMinutes: Long,
      val airportInfo: AirportBriefInfo,
      val airlineContacts: FlightDetailsAirlineSocialsInfo?,
      override val durationMinutes: Long,
      override val toId: Long,
      override val fromId: Long,
  ) : UserFlightTripConnectionInfo() {

    /**
     * For example, fromId 12 and toId 34 give "12_34", so any two connections between the same
     * pair of ids share an id.
     */
    override val id: String = "${fromId}_${toId}"

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Common> = object : Parcelable.Creator<Common> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
          // Arguments are read positionally, mirroring writeToParcel. The risk type travels as its
          // enum name, and valueOf throws if that name has no matching constant.
          Common(
              UserFlightTripConnectionRiskType.valueOf(readString()!!),
              readFloat(),
              readString(),
              readString(),
              readString(),
              readString(),
              readLong(),
              AirportBriefInfo.CREATOR.createFromParcel(parcel),
              when (readInt()) {
                // The int before the contacts is a presence flag. Any nonzero value means an
                // object follows.
                0 -> null
                else -> FlightDetailsAirlineSocialsInfo.CREATOR.createFromParcel(this)
              },
              readLong(),
              readLong(),
              readLong()
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<Common>(size)
      }
    }

    /**
     * Nested airports and contacts are written inline without a type marker, so their CREATORs are
     * called directly on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      writeString(riskType.name)
      writeFloat(relaxIndex)
      writeString(fromTerminal)
      writeString(fromGate)
      writeString(toTerminal)
      writeString(toGate)
      writeLong(minConnectionTimeMinutes)
      airportInfo.writeToParcel(parcel, flags)
      // Writing the flag before the optional contacts tells the reader whether to consume the
      // nested object.
      when (airlineContacts) {
        null -> writeInt(0)
        else -> {
          writeInt(1)
          airlineContacts.writeToParcel(parcel, flags)
        }
      }
      // The trailing order (duration, toId, fromId) matches the constructor's last parameters,
      // which the reader fills positionally.
      writeLong(durationMinutes)
      writeLong(toId)
      writeLong(fromId)
    }

    override fun describeContents() = 0
  }

  @Serializable
  data class Manual(
      val overlap: Boolean,
      val distance: MeasureUnit.DistanceUnit,
      val fromAirport: AirportBriefInfo,
      val toAirport: AirportBriefInfo,
      override val durationMinutes: Long,
      override val toId: Long,
      override val fromId: Long,
  ) : UserFlightTripConnectionInfo() {

    override val id: String = "${fromId}_${toId}"

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Manual> = object : Parcelable.Creator<Manual> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
          Manual(
              readInt() != 0,
              readParcelable(Manual::class.java.classLoader)!!,
              AirportBriefInfo.CREATOR.createFromParcel(parcel),
              AirportBriefInfo.CREATOR.createFromParcel(parcel),
              readLong(),
              readLong(),
              readLong()
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<Manual>(size)
      }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      // The boolean travels as 1 or 0, and the reader treats any nonzero value as true.
      writeInt(if (overlap) 1 else 0)
      // Distance goes through writeParcelable, which records its class, so the reader uses
      // readParcelable with this class's loader.
      writeParcelable(distance, flags)
      fromAirport.writeToParcel(parcel, flags)
      toAirport.writeToParcel(parcel, flags)
      writeLong(durationMinutes)
      writeLong(toId)
      writeLong(fromId)
    }

    override fun describeContents() = 0
  }
}

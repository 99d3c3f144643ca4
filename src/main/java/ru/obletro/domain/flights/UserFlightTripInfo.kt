/*
 * Holds one trip of a user's flights with its connections and metadata. It is serialized with
 * kotlinx.serialization and also passed through Android parcels by hand. getChangeType and
 * isCityChangedForConnection find a connection by id and read its endpoints, so they rely on
 * connection and flight ids in the lists matching. writeToParcel and the CREATOR's
 * createFromParcel write and read each field in the same fixed order, so adding, removing or
 * reordering a field means changing both.
 */
package ru.obletro.domain.flights

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit.DistanceUnit
import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * For kotlinx.serialization, date goes through DomainLocalDateSerializer, while the parcel path
 * uses Java serialization of LocalDate; the defaults for purpose, sources, status and
 * notificationLevel also fill serialized input that omits those keys.
 */
@Serializable
data class UserFlightTripInfo(
    val id: Long,
    @Serializable(DomainLocalDateSerializer::class)
    val date: LocalDate,
    val name: String,
    val durationMinutes: Long,
    val flights: List<UserFlightInfo>,
    val connections: List<UserFlightTripConnectionInfo>,
    val subscriptionType: FlightSubscriptionType,
    val totalDistance: DistanceUnit,
    val purpose: Purpose = Purpose.None,
    val sources: List<FlightSourceType> = listOf(FlightSourceType.Regular),
    val status: Status = Status.Active,
    val notificationLevel: NotificationsType? = null
) : Parcelable {

    enum class Status {
        Active,
        Finished
    }

    @Serializable
    enum class Purpose(val type: String) {
        Business("business"),
        Leisure("leisure"),
        Crew("crew"),
        None("");

        val isCrew
            get() = this == Crew
        val isNone
            get() = this == None

        companion object {
            /**
             * Matching is exact and case-sensitive, and a null or unmatched string falls back to
             * None: fromType("crew") gives Crew, while fromType("Crew") and fromType(null) give
             * None.
             */
            fun fromType(type: String?) = entries.find { it.type == type } ?: None
        }
    }

    /**
     * Result of getChangeType: the terminal variants come from Common connections, and the airport
     * and city variants from Manual ones.
     */
    sealed interface ChangeType {
        /**
         * Built only when both terminals are known, so the terminal fields are non-null here,
         * though the gates may still be null.
         */
        class TerminalChanged(
            val fromTerminal: String,
            val toTerminal: String,
            val fromGate: String?,
            val toGate: String?
        ) : ChangeType

        /**
         * Also returned for an unknown connection id, with all four fields null.
         */
        class TerminalNotChanged(
            val fromTerminal: String?,
            val toTerminal: String?,
            val fromGate: String?,
            val toGate: String?
        ) : ChangeType

        class AirportChanged(
            val distance: DistanceUnit,
            val fromFlag: String,
            val fromIata: String,
            val toFlag: String,
            val toIata: String
        ) : ChangeType

        /**
         * A null city name on either side arrives here as an empty string.
         */
        class CityChanged(
            val distance: DistanceUnit,
            val fromCityName: String,
            val fromFlag: String,
            val fromIata: String,
            val toCityName: String,
            val toFlag: String,
            val toIata: String
        ) : ChangeType
    }

    // Describes what changes at the given connection; an unknown connection counts as no terminal change
    fun getChangeType(connectionId: String): ChangeType {
        val connection = connections.find { it.id == connectionId }
            ?: return ChangeType.TerminalNotChanged(null, null, null, null)
        return when (connection) {
            is UserFlightTripConnectionInfo.Common -> {
                // Both terminals must be present and differ: terminals "1" and "2" give
                // TerminalChanged, while "1" and null, or "2" and "2", give TerminalNotChanged.
                if (connection.fromTerminal != null &&
                    connection.toTerminal != null &&
                    connection.fromTerminal != connection.toTerminal
                ) {
                    ChangeType.TerminalChanged(
                        fromTerminal = connection.fromTerminal!!,
                        toTerminal = connection.toTerminal!!,
                        fromGate = connection.fromGate,
                        toGate = connection.toGate
                    )
                } else {
                    ChangeType.TerminalNotChanged(
                        fromTerminal = connection.fromTerminal,
                        toTerminal = connection.toTerminal,
                        fromGate = connection.fromGate,
                        toGate = connection.toGate
                    )
                }
            }

            is UserFlightTripConnectionInfo.Manual -> {
                // Names may be null: two null names count as the same city and give
                // AirportChanged, while a null against a name gives CityChanged with "" on the
                // null side.
                if (connection.fromAirport.cityName != connection.toAirport.cityName) {
                    ChangeType.CityChanged(
                        connection.distance,
                        connection.fromAirport.cityName ?: "",
                        connection.fromAirport.countryFlag,
                        connection.fromAirport.iataCode,
                        connection.toAirport.cityName ?: "",
                        connection.toAirport.countryFlag,
                        connection.toAirport.iataCode
                    )
                } else {
                    ChangeType.AirportChanged(
                        connection.distance,
                        connection.fromAirport.countryFlag,
                        connection.fromAirport.iataCode,
                        connection.toAirport.countryFlag,
                        connection.toAirport.iataCode
                    )
                }
            }
        }
    }

    // Compares the arrival city of the incoming flight with the departure city of the outgoing one
    fun isCityChangedForConnection(connectionId: String): Boolean {
        // A failed lookup of the connection or of either flight yields false, not an error.
        val connection = connections.find { it.id == connectionId } ?: return false
        val departureFlight = flights.find { it.id == connection.fromId } ?: return false
        val arrivalFlight = flights.find { it.id == connection.toId } ?: return false
        // The flight found by fromId supplies its arrival city and the flight found by toId its
        // departure city, so different names, or a null against a name, give true.
        return departureFlight.arrivalInfo.airport.cityName != arrivalFlight.departureInfo.airport.cityName
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's parcel code looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightTripInfo> = object : Parcelable.Creator<UserFlightTripInfo> {

            override fun createFromParcel(source: Parcel): UserFlightTripInfo {
                // Reads must follow the exact order of writeToParcel; one mismatch shifts every
                // later value.
                val id = source.readLong()
                val date = source.readSerializable() as LocalDate
                val name = source.readString()!!
                val durationMinutes = source.readLong()
                val flightsCount = source.readInt()
                // Flights are written without a class name, so they are read straight through
                // UserFlightInfo.CREATOR, matching the direct writeToParcel calls.
                val flights = ArrayList<UserFlightInfo>(flightsCount).apply {
                    repeat(flightsCount) {
                        this.add(UserFlightInfo.CREATOR.createFromParcel(source))
                    }
                }
                val connectCount = source.readInt()
                val connections = ArrayList<UserFlightTripConnectionInfo>(connectCount).apply {
                    repeat(connectCount) {
                        // Connections were written with writeParcelable, which stores their class
                        // name, so readParcelable with this class loader rebuilds whichever
                        // subtype was written.
                        this.add(source.readParcelable(UserFlightTripInfo::class.java.classLoader)!!)
                    }
                }
                val subscriptionType =
                    source.readParcelable<FlightSubscriptionType>(UserFlightTripInfo::class.java.classLoader)!!
                val distance = source.readParcelable<DistanceUnit>(UserFlightTripInfo::class.java.classLoader)!!
                // Enums travel by name; valueOf throws IllegalArgumentException for a name with no
                // matching constant.
                val purpose = Purpose.valueOf(source.readString()!!)
                val sourceCount = source.readInt()
                val sources = ArrayList<FlightSourceType>(sourceCount).apply {
                    repeat(sourceCount) {
                        this.add(enumValueOf<FlightSourceType>(source.readString()!!))
                    }
                }
                val status = Status.valueOf(source.readString()!!)
                // No !! here because notificationLevel may be null; writeParcelable records the
                // null and readParcelable returns it.
                val notificationLevel =
                    source.readParcelable<NotificationsType>(UserFlightTripInfo::class.java.classLoader)

                return UserFlightTripInfo(
                    id = id,
                    date = date,
                    name = name,
                    durationMinutes = durationMinutes,
                    flights = flights,
                    connections = connections,
                    subscriptionType = subscriptionType,
                    totalDistance = distance,
                    purpose = purpose,
                    sources = sources,
                    status = status,
                    notificationLevel = notificationLevel
                )
            }

            override fun newArray(size: Int): Array<UserFlightTripInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // LocalDate is written as a Java Serializable object and read back by readSerializable
        // with a cast.
        dest.writeSerializable(date)
        dest.writeString(name)
        dest.writeLong(durationMinutes)
        dest.writeInt(flights.size)
        flights.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(connections.size)
        connections.forEach { dest.writeParcelable(it, flags) }
        dest.writeParcelable(subscriptionType, flags)
        dest.writeParcelable(totalDistance, flags)
        // The constant name, not the type string, is written so that Purpose.valueOf can read it
        // back; None writes "None".
        dest.writeString(purpose.name)
        dest.writeInt(sources.size)
        sources.forEach { dest.writeString(it.name) }
        dest.writeString(status.name)
        dest.writeParcelable(notificationLevel, flags)
    }

}

/*
 * An immutable record of one user trip with its date, duration, distance and several string
 * attributes; notificationLevel is the only field that may be null.
 */
package unnamed

import java.time.LocalDate

data class UserTripsDto(
    val id: Long,
    val date: LocalDate,
    val name: String,
    val durationMinutes: Long,
    val distanceValue: Int,
    val distanceType: String,
    val purpose: String,
    val status: String,
    val notificationLevel: String?,
    val sources: String,
    val flights: String,
    val connections: String,
    val ownership: String,
    val type: String,
) {
    /**
     * Prints every field in declaration order under the UserTripsDTO name, while equals, hashCode
     * and copy stay as the data class generates them.
     */
    override fun toString(): String {
        return "UserTripsDTO(" +
            "id=$id, " +
            "date=$date, " +
            "name=$name, " +
            "durationMinutes=$durationMinutes, " +
            "distanceValue=$distanceValue, " +
            "distanceType=$distanceType, " +
            "purpose=$purpose, " +
            "status=$status, " +
            "notificationLevel=$notificationLevel, " +
            "sources=$sources, " +
            "flights=$flights, " +
            "connections=$connections, " +
            "ownership=$ownership, " +
            "type=$type" +
            ")"
    }
}

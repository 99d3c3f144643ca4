/*
 * Declares a Room entity class with no fields of its own, whose instances all compare equal, share
 * one hash code and print the same constant text.
 */
package unnamed

import androidx.room.Entity

@Entity(tableName = "flight_widget_info_table", primaryKeys = ["id"])
class FlightWidgetInfoDto {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlightWidgetInfoDto) {
            return false
        }
        // Any two instances of this class are equal, since there is no state to compare.
        return true
    }

    /**
     * All instances share one fixed hash code, consistent with equals.
     */
    override fun hashCode(): Int {
        // 0L.hashCode() evaluates to 0.
        return 0L.hashCode()
    }

    override fun toString(): String {
        // The text is a constant, so it never reflects the state of an instance.
        return "FlightWidgetInfoDTO(id=0, status=null, flightIata=null, date=null, departureIata=null, arrivalIata=null, departureTime=null, scheduledDepartureTime=null, arrivalTime=null, scheduledArrivalTime=null, departureGate=null, arrivalGate=null, departureTerminal=null, arrivalTerminal=null, progress=0.0, airlineSquareImage=null, baggage=null, bookingCode=null, seatNumber=null, seatType=null, seatClass=null, departureCityName=null, arrivalCityName=null, airport=null, flightStats=null, codeshareId=0, divertedAirport=null)"
    }
}

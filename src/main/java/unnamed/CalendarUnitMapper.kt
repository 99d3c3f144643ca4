/*
 * Maps a unit string to a distance preference carrying the given count.
 */
package unnamed

public object CalendarUnitMapper {
    public fun unitFor(distanceUnits: Int, calendarUnits: String?): UnitPreferences.Distance {
        // Null or any unrecognised value falls back to miles.
        when (calendarUnits) {
            "km" -> return UnitPreferences.Distance.Kilometers(distanceUnits)
            "miles" -> return UnitPreferences.Distance.Miles(distanceUnits)
            else -> return UnitPreferences.Distance.Miles(distanceUnits)
        }
    }
}

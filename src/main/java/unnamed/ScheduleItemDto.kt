/*
 * Serializable schedule entry that provideValue turns into a UserFlightFullStatsRegionCountryInfo.
 * Location, priority and extras go into a nested reference: a null location becomes empty text, a
 * null priority becomes 0, and extras are converted only when present.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ScheduleItemDto(val timestamp: Long, val name: String, val description: String, val priority: Int?, val location: String?, val extras: ExtrasDto?) : ValueSource<UserFlightFullStatsRegionCountryInfo> {
   override fun provideValue(): UserFlightFullStatsRegionCountryInfo {
      return UserFlightFullStatsRegionCountryInfo(
         this.timestamp, this.name, this.description, UserFlightStats.UserFlightStatsFlightsReference(this.location ?: "", this.priority ?: 0, this.extras?.provideValue())
      )
   }
}

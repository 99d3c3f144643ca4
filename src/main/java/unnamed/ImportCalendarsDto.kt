/*
 * Serializable containers for a list of import calendars, each with identity, display, account,
 * provider, purpose, optional airline data and status.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * The default lets decoding accept input without calendars, and JvmOverloads gives Java a
 * no-argument constructor.
 */
@Serializable
data class ImportCalendarsDto @JvmOverloads constructor(
  val calendars: List<ImportCalendarDto> = emptyList()
) {
  override fun toString(): String = "ImportCalendarsDTO(calendars=$calendars)"

  /**
   * Fields with null defaults may be absent from input; every other field is required for decoding
   * to succeed.
   */
  @Serializable
  data class ImportCalendarDto(
    val clientCalendarId: String,
    val lastKnownTitle: String,
    val lastKnownColor: Int,
    val accountName: String,
    val providerType: String,
    val providerLabel: String? = null,
    val purpose: String,
    val airlineId: Long? = null,
    val airlineName: String? = null,
    val airlineImage: String? = null,
    val status: String
  ) {
    override fun toString(): String {
      return "ImportCalendarDTO(clientCalendarId=$clientCalendarId, lastKnownTitle=$lastKnownTitle, lastKnownColor=$lastKnownColor, accountName=$accountName, providerType=$providerType, providerLabel=$providerLabel, purpose=$purpose, airlineId=$airlineId, airlineName=$airlineName, airlineImage=$airlineImage, status=$status)"
    }
  }
}

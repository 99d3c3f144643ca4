/*
 * Maps a serialized airport record with all-nullable fields into an AirportFullInfo. Nested
 * payloads convert through their own provideValue or toValues calls. Most missing scalars fall
 * back to empty strings, false, zero or empty lists, but a missing airportId throws. The time zone
 * taken from timeZoneName also shifts every delay timestamp into the airport's local zone.
 */
package unnamed

import java.util.TimeZone

import kotlinx.serialization.Serializable

@Serializable
class AirportResponse(
 val region: OptionalToken?,
 val weather: ConfigValueSpec?,
 val timeZoneName: String?,
 val runway: SegmentPayload?,
 val iata: String?,
 val icao: String?,
 val faa: String?,
 val gps: String?,
 val localCode: String?,
 val name: String?,
 val city: String?,
 val country: String?,
 val airportId: Long?,
 val isActive: Boolean?,
 val latitude: Double?,
 val longitude: Double?,
 val state: String?,
 val frequency: FrequencyPayload?,
 val sunTimes: DelaysPayload?,
 val terminals: List<Any?>?,
 val status: StyleSource?,
 val aliases: List<Any?>?,
 val links: LinksPayload?,
 val stats: StatsBundle?,
 val priority: Int?
) : ValueSource3 {
 /**
  * Throws IllegalStateException through error() when airportId is null, after the earlier fields
  * have already been converted.
  */
 override fun provideValue(): AirportFullInfo {
  // A null name falls back to GMT, and TimeZone.getTimeZone also returns GMT for any ID it does
  // not recognize.
  val timeZone = TimeZone.getTimeZone(timeZoneName ?: "GMT")
  return AirportFullInfo(
   region = region?.token?.let(::Notice),
   weather = weather?.provideValue(),
   timeZone = timeZone,
   runway = runway?.run {
    // Copies both runway ends into CurrencyRate pairs, and a missing heading becomes 0f.
    CurrencyRate(
     runwayA = CurrencyRate.Pair(runwayA.first, runwayA.second),
     runwayB = CurrencyRate.Pair(runwayB.first, runwayB.second),
     heading = heading?.toFloat() ?: 0f,
    )
   },
   socials = listOf(
    iata.normalizeCode(),
    icao.normalizeCode(),
    gps.normalizeCode(),
    faa.normalizeCode(),
    localCode.normalizeCode(),
   ).takeIf { it.any { it != null } }?.let { socialCodes ->
    AirportSocialsInfo(
     iata = socialCodes[0],
     icao = socialCodes[1],
     gps = socialCodes[2],
     faa = socialCodes[3],
     localCode = socialCodes[4],
    )
   },
   name = name,
   city = city ?: "",
   country = country ?: "",
   airportId = airportId ?: error("Airport id is required"),
   isActive = isActive ?: false,
   position = LatLng(latitude ?: 0.0, longitude ?: 0.0),
   state = state ?: "",
   frequency = frequency?.provideValue(),
   delays = run {
    // When sunTimes is null, both delay lists start empty, so the zone conversion below maps
    // nothing.
    val pair = sunTimes?.run {
     AirportDelaysInfoPair(
      operational = operational.toValues(),
      arrivals = arrivals.toValues(),
     )
    } ?: AirportDelaysInfoPair(
     operational = emptyList(),
     arrivals = emptyList(),
    )
    // Keeps each instant and changes only its zone, so 12:00Z becomes 08:00-04:00 for
    // America/New_York in summer; a null deleted time stays null.
    val timeZone = TimeZone.getTimeZone(timeZoneName ?: "GMT")
    AirportDelaysInfoPair(
     operational = pair.operational.map { info ->
      info.withTimes(
       created = info.created.withZoneSameInstant(timeZone.toZoneId()),
       deleted = info.deleted?.withZoneSameInstant(timeZone.toZoneId()),
      )
     },
     arrivals = pair.arrivals.map { info ->
      info.withTimes(
       created = info.created.withZoneSameInstant(timeZone.toZoneId()),
       deleted = info.deleted?.withZoneSameInstant(timeZone.toZoneId()),
      )
     },
    )
   },
   status = status?.provideValue(),
   aliases = aliases.toValues(),
   links = links?.provideValue() ?: listOf(),
   statistics = stats?.provideValue() ?: AirportTransportInfo(
    arrivals = emptyList(),
    operated = emptyList(),
    departures = emptyList(),
   ),
   connectivity = priority ?: 0
  )
 }
}

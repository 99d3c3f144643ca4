/*
 * Deserializes the airport-info API payload, where every field is nullable, and converts it into
 * the domain AirportFullInfo through transform(). The public getters return the raw values
 * untouched. transform() fills defaults for missing values and groups the contact strings into one
 * socials object. It also calls mapTableTimeZone so that arrival and departure times are shown in
 * the airport's own time zone. transform() needs a non-null id and throws otherwise.
 */
package ru.obletro.i_airports.api.response

import java.util.TimeZone

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.AirportSocialsInfo
import ru.obletro.domain.airport.FlightsTableInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.nullIfEmpty
import ru.obletro.network.common_response.CommonAirportTipResponseObj
import ru.obletro.network.common_response.CommonDelayIndexResponseObj
import ru.obletro.network.common_response.CommonDistanceResponseObj
import ru.obletro.network.common_response.CommonFlightServicesResponseObj

import unnamed.ApiResponse
import unnamed.AirportListMapper

/**
 * kotlinx.serialization matches JSON keys by SerialName, and several keys differ from the property
 * names: cityName fills city, lon fills longitude, code fills iataCode, table fills flightsTable,
 * tips fills latestTips and totalTipsCount fills tipsCount.
 */
@Serializable
class GetAirportInfoResponseObj(
    @SerialName("header")
    private val header: AirportHeaderResponseObj?,
    @SerialName("weather")
    private val weather: AirportWeatherResponseObj?,
    @SerialName("timezone")
    private val timezone: String?,
    @SerialName("currency")
    private val currency: AirportCurrencyResponseObj?,
    @SerialName("phone")
    private val phone: String?,
    @SerialName("website")
    private val website: String?,
    @SerialName("facebook")
    private val facebook: String?,
    @SerialName("instagram")
    private val instagram: String?,
    @SerialName("twitter")
    private val twitter: String?,
    @SerialName("cityName")
    private val city: String?,
    @SerialName("countryName")
    private val country: String?,
    @SerialName("name")
    private val name: String?,
    @SerialName("id")
    private val id: Long?,
    @SerialName("isFavorite")
    private val isFavorite: Boolean?,
    @SerialName("lon")
    private val longitude: Double?,
    @SerialName("lat")
    private val latitude: Double?,
    @SerialName("code")
    private val iataCode: String?,
    @SerialName("about")
    private val about: AirportAboutResponseObj?,
    @SerialName("delay")
    private val delaysInfo: CommonDelayIndexResponseObj?,
    @SerialName("table")
    private val flightsTable: FlightsTableInfoResponseObj?,
    @SerialName("maps")
    private val maps: List<AirportMapFileInfoResponseObj>?,
    @SerialName("esim")
    private val esimInfo: AirportESimInfoResponseObj?,
    @SerialName("distanceFromCityCenter")
    private val distanceFromCityCenter: CommonDistanceResponseObj?,
    @SerialName("tips")
    private val latestTips: List<CommonAirportTipResponseObj>?,
    @SerialName("services")
    private val services: CommonFlightServicesResponseObj?,
    @SerialName("transport")
    private val transport: AirportTransportInfoResponseObj?,
    @SerialName("totalTipsCount")
    private val tipsCount: Int?,
) : ApiResponse<AirportFullInfo> {

    // The getters from here on return the deserialized value as it is, including null, and apply
    // none of the fallbacks that transform() uses.
    fun getAbout(): AirportAboutResponseObj? {
        return about
    }

    fun getCity(): String? {
        return city
    }

    fun getCountry(): String? {
        return country
    }

    fun getCurrency(): AirportCurrencyResponseObj? {
        return currency
    }

    fun getDelaysInfo(): CommonDelayIndexResponseObj? {
        return delaysInfo
    }

    fun getDistanceFromCityCenter(): CommonDistanceResponseObj? {
        return distanceFromCityCenter
    }

    fun getEsimInfo(): AirportESimInfoResponseObj? {
        return esimInfo
    }

    fun getFacebook(): String? {
        return facebook
    }

    fun getFlightsTable(): FlightsTableInfoResponseObj? {
        return flightsTable
    }

    fun getHeader(): AirportHeaderResponseObj? {
        return header
    }

    fun getIataCode(): String? {
        return iataCode
    }

    fun getId(): Long? {
        return id
    }

    fun getInstagram(): String? {
        return instagram
    }

    fun getLatestTips(): List<CommonAirportTipResponseObj>? {
        return latestTips
    }

    fun getLatitude(): Double? {
        return latitude
    }

    fun getLongitude(): Double? {
        return longitude
    }

    fun getMaps(): List<AirportMapFileInfoResponseObj>? {
        return maps
    }

    fun getName(): String? {
        return name
    }

    fun getPhone(): String? {
        return phone
    }

    fun getServices(): CommonFlightServicesResponseObj? {
        return services
    }

    fun getTimezone(): String? {
        return timezone
    }

    // The inferred return type is Int?, and transform() maps null to 0.
    fun getTipsCount() = tipsCount

    fun getTransport(): AirportTransportInfoResponseObj? {
        return transport
    }

    fun getTwitter(): String? {
        return twitter
    }

    fun getWeather(): AirportWeatherResponseObj? {
        return weather
    }

    fun getWebsite(): String? {
        return website
    }

    // Returns the raw Boolean?, while transform() treats null as false.
    fun isFavorite(): Boolean? {
        return isFavorite
    }

    // Moves the scheduled and real flight times into the airport's time zone.
    private fun mapTableTimeZone(): FlightsTableInfo {
        // When the table is missing, two empty lists are used instead, so flightsInfo in the
        // result is never null.
        val model = flightsTable?.transform() ?: FlightsTableInfo(emptyList(), emptyList())
        // A null timezone becomes an empty ID, and Java's TimeZone.getTimeZone returns GMT for any
        // ID it does not recognise, so times then end up in GMT.
        val tz = TimeZone.getTimeZone(timezone.orEmpty())
        val arrivals = model.arrivals.map {
            // withZoneSameInstant keeps the moment and changes only the wall-clock fields: 12:00Z
            // becomes 15:00+03:00 for a UTC+3 zone. A null realTime stays null.
            val time = it.time.withZoneSameInstant(tz.toZoneId())
            val realTime = it.realTime?.withZoneSameInstant(tz.toZoneId())
            it.copy(time = time, realTime = realTime)
        }
        // Departures get the same conversion as arrivals, so the two blocks must be changed
        // together.
        val departures = model.departures.map {
            val time = it.time.withZoneSameInstant(tz.toZoneId())
            val realTime = it.realTime?.withZoneSameInstant(tz.toZoneId())
            it.copy(time = time, realTime = realTime)
        }
        // copy replaces only the two lists and keeps every other field of the table model.
        return model.copy(arrivals = arrivals, departures = departures)
    }

    override fun transform(): AirportFullInfo {
        // Each contact string goes through nullIfEmpty before the all-null check below, so that
        // check looks at these local values rather than the raw properties.
        val phone = phone.nullIfEmpty()
        val website = website.nullIfEmpty()
        val facebook = facebook.nullIfEmpty()
        val instagram = instagram.nullIfEmpty()
        val twitter = twitter.nullIfEmpty()
        // socials is null only when all five contacts are null. The arguments are positional, with
        // instagram before facebook, so their order must match AirportSocialsInfo's parameter
        // order.
        val socials = if (
            phone == null &&
            website == null &&
            facebook == null &&
            instagram == null &&
            twitter == null
        ) null else AirportSocialsInfo(phone, website, instagram, facebook, twitter)
        // Missing country, name and iataCode become empty strings, isFavorite becomes false,
        // coordinates become 0.0, tipsCount becomes 0, and services and transport become empty
        // lists. city stays nullable. id!! throws a NullPointerException when the payload has no
        // id. The timezone lookup uses the same GMT fallback as the flight table.
        return AirportFullInfo(
            header = header?.transform(),
            weather = weather?.transform(),
            timezone = TimeZone.getTimeZone(timezone.orEmpty()),
            currency = currency?.transform(),
            socialsInfo = socials,
            city = city,
            country = country ?: "",
            name = name ?: "",
            id = id!!,
            isFavorite = isFavorite ?: false,
            airportLocation = LocationInfo(
                latitude = latitude ?: 0.0,
                longitude = longitude ?: 0.0,
            ),
            iataCode = iataCode ?: "",
            about = about?.transform(),
            delaysInfo = delaysInfo?.transform(),
            flightsInfo = mapTableTimeZone(),
            esimInfo = esimInfo?.transform(),
            distanceFromCityCenter = distanceFromCityCenter?.transform(),
            latestTips = AirportListMapper.mapAirportFlightTipsInfo(latestTips),
            services = services?.transform() ?: emptyList(),
            transport = transport?.transform() ?: AirportFullInfo.AirportTransportInfo(
                emptyList(), emptyList(), emptyList()
            ),
            tipsCount = tipsCount ?: 0,
        )
    }
}

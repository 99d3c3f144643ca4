package unnamed

import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.obletro.domain.country.countryCodeFromFlagEmoji
import ru.obletro.byair.R
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.domain.flights.UserFlightPartInfo
import ru.obletro.uikit.TextSource

/**
 * Makes the trip share screen's first state from the shared trip (the route's params): its name and
 * date, the counts of its airports, continents and flights, and each flight's airports for the map.
 */
class InitialStateBuilder(
    private val params: ShareFlightTripDestination.Params,
) {

    operator fun invoke(): ShareFlightTripState {
        val trip = params.tripInfo
        val airports = trip.flights.flatMap { listOf(it.departureInfo, it.arrivalInfo) }
        return ShareFlightTripState(
            stats = ShareFlightTripState.Stats(
                title = trip.name,
                date = trip.date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())),
                airports = airports.map { it.airport.iataCode }.distinct().size.toString(),
                continents = airports.mapNotNull { continentOf(it) }.distinct().size.toString(),
                flightsCount = trip.flights.size,
            ),
            map = ShareFlightTripState.MapData(
                flights = trip.flights.map { flight ->
                    ShareFlightTripState.Flight(
                        departure = airportOf(flight.departureInfo),
                        arrival = airportOf(flight.arrivalInfo),
                    )
                },
            ),
            footer = ShareFlightTripState.Footer(
                buttonText = TextSource.Resource(R.string.go_instagram),
            ),
        )
    }

    private fun airportOf(part: UserFlightPartInfo) =
        ShareFlightTripState.Airport(part.airport.iataCode, part.locationInfo)

    /**
     * The trip's airports carry no continent, so it is told from the airport's country (its code or
     * flag emoji); an airport without one counts for none.
     */
    private fun continentOf(part: UserFlightPartInfo): String? {
        val flag = part.airport.countryFlag.trim()
        val code = flag.lowercase().takeIf { it.length == 2 && it.all { c -> c in 'a'..'z' } }
            ?: countryCodeFromFlagEmoji(flag)
        return code?.let { continentsByCountry[it] }
    }
}

/** The continent of each country, by its ISO 3166 code. */
private val continentsByCountry: Map<String, String> = mapOf(
    "Africa" to "ao bf bi bj bw cd cf cg ci cm cv dj dz eg eh er et ga gh gm gn gq gw ke km lr ls ly ma mg ml mr mu " +
        "mw mz na ne ng re rw sc sd sh sl sn so ss st sz td tg tn tz ug yt za zm zw",
    "Antarctica" to "aq bv gs hm tf",
    "Asia" to "ae af am az bd bh bn bt cc cn cx ge hk id il in io iq ir jo jp kg kh kp kr kw kz la lb lk mm mn mo " +
        "mv my np om ph pk ps qa sa sg sy th tj tl tm tr tw uz vn ye",
    "Europe" to "ad al at ax ba be bg by ch cy cz de dk ee es fi fo fr gb gg gi gr hr hu ie im is it je li lt lu lv " +
        "mc md me mk mt nl no pl pt ro rs ru se si sj sk sm ua va xk",
    "North America" to "ag ai aw bb bl bm bq bs bz ca cr cu cw dm do gd gl gp gt hn ht jm kn ky lc mf mq ms mx ni pa " +
        "pm pr sv sx tc tt us vc vg vi",
    "Oceania" to "as au ck fj fm gu ki mh mp nc nf nr nu nz pf pg pn pw sb tk to tv um vu wf ws",
    "South America" to "ar bo br cl co ec fk gf gy pe py sr uy ve",
).flatMap { (continent, codes) -> codes.split(' ').map { it to continent } }.toMap()

/*
 * Turns one AirportFullInfo snapshot into the airport screen's content state: an ordered list of
 * screen items plus header text, favorite flag and auth flag. buildState appends items in a fixed
 * order: the header, then a currency, time and weather block, an optional delay index, the flight
 * board, optional transport and services sections, tips, and finally a loading item. Each optional
 * section is preceded by a spacer of 20, a title and a spacer of 4. Text comes from the injected
 * ResourceStrings formatter and from Android string resources reached through the
 * ResourceProvider. The mapper keeps no state between calls, so each call builds a fresh list.
 */
package unnamed

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.obletro.byair.features.airport_info.ui.FlightRow
import ru.obletro.byair.features.airport_info.ui.transport.TransportRow
import ru.obletro.common_ui.flight.FlightServicesState
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.uikit.TextSource

/**
 * The formatter handles numbers, dates, minutes and offsets. The context supplies Android string
 * resources and is also passed as the provider to the transport and services row factories.
 */
class AirportInfoMapper(
    val formatter: ResourceStrings,
    val context: ResourceProvider
) {
    /**
     * showDepartures chooses which flight list fills the board, and canToggleFavorite is passed
     * through unchanged as isAuth. Items are returned in display order.
     */
    fun buildState(
        showDepartures: Boolean,
        info: AirportFullInfo,
        canToggleFavorite: Boolean
    ): AirportScreenState.Content {
        // The clock is read in the airport's own zone, so the date, weekday and offset shown are
        // the airport's local values, not the device's.
        val timezone = info.timezone.toZoneId()
        val time = ZonedDateTime.now(timezone)
        val items: MutableList<AirportScreenItem> = mutableListOf()
        val cloud = HeaderState(TextSource.Text(info.iataCode))
        val banner = info.header?.url.orEmpty()
        items.add(
            AirportScreenItem.Header(
                title = cloud,
                banner = banner,
                name = TextSource.Text(info.name),
                iataCode = TextSource.Text(info.iataCode),
                city = if (info.city != null) TextSource.Text(checkNotNull(info.city)) else null,
                country = TextSource.Text(info.country),
                isFavorite = info.isFavorite,
                tipsCount = info.tipsCount
            )
        )
        // There is no currency block when currency info is absent or when the user's currency
        // matches the airport's.
        val currencyState = info.currency?.let { currency ->
            if (currency.isSameCurrency) {
                null
            } else {
                // The direction is chosen so the shown figure is the larger side. For example,
                // rate 2.5 gives "1 <user symbol>" priced at 2.50 in local currency. Rate 0.4
                // gives "1 <local symbol>" priced at 1/0.4 = 2.50 in user currency. A rate of
                // exactly 0 takes this else branch, where 1f / 0f is Float Infinity.
                val rate = if (currency.rate >= 1f) {
                    context.androidContext.getString(
                        R.string.rate_pattern,
                        "1 ${currency.user.symbol}",
                        formatter.formatRate(
                            precision = 2,
                            currencyCode = currency.local.code,
                            value = currency.rate
                        )
                    )
                } else {
                    context.androidContext.getString(
                        R.string.rate_pattern,
                        "1 ${currency.local.symbol}",
                        formatter.formatRate(
                            precision = 2,
                            currencyCode = currency.user.code,
                            value = 1f / currency.rate
                        )
                    )
                }
                CurrencyState(
                    TextSource.Text("${currency.local.symbol}, ${currency.local.code}"),
                    TextSource.Text(rate),
                )
            }
        }
        val date = formatter.formatDate(ResourceStrings.DateFormat.EEEddMMM, time)
        val zoneOffset = time.offset
        // Converts seconds to whole minutes: +03:00 is 10800 s, giving 180, and -05:30 is -19800
        // s, giving -330.
        val minutes = TimeUnit.SECONDS.toMinutes(zoneOffset.totalSeconds.toLong())
        // Only the absolute number of minutes is formatted here, and the sign is decided
        // separately when the label is assembled.
        val offset = TextFormatting.join(
            formatter.formatOffset(
                offsetMinute = abs(minutes).toInt(),
                second = 0,
                options = ResourceStrings.FormatOptions(
                    paddingFunction = { 1 },
                    twelveHoursFunction = { 1 },
                    offsetFunction = { 0 }
                )
            ),
            SeparatorFunction(1)
        )
        // Zone label: localized prefix, "+" for non-negative offsets, then the formatted offset
        val offsetPrefix = formatter.resourceProvider.androidContext.getString(R.string.timezone_offset_prefix)
        val offsetFormatted = "$offsetPrefix${if (minutes >= 0) "+" else ""}$offset"
        // Pairs the formatted date with a second line made of the weekday and the zone label.
        val timeState = TimeState(date, "${formatter.formatWeekday(time)}, $offsetFormatted")
        // weatherState stays null when the airport has no weather data.
        val weatherState = if (info.weather != null) {
            val weather = checkNotNull(info.weather)
            WeatherDetails(
                temperature = weather.temperature,
                clouds = weather.state,
                icon = weather.description,
                isNight = weather.isNight,
            )
        } else {
            null
        }
        // This block is added on every call, even when both currency and weather are null.
        items += AirportScreenItem.Weather(
            airportDetails = AirportDetails(
                currencyState = currencyState,
                timeState = timeState,
                weather = weatherState,
                isAvailable = true,
            )
        )
        // The delay index section appears only when delaysInfo is present. Its title shows the
        // delayed-plus-cancelled count, and its subtitle shows the rounded average delay in
        // minutes.
        info.delaysInfo?.let { delayIndex ->
            val delayCount = delayIndex.delayedAndCancelled()
            val delay = delayIndex.averageDelayMinutes
            val type = delayIndex.type
            items += AirportScreenItem.Spacer(20)
            items += AirportScreenItem.Title(TextSource.Res(R.string.delays_index_title))
            items += AirportScreenItem.Spacer(4)
            items += AirportScreenItem.DelayIndex(
                delayBadge = DelayBadge.of(type),
                title = TextSource.Text(
                    context.androidContext.getString(R.string.selected_flights, formatter.formatCount(delayCount))
                ),
                subtitle = TextSource.Text(
                    context.androidContext.getString(
                        R.string.average_delay_max,
                        formatter.formatMinutes(delay, round = true)
                    )
                ),
                type = delayIndex.type
            )
        }
        items += AirportScreenItem.Spacer(20)
        items += AirportScreenItem.Title(TextSource.Res(R.string.flights_timetable_title))
        items += AirportScreenItem.Spacer(4)
        val sectionState = SectionState(
            tabState1 = TabState(TextSource.Res(R.string.arrivals_tab), R.drawable.ic_arrivals),
            tabState2 = TabState(TextSource.Res(R.string.departures_tab), R.drawable.ic_departures),
            selectFirstTab = showDepartures
        )
        // The empty board is used only when both lists are empty.
        items += if (info.flightsInfo.arrivals.isEmpty() && info.flightsInfo.departures.isEmpty()) {
            AirportScreenItem.FlightBoardEmpty(
                sectionState = sectionState,
                title = TextSource.Res(R.string.no_timetable_information),
                button = ButtonAction(
                    text = TextSource.Res(R.string.show_more)
                )
            )
        } else {
            // If just the selected list is empty while the other has flights, a FlightBoard with
            // no items is shown instead of the empty state.
            val list = if (showDepartures) info.flightsInfo.departures else info.flightsInfo.arrivals
            AirportScreenItem.FlightBoard(
                sectionState = sectionState,
                items = list.map {
                    // Each row keeps the airline, flight number, scheduled departure date and both
                    // airport ids next to its display row, so a tap can identify the flight.
                    FlightBoardItem(
                        flightRow = FlightRow.create(it, formatter, mode = FlightRow.Mode.None, showAirportName = false),
                        airlineId = it.airlineId,
                        flightNumber = it.flightNumber,
                        date = it.scheduledDepartureDate,
                        fromId = it.departureAirportId,
                        toId = it.arrivalAirportId,
                    )
                },
                button = ButtonAction(TextSource.Res(R.string.show_more))
            )
        }
        // The transport section is added only when hasTransport is true.
        info.transport.takeIf { it.hasTransport }?.let { transport ->
            items += AirportScreenItem.Spacer(20)
            items += AirportScreenItem.Title(TextSource.Res(R.string.transport_title))
            items += AirportScreenItem.Spacer(4)
            items += AirportScreenItem.Transport(
                items = transport.selectedItems.map {
                    TransportRow.create(
                        transport = it,
                        provider = context,
                        formatter = formatter,
                        enabledClick = true
                    )
                },
                button = if (transport.list.size > TRANSPORT_MAX_SIZE) {
                    ButtonAction(TextSource.Res(R.string.expand_transport))
                } else {
                    null
                }
            )
        }
        // The services section is skipped entirely when the list is empty.
        if (info.services.isNotEmpty()) {
            items += AirportScreenItem.Spacer(20)
            items += AirportScreenItem.Title(TextSource.Res(R.string.airport_services_title))
            items += AirportScreenItem.Spacer(4)
            items += AirportScreenItem.Services(
                servicesState = FlightServicesState.create(
                    services = info.services,
                    provider = context,
                    formatter = formatter,
                )
            )
        }
        items += AirportScreenItem.Spacer(20)
        val latestTips = info.latestTips
        // The tips list always ends with a Placeholder, so when there are no tips it holds just
        // that one entry.
        val mostRecentItems = buildList<AirportScreenItem.MostRecentTips.TipItem> {
            latestTips.forEach {
                add(AirportScreenItem.MostRecentTips.TipItem.Tip(TipState.from(it, formatter)))
            }
            add(AirportScreenItem.MostRecentTips.TipItem.Placeholder)
        }
        // isLoading, hasTips and error all take their value from whether any latest tips exist.
        items += AirportScreenItem.MostRecentTips(
            isLoading = latestTips.isNotEmpty(),
            hasTips = latestTips.isNotEmpty(),
            error = latestTips.isNotEmpty(),
            iata = info.iataCode,
            items = mostRecentItems
        )
        items += AirportScreenItem.Spacer(20)
        // The loading item is always the last entry in the list.
        items += AirportScreenItem.Loading
        // The header is built again from iataCode, carrying the same text as the first item's
        // title.
        return AirportScreenState.Content(
            header = HeaderState(TextSource.Text(info.iataCode)),
            items = items,
            isFavorite = info.isFavorite,
            isAuth = canToggleFavorite
        )
    }

    private companion object {
        /**
         * This is the number of transport entries above which the expand button is offered.
         */
        private const val TRANSPORT_MAX_SIZE = 3
    }
}

/*
 * Turns an airport's full domain info into the screen state: a toolbar title, an address header
 * and an ordered list of screen items. build fills the list from top to bottom: actions, a header
 * with time, currency and weather, an optional delay index, the flight board, optional transport,
 * optional services, tips, and a trailing loading item. Spacer items separate the sections. Text
 * comes from the injected FormatBundle and string resources. Flights, ground options, services and
 * tips are converted by createItem and the mapper objects rather than here.
 */
package unnamed

import android.content.res.Resources
import com.norraren.android.R
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.minutes
import ru.obletro.byair.features.airport_info.ui.FlightBriefModel.CornerStyle
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource
import ru.obletro.uikit.TextSource.StringSource
import unnamed.AirportScreenItem.MostRecentTips.TipItem

class AirportInfoStateBuilder(
    private val formatters: FormatBundle,
    private val resources: Resources,
) {
    /**
     * A true selectedFlightsTab selects the left (departures) tab and shows departures; false
     * shows arrivals. isRefreshing is copied into the result unchanged.
     */
    fun build(
        selectedFlightsTab: Boolean,
        info: AirportFullInfo,
        isRefreshing: Boolean
    ): AirportInfoContentState {
        val code = info.iataCode
        val services = info.services
        // The clock is read in the airport's own time zone, so the header shows the time at the
        // airport rather than on the device.
        val localTime = ZonedDateTime.now(info.timezone.toZoneId())

        val content = buildList {
            add(ActionContent(info.tipsCount))
            add(AirportScreenItem.Spacer(20))

            val currencyRate = info.currency
            // The rate row exists only when a currency is present and differs from the user's. A
            // null currency or the same currency leaves rate null.
            val rate = if (currencyRate?.isSameCurrency == false) {
                // The direction is picked so the shown amount is not a small fraction. At rate 2.5
                // it shows 1 user-currency unit against 2.5 formatted with the local code. At rate
                // 0.25 it inverts to 1 local unit against 1 / 0.25 = 4 formatted with the user's
                // code.
                val full = if (currencyRate.rate >= 1) {
                    resources.getString(
                        R.string.airport_info_currency_rate,
                        "1 ${currencyRate.user.symbol}",
                        formatters.numberFormatter.format(currencyRate.local.code, 2, currencyRate.rate),
                    )
                } else {
                    resources.getString(
                        R.string.airport_info_currency_rate,
                        "1 ${currencyRate.local.symbol}",
                        formatters.numberFormatter.format(currencyRate.user.code, 2, 1F / currencyRate.rate),
                    )
                }
                CurrencyRateItem(
                    currency = StringSource("${currencyRate.local.symbol}, ${currencyRate.local.code}"),
                    rate = StringSource(full)
                )
            } else null

            val dateTimeItem = DateTimeItem(
                date = formatters.dateFormatter.formatDate(DatePattern.EEEddMMM, localTime),
                time = formatters.dateFormatter.run {
                    // The UTC offset is passed in whole minutes. For example, +03:00 is 10800
                    // seconds, which gives 180.
                    formatTime(localTime) + ", " + formatUtcOffset(localTime.offset.totalSeconds / 60)
                },
            )

            // With no weather the header's weather part is null. The Weather item is still added
            // either way.
            val weatherInfo = if (info.weather != null) {
                HeaderWeatherInfo(
                    temperatureUnit = info.weather.temperature,
                    state = info.weather.state,
                    text = info.weather.description,
                    isNightForWeather = info.weather.isNight,
                )
            } else null

            val header = AirportHeader(
                currencyRate = rate,
                time = dateTimeItem,
                weather = weatherInfo,
            )
            add(AirportScreenItem.Weather(header))

            // The whole delay section, with its spacer, title and item, appears only when
            // delaysInfo is non-null.
            info.delaysInfo?.let { delays ->
                add(AirportScreenItem.Spacer(20))
                add(AirportScreenItem.Title(StringResource(R.string.common_delay_index)))
                add(AirportScreenItem.Spacer(4))
                val icon = delays.type.createWrapper()
                val description = resources.getString(
                    R.string.airport_delay_index_percentage_delayed,
                    formatters.numberFormatter.formatPercent(delays.delayedPercentage)
                ).let(::StringSource)
                // The average delay is turned from a minute count into a Duration before
                // formatting. For example, 45 becomes 45.minutes.
                val averageDelay = resources.getString(
                    R.string.airport_delay_index_average_delay,
                    formatters.durationFormatter.format(delays.averageDelayMinutes.minutes, true)
                ).let(::StringSource)
                add(AirportScreenItem.DelayIndex(icon, description, averageDelay, delays.type))
            }

            add(AirportScreenItem.Spacer(20))
            add(AirportScreenItem.Title(StringResource(R.string.common_flight_board_title)))
            add(AirportScreenItem.Spacer(4))
            val departuresTab = SectionControlItem(
                text = StringResource(R.string.common_departures_title),
                icon = R.drawable.ic_svg_departures
            )
            val arrivalsTab = SectionControlItem(
                text = StringResource(R.string.common_arrivals_title),
                icon = R.drawable.ic_svg_arrivals
            )
            // Departures is always the left tab and arrivals the right, so isLeftSelected mirrors
            // selectedFlightsTab directly.
            val tabControlState = AppSectionControlState(
                left = departuresTab,
                right = arrivalsTab,
                isLeftSelected = selectedFlightsTab
            )
            val flights = info.flightsInfo
            // The empty board appears only when both directions are empty. If just the selected
            // direction is empty, a FlightBoard item with no rows is added instead.
            if (flights.arrivals.isEmpty() && flights.departures.isEmpty()) {
                add(
                    AirportScreenItem.FlightBoardEmpty(
                        sectionState = tabControlState,
                        text = StringResource(R.string.airport_info_flights_empty),
                        actionState = ButtonState(
                            text = StringResource(R.string.airport_info_flights_check_all),
                        ),
                    )
                )
            } else {
                val selectedFlights = if (selectedFlightsTab) flights.departures else flights.arrivals
                // Each row is built with CornerStyle.None and without the airline. Airline, flight
                // number, date and both airport ids are kept beside the row state so the item can
                // identify its flight.
                val flightItems = selectedFlights.map { flight ->
                    FlightBoardItem(
                        state = createItem(
                            flight = flight,
                            formatters = formatters,
                            interactionSource = CornerStyle.None,
                            showAirline = false
                        ),
                        airlineId = flight.airlineId,
                        flightNumber = flight.flightNumber,
                        date = flight.scheduledDepartureDate,
                        departureAirportId = flight.departureAirportId,
                        arrivalAirportId = flight.arrivalAirportId
                    )
                }
                add(
                    AirportScreenItem.FlightBoard(
                        sectionState = tabControlState,
                        flights = flightItems,
                        actionState = ButtonState(
                            text = StringResource(R.string.airport_info_flights_check_all),
                        ),
                    )
                )
            }

            info.transport.run {
                // Returning from run skips the whole transport section, including its spacer and
                // title.
                if (!hasTransport) return@run

                add(AirportScreenItem.Spacer(20))
                add(AirportScreenItem.Title(StringResource(R.string.airport_getting_there)))
                add(AirportScreenItem.Spacer(4))

                // Only the selected ground options are shown. The "all options" button depends on
                // the full list instead: 4 or more entries add it, and 3 or fewer give null.
                val mappedGroundOptions = getSelectedItems().map { groundOption ->
                    GroundOptionMapper.map(groundOption, resources, formatters, true)
                }

                add(
                    AirportScreenItem.Transport(
                        items = mappedGroundOptions,
                        action = if (list.size > 3) {
                            ButtonState(
                                text = StringResource(R.string.airport_info_all_options)
                            )
                        } else {
                            null
                        }
                    )
                )
            }

            // With no services the section is left out entirely, with no spacer or title.
            if (services.isNotEmpty()) {
                add(AirportScreenItem.Spacer(20))
                add(AirportScreenItem.Title(StringResource(R.string.common_services_title)))
                add(AirportScreenItem.Spacer(4))
                val uiServices = ServiceMapper.map(services, resources, formatters)
                add(AirportScreenItem.Services(uiServices))
            }

            add(AirportScreenItem.Spacer(20))
            val tips = info.latestTips
            // The tips section is always added. Its list always ends with a Placeholder, so with
            // zero tips it holds just the placeholder and all three flags are false.
            add(
                AirportScreenItem.MostRecentTips(
                    showAdd = tips.isNotEmpty(),
                    showShowMore = tips.isNotEmpty(),
                    showIndicator = tips.isNotEmpty(),
                    airportIata = code,
                    tips = tips.map { tip -> TipItem.Tip(LinkMapper.map(tip, formatters)) } + listOf(TipItem.Placeholder)
                )
            )

            add(AirportScreenItem.Spacer(20))
            // The Loading item is always the last entry of the list.
            add(AirportScreenItem.Loading)
        }

        // The map illustration URL falls back to an empty string when the header or its url is
        // null. A null city stays null instead of becoming text. The IATA code serves as both the
        // toolbar title and the airport code.
        return AirportInfoContentState(
            isFavorite = info.isFavorite,
            toolbar = ToolbarState(
                title = StringSource(code),
            ),
            header = AirportAddress(
                mapIllustrationUrl = info.header?.url.orEmpty(),
                mapIllustrationText = StringSource(info.name),
                airportCode = StringSource(code),
                city = info.city?.let(::StringSource),
                country = StringSource(info.country)
            ),
            items = content,
            isRefreshing = isRefreshing,
        )
    }
}

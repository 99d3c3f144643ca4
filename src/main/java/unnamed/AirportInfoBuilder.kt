package unnamed

import com.norraren.android.R
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.minutes

class AirportInfoBuilder(
    private val formatters: FormatBundle,
    private val resources: LocalizedResources,
) {
    fun build(
        selectedFlightsTab: Boolean,
        info: AirportFullInfo,
        isRefreshing: Boolean
    ): ListScreenData {
        val code = info.iataCode
        val services = info.services
        // Current time at the airport's own zone, not the device's. Date, time and UTC offset in
        // the header all come from this one instant.
        val localTime = ZonedDateTime.now(info.timezone.toZoneId())

        val content = buildList {
            // Order of additions is the on-screen order. Dividers with 20 separate sections, and
            // dividers with 4 separate a title from its body.
            add(ActionContent(info.tipsCount))
            add(DividerContent(20))

            val currencyRate = info.currency
            // A null or empty currency gives a null rate, so the header renders with no currency
            // row.
            val rate = if (currencyRate?.isEmpty() == false) {
                // Shows the stronger currency as the fixed unit of 1. With rate 0.25, the else
                // branch shows 1 base symbol = 4.00 target, formatted with two decimals, instead
                // of 0.25.
                val full = if (currencyRate.rate() >= 1) {
                    resources.getString(
                        R.string.airport_info_currency_rate,
                        "1 ${currencyRate.targetCurrency().symbol}",
                        formatters.numberFormatter.format(currencyRate.baseCurrency().code(), 2, currencyRate.rate()),
                    )
                } else {
                    resources.getString(
                        R.string.airport_info_currency_rate,
                        "1 ${currencyRate.baseCurrency().symbol}",
                        formatters.numberFormatter.format(currencyRate.targetCurrency().code(), 2, 1F / currencyRate.rate()),
                    )
                }
                CurrencyRateItem(
                    currency = StringSource("${currencyRate.baseCurrency().symbol}, ${currencyRate.baseCurrency().code()}"),
                    rate = StringSource(full)
                )
            } else null

            val dateTimeItem = DateTimeItem(
                date = formatters.dateFormatter.formatDate(DatePattern.EEEddMMM, localTime),
                time = formatters.dateFormatter.run {
                    // The offset is passed in whole minutes. For example, +05:30 is 19800 seconds,
                    // which is 330 minutes, so half-hour zones keep their fraction.
                    formatTime(localTime) + ", " + formatUtcOffset(localTime.offset.totalSeconds / 60)
                },
            )

            val weatherInfo = if (info.weather != null) {
                HeaderWeatherInfo(
                    iconStatusType = info.weather.statusType(),
                    iconColor = info.weather.statusColor(),
                    description = info.weather.text(),
                    isNight = info.weather.isNight(),
                )
            } else null

            val header = AirportHeader(
                currencyRate = rate,
                time = dateTimeItem,
                weather = weatherInfo,
            )
            add(HeaderSection(header))

            // The delay section and its own divider and title appear only when delay data is
            // present.
            info.delaysInfo?.let { delays ->
                add(DividerContent(20))
                add(ColumnContent(StringResource(R.string.common_delay_index)))
                add(DividerContent(4))
                val icon = delays.level().createWrapper()
                val description = resources.getString(
                    R.string.airport_delay_index_percentage_delayed,
                    formatters.numberFormatter.formatPercent(delays.percentage())
                ).let(::StringSource)
                val averageDelay = resources.getString(
                    R.string.airport_delay_index_average_delay,
                    formatters.durationFormatter.format(delays.averageDelay().minutes, true)
                ).let(::StringSource)
                add(DelayIndexSection(icon, description, averageDelay, delays.level()))
            }

            add(DividerContent(20))
            add(ColumnContent(StringResource(R.string.common_flight_board_title)))
            add(DividerContent(4))
            val tabItemSelector = TabItem(
                title = StringResource(R.string.common_departures_title),
                drawableId = R.drawable.ic_svg_departures
            )
            val tabItemDeparture = TabItem(
                title = StringResource(R.string.common_arrivals_title),
                drawableId = R.drawable.ic_svg_arrivals
            )
            val tabControlState = AppSectionControlState(
                first = tabItemSelector,
                second = tabItemDeparture,
                isFirstSelected = selectedFlightsTab
            )
            val flights = info.flightsInfo
            // The empty board appears only when both directions are empty. If just the selected
            // direction is empty, a FlightList with no rows is added instead.
            if (flights.arrivals().isEmpty() && flights.departures().isEmpty()) {
                add(
                    FlightBoard(
                        control = tabControlState,
                        emptyMessage = StringResource(R.string.airport_info_flights_empty),
                        showAllActionText = ActionLink(
                            text = StringResource(R.string.airport_info_flights_check_all),
                        ),
                    )
                )
            } else {
                // A true selectedFlightsTab picks departures, which matches the first tab, and
                // isFirstSelected is given the same flag. The two must stay in step or the list
                // and the highlighted tab disagree.
                val selectedFlights = if (selectedFlightsTab) flights.departures() else flights.arrivals()
                val flightItems = selectedFlights.map { flight ->
                    FlightRow(
                        flight = createItem(
                            flight = flight,
                            formatters = formatters,
                            interactionSource = FlightItemAction.None,
                            showAirline = false
                        ),
                        airline = flight.airline(),
                        number = flight.number(),
                        date = flight.date(),
                        originCode = flight.originCode(),
                        destinationCode = flight.destinationCode()
                    )
                }
                add(
                    FlightList(
                        control = tabControlState,
                        flights = flightItems,
                        showAllActionText = ActionLink(
                            text = StringResource(R.string.airport_info_flights_check_all),
                        ),
                    )
                )
            }

            info.transport.run {
                // Skips the whole transport block, dividers and title included, so no orphan
                // heading is left.
                if (!hasItems) return@run

                add(DividerContent(20))
                add(ColumnContent(StringResource(R.string.airport_getting_there)))
                add(DividerContent(4))

                val mappedGroundOptions = selectedItems.map { groundOption ->
                    GroundOptionMapper.map(groundOption, resources, formatters, true)
                }

                add(
                    GroundAccessList(
                        options = mappedGroundOptions,
                        showAll = if (list.size > 3) {
                            ActionLink(
                                text = StringResource(R.string.airport_info_all_options)
                            )
                        } else {
                            null
                        }
                    )
                )
            }

            // The services block, with its divider and title, is added only when there is at least
            // one service.
            if (services.isNotEmpty()) {
                add(DividerContent(20))
                add(ColumnContent(StringResource(R.string.common_services_title)))
                add(DividerContent(4))
                val uiServices = ServiceMapper.map(services, resources, formatters)
                add(ServiceSection(uiServices))
            }

            add(DividerContent(20))
            val tips = info.latestTips
            add(
                ChipContent(
                    canAdd = tips.isNotEmpty(),
                    canBrowse = tips.isNotEmpty(),
                    canSubmit = tips.isNotEmpty(),
                    airport = code,
                    tips = tips.map { tip -> LinkItem(LinkMapper.map(tip, formatters)) } + listOf(TipsTrailingItem)
                )
            )

            add(DividerContent(20))
            add(SuggestionContent)
        }

        return ListScreenData(
            isFavorite = info.isFavorite,
            toolbar = AirportToolbar(
                trailing = StringSource(code),
            ),
            info = AirportAddress(
                mapIllustrationUrl = info.header?.url.orEmpty(),
                mapIllustrationText = StringSource(info.name),
                airportCode = StringSource(code),
                city = info.city?.let(::StringSource),
                country = StringSource(info.country)
            ),
            content = content,
            isRefreshing = isRefreshing,
        )
    }
}

/*
 * Turns a cached flight selection into one timeline item: a statistic panel when the cache carries
 * a statistic, otherwise a flight card chosen by the carrier status. mapItem finds the selected
 * flight, builds departure and arrival footers, a delay badge and a shared card base, then wraps
 * them in a status-specific item. The private helpers supply statistic content, badge labels, the
 * airline source and the multi-flight toggle. Times are compared against the clock at call time,
 * so the same cache can map differently on later calls.
 */
package unnamed

import com.norraren.android.R

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

class FlightTimelineMapper(
    val formatters: AirportInfoFormatters,
    val resources: ResourceProvider
) {

    /**
     * Returns an empty wrapper for a null cache, a statistic wrapper when the selected id matches
     * no entry or a statistic exists, and a status-specific card otherwise.
     */
    fun mapItem(cacheEntry: CacheEntry?): TimelineItem {
        if (cacheEntry == null) return TimelineItemWrapper(null)
        val itemEntries = cacheEntry.entries
        // Only the first entry whose flight id equals selectedId is used; later entries with the
        // same id are ignored.
        val itemEntry = itemEntries.find { it.flight.id == cacheEntry.selectedId }
        val stats = statisticDetails(cacheEntry.statistic)
        // With no matching flight, the wrapper holds whatever statisticDetails produced, which is
        // null when the cache has no statistic.
        if (itemEntry == null) return TimelineItemWrapper(stats)
        val context = itemEntry.context
        val flight = itemEntry.flight
        // A present statistic wins over the flight card even when the selected flight was found.
        if (stats != null) return TimelineItemWrapper(stats)
        // Captured once and reused by the check-in, boarding and take-off branches, so they all
        // compare against one instant.
        val currentTime = ZonedDateTime.now()
        val departure = flight.departure
        val arrival = flight.arrival
        val status = flight.carrier.status()
        val departureEffectiveTime = departure.getEffectiveTimeOrNow()
        val arrivalEffectiveTime = arrival.getEffectiveTimeOrNow()
        // Scheduled versus real departure; here it only chooses between the late and plain footer
        // label.
        val departureDeltaType =
            DelayCalculations.delayKind(
                formatters,
                departure.getScheduledTimeOrNow(),
                departure.realTime
            )
        val durationFormatter = formatters.durationFormatter
        val dateFormatter = formatters.dateFormatter

        // Arrival delay picks the arrival footer label the same way.
        val arrivalDeltaType = DelayCalculations.delayKind(
            formatters,
            arrival.getScheduledTimeOrNow(),
            arrival.realTime
        )

        // The departure footer falls back to an empty city name, fixes the next-day count at 0 and
        // sets both diversion flags to false.
        val footer = FooterPart(
            departure.airport.iata,
            departure.airport.cityName ?: "",
            if (status is FlightStatus.Cancelled) {
                TodayLabel(dateFormatter.formatTime(departureEffectiveTime))
            } else {
                // Late departures get LateLabel; early, on-time and no-delay ones all get
                // PlainLabel.
                if (departureDeltaType is DelayKind.Late) {
                    LateLabel(dateFormatter.formatTime(departureEffectiveTime))
                } else {
                    PlainLabel(dateFormatter.formatTime(departureEffectiveTime))
                }
            },
            changeTime = true,
            nextDayCount = 0,
            wasDiverted = false,
            diversionCity = false,
        )
        // The arrival footer takes the flight's next-day count and the diversion flags from the
        // status.
        val footer2 = FooterPart(
            arrival.airport.iata,
            arrival.airport.cityName ?: "",
            if (status is FlightStatus.Cancelled) {
                TodayLabel(dateFormatter.formatTime(arrivalEffectiveTime))
            } else {
                if (arrivalDeltaType is DelayKind.Late) {
                    LateLabel(dateFormatter.formatTime(arrivalEffectiveTime))
                } else {
                    PlainLabel(dateFormatter.formatTime(arrivalEffectiveTime))
                }
            },
            changeTime = false,
            nextDayCount = flight.nextDayCount(),
            wasDiverted = status is FlightStatus.Diverted,
            diversionCity = (status as? FlightStatus.Diverted)?.diversion?.hasCity == true
        )

        val footerData = ThemeState2(
            footer,
            footer2,
        )
        val flightStatus = flight.carrier.status()
        // Counts whole hours until the scheduled departure, truncated toward zero, and goes
        // negative once departure has passed; for example, 24 h 59 min gives 24.
        val timeDiff = ChronoUnit.HOURS.between(
            ZonedDateTime.now(),
            departure.getScheduledTimeOrNow()
        )
        val delayKindDeparture = DelayCalculations.delayKind(
            formatters,
            departure.getScheduledTimeOrNow(), departure.realTime
        )
        val delayKindArrival = DelayCalculations.delayKind(
            formatters,
            arrival.getScheduledTimeOrNow(), arrival.realTime
        )

        // Scheduled flights get a departure-delay badge, and en-route, diverted, unknown or landed
        // flights get an arrival-delay badge. Check-in, boarding, departure, take-off, gate
        // arrival and cancelled get NoContent.
        val badge = when (flightStatus) {
            is FlightStatus.Scheduled -> {
                scheduledBadge(timeDiff, delayKindDeparture)
            }
            is FlightStatus.EnRoute, is FlightStatus.Diverted, is FlightStatus.Unknown,
            is FlightStatus.Landed -> {
                enRouteBadge(delayKindArrival)
            }
            else -> NoContent
        }

        // This shared card header is passed unchanged into every item built in the when below.
        val ehBase = FlightCardBase(
            iata = flight.flightNumber,
            airlineInfo = flightAirlineInfo(flight),
            status = flightStatus,
            badge = badge,
            cityStart = departure.airport.cityName ?: "",
            cityEnd = arrival.airport.cityName ?: "",
            toggle = flightsToggle(itemEntries, flight)
        )
        // The item type follows the carrier status, and every branch receives ehBase and
        // footerData.
        return when (val currentFlight = flight.carrier.status()) {
            is FlightStatus.Scheduled -> {
                // The title is the exact description of the status departure time, passed through
                // StringCase.capitalize.
                val title = StringCase.capitalize(
                    durationFormatter.describe(currentFlight.departureTime, TimeDescription.Exact)
                )
                // A null result from normalize becomes an empty string.
                val terminal = LabelUtils.normalize(departure.terminal) ?: ""
                val date = dateFormatter.format(DatePattern.ddMMMyyyy, departure.getScheduledTimeOrNow())
                GateItem(
                    ehBase, title, date, terminal, null,
                    R.drawable.ic_svg_gate_departure, null, footerData, null
                )
            }

            is FlightStatus.CheckIn -> {
                val startTime = currentFlight.startTime
                val before = currentTime.isBefore(startTime)
                // Before the window opens, the start time is shown; afterwards, the end time. For
                // example, start 10:00, end 11:00 and now 10:30 gives the until-11:00 text, as
                // does any time after 11:00.
                val time = dateFormatter.formatTime(if (!before) currentFlight.endTime else startTime)
                val subtitle = if (before) {
                    resources.getString(R.string.common_starts_arg, time)
                } else {
                    resources.getString(R.string.common_until_arg, time)
                }
                val terminal = LabelUtils.normalize(departure.terminal) ?: ""
                val title = resources.getString(R.string.common_check_in)
                // The desk goes only into the check-in card; other branches pass null for it.
                val desk = LabelUtils.normalize(currentFlight.desk) ?: ""
                GateItem(
                    ehBase, title, subtitle, terminal, null,
                    R.drawable.ic_svg_gate_departure, null, footerData, desk
                )
            }

            is FlightStatus.Boarding -> {
                // Real boarding times, when known, replace the scheduled ones for both the
                // comparison and the displayed time.
                val startTime = currentFlight.realStartTime ?: currentFlight.startTime
                val endTime = currentFlight.realEndTime ?: currentFlight.endTime
                val before = currentTime.isBefore(startTime)
                val time = dateFormatter.formatTime(if (!before) endTime else startTime)
                val subtitle = if (before) {
                    resources.getString(R.string.common_starts_arg, time)
                } else {
                    resources.getString(R.string.common_until_arg, time)
                }
                val gate = LabelUtils.normalize(departure.gate) ?: ""
                // Context is passed only when isOwnFlight is true; other flights get null.
                val entryContext = if (flight.isOwnFlight()) context else null
                val title = resources.getString(R.string.common_boarding)
                GateItem(
                    ehBase, title, subtitle, null, gate,
                    R.drawable.ic_svg_gate_departure, entryContext, footerData, null
                )
            }

            is FlightStatus.EnRoute -> {
                val realArrival = currentFlight.realArrivalTime
                val scheduledArrival = currentFlight.arrivalTime
                // The late flag compares scheduled arrival with the real arrival, which may be
                // null.
                val delayKind = DelayCalculations.delayKind(formatters, scheduledArrival, realArrival)
                val arrivalTime = realArrival ?: scheduledArrival
                // Progress spans from real-or-scheduled departure to real-or-scheduled arrival.
                val progress = TimeMath.progressPercent(
                    currentFlight.realDepartureTime ?: currentFlight.departureTime,
                    realArrival ?: scheduledArrival
                ) / 100
                // When isNow is set, the title is the fixed now text; otherwise it is the arrival
                // time relative to now.
                val title = if (currentFlight.isNow) {
                    resources.getString(R.string.common_now)
                } else {
                    durationFormatter.relative(arrivalTime, TimeDescription.Now)
                }
                EnRouteItem(ehBase, title, footerData, progress, delayKind is DelayKind.Late)
            }

            is FlightStatus.Departure -> {
                val gate = LabelUtils.normalize(departure.gate) ?: ""
                val entryContext = if (flight.isOwnFlight()) context else null
                val title = resources.getString(R.string.common_gate_departure)
                // The subtitle uses the actual departure time when known, else the scheduled one.
                val subtitle = timeLabel(
                    currentFlight.actualTime ?: currentFlight.scheduledTime,
                    currentFlight.isNow
                )
                GateItem(
                    ehBase, title, subtitle, null, gate,
                    R.drawable.ic_svg_gate_departure, entryContext, footerData, null
                )
            }

            is FlightStatus.TakeOff -> {
                val actualTime = currentFlight.actualTime
                val scheduledTime = currentFlight.scheduledTime
                // For take-off, the late flag comes from take-off times, not arrival.
                val delayKind = DelayCalculations.delayKind(formatters, scheduledTime, actualTime)
                val title = resources.getString(R.string.common_flight_aircraft_take_off)
                val subtitle = timeLabel(actualTime ?: scheduledTime, currentFlight.isNow)
                // Progress here is derived from the take-off status and the captured current time.
                val progress = ProgressUtils.progress(currentFlight, currentTime)
                TakeOffItem(ehBase, title, subtitle, footerData, progress, delayKind is DelayKind.Late)
            }

            is FlightStatus.Landed -> {
                // Unlike other branches, terminal and claim stay null when absent instead of
                // becoming empty strings.
                val terminal = LabelUtils.normalize(arrival.terminal)
                val baggageClaim = itemEntry.baggageClaim
                // normalize is called only when a baggage claim exists.
                val claim = if (baggageClaim != null) LabelUtils.normalize(baggageClaim) else null
                ArrivedItem(ehBase, footerData, LandedInfo(terminal, claim))
            }

            is FlightStatus.GateArrival -> {
                // The gate comes from the gate-arrival status itself, not from the departure
                // airport.
                val gate = LabelUtils.normalize(currentFlight.gate) ?: ""
                val title = resources.getString(R.string.common_gate_arrival)
                val subtitle = timeLabel(
                    currentFlight.actualTime ?: currentFlight.scheduledTime,
                    currentFlight.isNow
                )
                GateItem(
                    ehBase, title, subtitle, null, gate,
                    R.drawable.ic_svg_gate_arrival, null, footerData, null
                )
            }

            is FlightStatus.Diverted -> ArrivedItem(ehBase, footerData, null)

            is FlightStatus.Cancelled -> CancelledItem(ehBase, footerData)

            is FlightStatus.Unknown -> ArrivedItem(ehBase, footerData, null)
        }
    }

    /**
     * Maps each statistic kind to its display content; null input yields null, which lets mapItem
     * fall through to the flight card.
     */
    private fun statisticDetails(statistic: Statistic?): StatisticContent? =
        when (statistic) {
            null -> null
            is Statistic.FlightTime -> {
                val years = statistic.years
                val months = statistic.months
                // Hours are converted to a duration first, and the hours formatter receives the
                // hour count read back through DurationValues.
                val duration = DurationConversions.toDuration(statistic.hours, TimeUnitKind.HOURS)
                val total = formatters.durationFormatter.hoursFormatter.format(DurationValues.hours(duration))
                // The plural form uses the value rounded up: 2.3 months selects the plural for 3,
                // while the number itself is formatted from the unrounded value.
                val monthsText = formatters.numberFormatter.format(months.toFloat(), 1) + " " +
                        resources.getPluralString(R.plurals.plural_months_no_arg, ceil(months).toInt())
                // Years follow the same pattern as months, with 2 passed to the number formatter
                // instead of 1.
                val yearsText = formatters.numberFormatter.format(years.toFloat(), 2) + " " +
                        resources.getPluralString(R.plurals.plural_years_no_arg, ceil(years).toInt())
                TimelineSummaryContent(total, monthsText, yearsText)
            }
            is Statistic.Flights -> {
                // Minutes are converted to a duration before formatting; the count is passed
                // through unchanged.
                val duration = formatters.durationFormatter.formatDuration(
                    DurationConversions.toDuration(statistic.minutes, TimeUnitKind.MINUTES),
                    true
                )
                FlightsContent(statistic.count, duration)
            }
            is Statistic.Airports -> DeliveredStatistic(statistic.count, statistic.title, statistic.subtitle)
            is Statistic.Airlines -> AirportActionContent(
                statistic.count,
                statistic.name,
                AirlineImageState(statistic.logo.square, statistic.logo.icon)
            )
            is Statistic.Countries -> ConfiguredWrapper(
                statistic.count,
                statistic.countries,
                CountryChartData(statistic.countries, statistic.count)
            )
            is Statistic.Aircrafts -> HighlightTierState_NameOnly(
                statistic.count,
                statistic.title,
                statistic.subtitle,
                statistic.description
            )
            is Statistic.Longest -> {
                // Minutes are converted to a duration before formatting.
                val duration = formatters.durationFormatter.formatDuration(
                    DurationConversions.toDuration(statistic.minutes, TimeUnitKind.MINUTES),
                    true
                )
                // The details join the statistic label and its date, in day-month-year pattern,
                // through a two-value string resource.
                val details = resources.getString(
                    R.string.common_two_values_with_dot,
                    statistic.label,
                    formatters.dateFormatter.format(DatePattern.ddMMMyyyy, statistic.date)
                )
                LongestContent(statistic.origin, statistic.destination, duration, details)
            }
            is Statistic.Shortest -> {
                // The duration is formatted exactly as in the longest-flight case.
                val duration = formatters.durationFormatter.formatDuration(
                    DurationConversions.toDuration(statistic.minutes, TimeUnitKind.MINUTES),
                    true
                )
                // Shortest uses the same formatting as Longest; only the resulting content type
                // differs.
                val details = resources.getString(
                    R.string.common_two_values_with_dot,
                    statistic.label,
                    formatters.dateFormatter.format(DatePattern.ddMMMyyyy, statistic.date)
                )
                CategorizedContent(statistic.origin, statistic.destination, duration, details)
            }
        }

    /**
     * mapItem passes the arrival delay kind here. OnTime and NoDelay both render the on-time text.
     */
    private fun enRouteBadge(delayKindDeparture: DelayKind) =
        when (delayKindDeparture) {
            is DelayKind.Late -> {
                // Only a late delay produces LateLabel; early delays use PlainLabel with the early
                // text.
                LateLabel(
                    text = resources.getString(
                        R.string.common_flight_late_time,
                        delayKindDeparture.formattedDelay()
                    )
                )
            }
            is DelayKind.Early -> PlainLabel(
                resources.getString(
                    R.string.common_flight_early_time,
                    delayKindDeparture.formattedDelay()
                )
            )
            is DelayKind.OnTime -> PlainLabel(resources.getString(R.string.common_flight_on_time))
            is DelayKind.NoDelay -> PlainLabel(resources.getString(R.string.common_flight_on_time))
        }

    /**
     * The badge appears only when departure is at most 24 whole hours away or already past; for
     * example, 30 hours out returns NoContent.
     */
    private fun scheduledBadge(timeDiff: Long, delayKindDeparture: DelayKind) =
        if (timeDiff <= 24) {
            when (delayKindDeparture) {
                is DelayKind.Late -> {
                    LateLabel(
                        text = resources.getString(
                            R.string.common_flight_late_time,
                            delayKindDeparture.formattedDelay()
                        )
                    )
                }
                is DelayKind.Early -> PlainLabel(
                    resources.getString(
                        R.string.common_flight_early_time,
                        delayKindDeparture.formattedDelay()
                    )
                )
                is DelayKind.OnTime -> PlainLabel(resources.getString(R.string.common_flight_on_time))
                is DelayKind.NoDelay -> PlainLabel(resources.getString(R.string.common_flight_on_time))
            }
        } else {
            NoContent
        }

    /**
     * Returns the fixed now text when isNow is set, otherwise the time relative to now; mapItem
     * uses it for the departure, take-off and gate-arrival subtitles.
     */
    fun timeLabel(
        time: ZonedDateTime,
        isNow: Boolean
    ): String {
        return if (isNow) {
            resources.getString(R.string.common_now)
        } else {
            formatters.durationFormatter.relative(time, TimeDescription.Now)
        }
    }

    /**
     * Priority order: a friend found by FriendUtils, then the added-by-you source, then the
     * airline's own logo.
     */
    private fun flightAirlineInfo(flight: UserFlightInfo): AirlineSource {
        val friend = FriendUtils.find(flight.friends, 2)
        return if (friend != null) {
            ByFriendSource(friend)
        } else {
            // A null context counts as Mine, so such flights fall through to the airline logo.
            if ((flight.context ?: FlightContext.Mine) == FlightContext.AddedByYou) {
                AddedByYouSource
            } else {
                val logo = flight.airline.logo
                AirlineCodeSource(AirlineImageState(logo.square, logo.icon))
            }
        }
    }

    private fun flightsToggle(
        entries: List<TmkFlight>,
        flight: UserFlightInfo
    ): FlightsToggle {
        // The toggle is visible when there is more than one entry and the context is not
        // ByAirFriend; a null context also makes it visible.
        val hasMultipleEntries = entries.size > 1
        val isPrivateItem = flight.context != FlightContext.ByAirFriend
        val shouldHide = hasMultipleEntries && isPrivateItem
        // This is the one-based position of the flight in entries, so the second of three gives 2.
        // A flight missing from the list gives 0.
        val flightsNumber = entries.indexOfFirst { it.flight.id == flight.id } + 1
        return FlightsToggle(
            visible = shouldHide,
            countText = flightsNumber.toString()
        )
    }

}

/*
 * Turns a flight trip into the ordered list of rows a trip details screen renders, plus the row
 * index the list should open at. buildItems goes through the trip's flights in order. It emits one
 * map header, then for each flight a date title, a duration, a flight card and, when a connection
 * leaves from that flight, a layover block. That block depends on isEditable and on the
 * connection's kind, and its change section comes from the two ChangeType extension functions at
 * the bottom. Text goes through the injected formatter and resourcesManager, and the mapper holds
 * no mutable state between calls.
 */
package unnamed

import com.mapbox.geojson.Point
import java.time.LocalDate
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.byair.core.ui.getDistanceUnitNameRes
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsRoute
import ru.obletro.common_ui.trip_connection.TripConnectionUiState
import ru.obletro.common_ui.trip_connection.toTextSource
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsTheme
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.domain.flights.UserFlightTripConnectionRiskType
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.uikit.TextSource

/**
 * Built for one trip: the route params supply the trip and also the optional label and tripId that
 * decide the initial focus.
 */
internal class FlightTripDetailsMapper(
    val params: FlightTripDetailsRoute.FlightTripDetailsParams,
    val formatter: DateFormatter,
    val resourcesManager: ResourcesManager,
) {
    /**
     * Taken from params at construction; buildItems reads the trip through this field and, for the
     * last departure time, through params.tripInfo, which is the same reference.
     */
    val tripInfo = params.tripInfo

    /**
     * Builds the whole row list in one pass and returns it with the toolbar title and focus index.
     * The trip must hold at least one flight, because flights.first() and uniquePoints.first()
     * throw on an empty list. Row order matters, since the focus computation at the end counts
     * positions in this list.
     */
    fun buildItems(
        tripName: String,
        isTripNameUpdating: Boolean,
        isEditable: Boolean,
        isLoading: Boolean,
        purpose: UserFlightTripInfo.Purpose
    ): FlightTripDetailsViewState {
        // Rows are appended in display order and copied to a read-only list once every flight is
        // processed.
        val items = mutableListOf<TripConnectionItem>()

        // every airport of the trip only once
        val allPoints = tripInfo.flights
            .flatMap { listOf(it.departureInfo, it.arrivalInfo) }
            .distinctBy { it.airport.id }

        // Example: flights A→B and B→C flatten to A, B, B, C and keep A, B, C; for B the first
        // occurrence, the first flight's arrival info, supplies the coordinates.
        val uniquePoints = allPoints.map {
            FlightMapState.Marker(
                Point.fromLngLat(it.locationInfo.longitude, it.locationInfo.latitude),
                0.0,
                it.airport.iataCode,
                true,
            )
        }

        with(tripInfo) {
            // The header's time range runs from the first flight's scheduled departure to the last
            // flight's scheduled departure, both formatted by formatTime.
            val startTime = flights.first().departureInfo.scheduleTime
            val startTimeString = formatter.formatTime(startTime)
            val lastString = formatter.formatTime(params.tripInfo.flights.last().departureInfo.scheduleTime)


            // The header is always row 0, ahead of every flight row; its map selects the first
            // marker, which is the first flight's departure airport.
            items.add(
                TripConnectionItem.Header(
                    toolbarState = ToolbarState(title = TextSource.Text("")),
                    tripName = TextSource.Text(tripName),
                    timeStartEnd = TextSource.Text(
                        buildString {
                            append(startTimeString)
                            // Collapses to one value when both format the same: "09:40" and
                            // "09:40" give "09:40", while "09:40" and "18:05" give "09:40 –
                            // 18:05".
                            if (startTimeString != lastString) {
                                append(" – ")
                                append(lastString)
                            }
                        }
                    ),
                    duration = formatter
                        .formatDurationMinutes(tripInfo.durationMinutes.toInt())
                        .let(::format),
                    totalFlights = flights.size,
                    purpose = purpose,
                    isTripNameUpdating = isLoading,
                    canBeEdited = !isLoading,
                    map = FlightMapState(
                        status = AirportFlightStatus.Scheduled,
                        points = uniquePoints,
                        selectedFlight = uniquePoints.first(),
                        selectedFlightBounds = null,
                        whole = flights.map {
                            // One line per flight from departure to arrival location, so every leg
                            // is drawn even when airports repeat, unlike the deduplicated markers.
                            FlightMapState.Line.create(
                                from = it.departureInfo.locationInfo,
                                to = it.arrivalInfo.locationInfo,
                            )
                        },
                        showWhole = false,
                        radius = 4f,
                        observeCameraCentering = false,
                        flightTheme = FlightDetailsTheme.None,
                        invertColor = false,
                    )
                )
            )
        }

        // Fixed gap between the header and the first flight's rows.
        items.add(TripConnectionItem.Spacer(20))

        // Each flight adds Title, Spacer, Subtitle, Spacer, flight card, an optional four-row
        // layover block, then a trailing Spacer; the focus offset below depends on this layout.
        tripInfo.flights.forEach {
            // Compares against the current year from the system clock: the same year uses the
            // pattern without a year, and any other year, past or future, uses the one with yyyy.
            val dateFormat = if (LocalDate.now().year == it.date.year) {
                DateFormatter.DateFormat.EEEddMMM
            } else {
                DateFormatter.DateFormat.EEEdMMMyyyy
            }
            items.add(
                TripConnectionItem.Title(
                    text = formatter.formatDate(dateFormat, it.date)
                )
            )
            items.add(TripConnectionItem.Spacer(2))
            items.add(
                TripConnectionItem.Subtitle(
                    text = formatter.formatDuration(it.durationMinutes, false)
                )
            )

            items.add(TripConnectionItem.Spacer(4))

            // The card carries the flight id twice: flightId is what the tripId focus search
            // matches, and segmentId goes into the UI state. airlineId is null when the flight has
            // no operator.
            items.add(
                TripConnectionItem.FlightWithConnection(
                    flight = TripOverviewFlightUiState(
                        cardState = FlightCardState.create(
                            segmentInfo = it,
                            resourcesManager = resourcesManager,
                            formatter = formatter,
                            showUpdatedTime = false
                        ),
                        country = it.arrivalInfo.airport.countryFlag,
                        iata = it.arrivalInfo.airport.iataCode,
                        terminal = it.arrivalInfo.terminal,
                        gate = it.arrivalInfo.gate,
                        segmentId = it.id,
                    ),
                    flightId = it.id,
                    airlineId = it.operator?.id,
                )
            )

            // Only the first connection that starts at this flight is used; a flight with no
            // outgoing connection gets no layover block.
            val connection =
                tripInfo.connections.firstOrNull { conn -> conn.fromId == it.id }
            if (connection != null) {
                items.add(TripConnectionItem.Spacer(16))

                // The layover title is one of two string resources chosen by isStayConnection,
                // whether or not the trip is editable.
                val stay = resourcesManager.getString(
                    if (connection.isStayConnection) 2131953350 else 2131952097
                )

                items.add(
                    TripConnectionItem.Title(
                        text = stay,
                    )
                )

                items.add(TripConnectionItem.Spacer(4))

                // depAirport is this flight's own departure IATA. arivalAirport is the arrival
                // IATA of the flight the connection leads to, or an empty string if no flight in
                // the trip has connection.toId.
                val depAirport = it.departureInfo.airport.iataCode
                val arivalAirport = tripInfo.flights.firstOrNull { x ->
                    x.id == connection.toId
                }?.arrivalInfo?.airport?.iataCode.orEmpty()

                // Without edit rights every connection, whatever its kind, renders as the same
                // locked row.
                val item = if (!isEditable) {
                    TripConnectionItem.LayoverLockedInfo(
                        ButtonState(
                            text = TextSource.Resource(2131952247)
                        )
                    )
                } else {
                    // Branch order matters: isStayConnection is tested first, so a stay connection
                    // takes the stay row even if it is also Common or Manual. Otherwise the
                    // concrete subtype decides, and any other subtype throws.
                    when {
                        connection.isStayConnection -> {
                            // Only the stay branch passes a computed cityChanged into the
                            // connection UI state; the Manual branch passes false and the Common
                            // branch leaves the default.
                            val cityChanged = tripInfo.isCityChangedForConnection(connection.id)
                            val changeType = tripInfo.getChangeType(connection.id)

                            TripConnectionItem.StayLayoverInfo(
                                tripConnection = TripConnectionUiState.create(
                                    connection,
                                    formatter = formatter,
                                    resourcesManager = resourcesManager,
                                    cityChanged = cityChanged,
                                ),
                                changeDetails = changeType.buildChangeDetails(),
                                changeKind = changeType.toChangeKind(),
                            )
                        }

                        connection is UserFlightTripConnectionInfo.Common -> {
                            val durationFormatted = formatter.formatDuration(
                                minutes = connection.durationMinutes.toInt(),
                                showMinutesIfOnlyMinutes = true
                            )

                            // Two parallel lookups on the same risk type: a short risk title, then
                            // a sentence formatted with the layover duration and the connection
                            // airport's IATA code.
                            val riskTitle = when (connection.riskType) {
                                UserFlightTripConnectionRiskType.Low -> resourcesManager.getString(2131952719)
                                UserFlightTripConnectionRiskType.Normal -> resourcesManager.getString(2131952724)
                                UserFlightTripConnectionRiskType.High -> resourcesManager.getString(2131952714)
                                UserFlightTripConnectionRiskType.Impossible -> resourcesManager.getString(2131952716)
                            }
                            val title = when (connection.riskType) {
                                UserFlightTripConnectionRiskType.Low -> resourcesManager.getString(
                                    2131952718,
                                    durationFormatted,
                                    connection.airportInfo.iataCode
                                )

                                UserFlightTripConnectionRiskType.Normal -> resourcesManager.getString(
                                    2131952723,
                                    durationFormatted,
                                    connection.airportInfo.iataCode
                                )

                                UserFlightTripConnectionRiskType.High -> resourcesManager.getString(
                                    2131952713,
                                    durationFormatted,
                                    connection.airportInfo.iataCode
                                )

                                // Impossible takes no format arguments, so neither duration nor
                                // airport appears; it uses the same resource as the Manual overlap
                                // errorTitle.
                                UserFlightTripConnectionRiskType.Impossible -> resourcesManager.getString(
                                    2131952715,
                                )
                            }

                            val changeType = tripInfo.getChangeType(connection.id)

                            TripConnectionItem.CommonLayoverInfo(
                                tripConnection = TripConnectionUiState.create(
                                    connection,
                                    formatter = formatter,
                                    resourcesManager = resourcesManager,
                                ),
                                riskTitle = riskTitle,
                                title = title,
                                duration = durationFormatted,
                                changeType = changeType.toChangeKind(),
                                changeDetails = changeType.buildChangeDetails(),
                                connection = connection,
                                connectionId = connection.id,
                                flightStartIata = depAirport,
                                flightArriveIata = arivalAirport,
                            )
                        }

                        // Manual connections get no risk title; error and errorTitle are set only
                        // when overlap is true, otherwise both are null.
                        connection is UserFlightTripConnectionInfo.Manual -> {
                            val changeType = tripInfo.getChangeType(connection.id)

                            TripConnectionItem.ManualLayoverInfo(
                                connectionId = connection.id,
                                tripConnection = TripConnectionUiState.create(
                                    connection,
                                    formatter = formatter,
                                    resourcesManager = resourcesManager,
                                    cityChanged = false,
                                ),
                                error = if (connection.overlap) UserFlightTripConnectionRiskType.Impossible.toTextSource() else null,
                                errorTitle = if (connection.overlap) TextSource.Resource(2131952715) else null,
                                changeType = changeType.toChangeKind(),
                                changeDetails = changeType.buildChangeDetails(),
                            )
                        }

                        else -> {
                            throw IllegalStateException("")
                        }
                    }
                }

                items.add(item)
            }

            items.add(TripConnectionItem.Spacer(16))
        }

        // Every list ends with a Divider and a Spacer after the last flight's rows.
        items.add(TripConnectionItem.Divider)
        items.add(TripConnectionItem.Spacer(20))

        // Snapshot used both for the returned items and for the index searches below, so the focus
        // refers to exactly these positions.
        val localData = items.toList()
        // Focus is the row index to open at. A label wins over tripId and matches only
        // CommonLayoverInfo rows, so a label for a stay or manual connection, or any label on a
        // non-editable trip, finds nothing and indexOfFirst's -1 is coerced to 0.
        val focus = if (params.label != null) {
            localData.indexOfFirst {
                it is TripConnectionItem.CommonLayoverInfo &&
                    it.connectionId == params.label
            }.coerceAtLeast(0)
        } else if (params.tripId != null) {
            // Opens six rows above the matching card. The first flight's card sits at index 6
            // (header, spacer, title, spacer, subtitle, spacer) and maps to 0; a missing id gives
            // -1 - 6 = -7, coerced to 0.
            localData.indexOfFirst {
                it is TripConnectionItem.FlightWithConnection &&
                    it.flightId == params.tripId
            }.minus(6).coerceAtLeast(0)
        } else {
            0
        }

        // The screen toolbar shows the trip name, while the header row's own toolbar title is left
        // empty; isTripNameUpdating is passed through unchanged.
        return FlightTripDetailsViewState(
            toolbar = ToolbarState(title = TextSource.Text(tripName)),
            items = localData,
            focus = focus,
            isTripNameUpdating = isTripNameUpdating,
        )
    }

    /**
     * Maps the domain change type one to one onto the layover row's change kind; as a when
     * expression with no else it must cover every subtype, and TerminalNotChanged becomes
     * UnknownChange.
     */
    fun UserFlightTripInfo.ChangeType.toChangeKind() = when (this) {
        is UserFlightTripInfo.ChangeType.AirportChanged -> TripConnectionItem.LayoverChangeType.SameAirportChange
        is UserFlightTripInfo.ChangeType.CityChanged -> TripConnectionItem.LayoverChangeType.DifferentAirportChange
        is UserFlightTripInfo.ChangeType.TerminalChanged -> TripConnectionItem.LayoverChangeType.DifferentTerminalChange
        is UserFlightTripInfo.ChangeType.TerminalNotChanged -> TripConnectionItem.LayoverChangeType.UnknownChange
    }

    /**
     * Builds the from/to panels of a layover's change section. Both airport cases show flag plus
     * uppercased IATA and a distance line made from formatDistanceValue's output and the unit name
     * resource; only CityChanged adds city names as extras. Both terminal cases put a gate or
     * terminal string into the iata slot, fall back to the same placeholder resource when a value
     * is null, and have an empty details block.
     */
    fun UserFlightTripInfo.ChangeType.buildChangeDetails() = when (this) {
        is UserFlightTripInfo.ChangeType.AirportChanged -> ChangeDetails(
            from = ChangeSide(
                title = TextSource.Resource(2131952056),
                iata = TextSource.Text("$fromFlag ${fromIata.uppercase()}"),
                extra = null,
            ),
            to = ChangeSide(
                title = TextSource.Resource(2131952231),
                iata = TextSource.Text("$toFlag ${toIata.uppercase()}"),
                extra = null,
            ),
            details = ChangeDetails.Info.Distance(
                date = TextSource.Text("${formatter.formatDistanceValue(distance.value, 100_000)} ${resourcesManager.getString(distance.getDistanceUnitNameRes())}")
            )
        )

        is UserFlightTripInfo.ChangeType.CityChanged -> ChangeDetails(
            from = ChangeSide(
                title = TextSource.Resource(2131952056),
                iata = TextSource.Text("$fromFlag ${fromIata.uppercase()}"),
                extra = ChangeSide.Extra.Text(TextSource.Text(fromCityName))
            ),
            to = ChangeSide(
                title = TextSource.Resource(2131952231),
                iata = TextSource.Text("$toFlag ${toIata.uppercase()}"),
                extra = ChangeSide.Extra.Text(TextSource.Text(toCityName))
            ),

            details = ChangeDetails.Info.Distance(
                date = TextSource.Text("${formatter.formatDistanceValue(distance.value, 100_000)} ${resourcesManager.getString(distance.getDistanceUnitNameRes())}")
            )
        )

        is UserFlightTripInfo.ChangeType.TerminalChanged -> {
            // TerminalChanged formats the gate into the main line and shows the terminal beside an
            // icon. TerminalNotChanged below swaps them, putting the terminal in the main line and
            // the gate beside the icon, and it uses different icons for from and to.
            ChangeDetails(
                from = ChangeSide(
                    title = TextSource.Resource(2131952056),
                    iata = TextSource.Text(
                        resourcesManager.getString(
                            2131952031,
                            fromGate ?: resourcesManager.getString(2131952134)
                        )
                    ),
                    extra = ChangeSide.Extra.TextWithIcon(TextSource.Text(fromTerminal), 2131231737),
                ),
                to = ChangeSide(
                    title = TextSource.Resource(2131952231),
                    iata = TextSource.Text(
                        resourcesManager.getString(
                            2131952031,
                            toGate ?: resourcesManager.getString(2131952134)
                        )
                    ),
                    extra = ChangeSide.Extra.TextWithIcon(TextSource.Text(toTerminal), 2131231737),
                ),
                details = ChangeDetails.Info.Empty()
            )
        }

        is UserFlightTripInfo.ChangeType.TerminalNotChanged -> ChangeDetails(
            from = ChangeSide(
                title = TextSource.Resource(2131952056),
                iata = TextSource.Text(
                    resourcesManager.getString(
                        2131952222,
                        fromTerminal ?: resourcesManager.getString(2131952134)
                    )
                ),
                extra = ChangeSide.Extra.TextWithIcon(
                    TextSource.Text(fromGate ?: resourcesManager.getString(2131952134)),
                    2131231632
                ),
            ),
            to = ChangeSide(
                title = TextSource.Resource(2131952231),
                iata = TextSource.Text(
                    resourcesManager.getString(
                        2131952222,
                        toTerminal ?: resourcesManager.getString(2131952134)
                    )
                ),
                extra = ChangeSide.Extra.TextWithIcon(
                    TextSource.Text(toGate ?: resourcesManager.getString(2131952134)),
                    2131231633
                ),
            ),
            details = ChangeDetails.Info.Empty()
        )
    }
}

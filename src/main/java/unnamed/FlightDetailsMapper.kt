/*
 * Turns a trip's edit history into the screen state for the flight trip details view. That state
 * has a header (trip name, date range, flight count, total duration), an optional map header and a
 * flat list of row items. buildItemWithRows assembles the whole state and calls buildTitles and
 * buildRows. For each flight, buildRows emits date and duration rows, a flight card and, if a
 * layover starts at that flight, a layover block shaped by unlock state, length and transfer type.
 * buildRouteInfo and toDisplayType render the change between two legs inside those blocks.
 */
package unnamed

import com.norraren.android.R
import java.time.LocalDate
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import unnamed.Layover.CommonTransfer
import unnamed.Layover.ManualTransfer
import unnamed.TripPurposeInfo.TripPurpose

class FlightDetailsMapper(
    private val context: AirportInfoFormatters,
    private val resources: ResourceProvider
) {
    /**
     * The title is the trip name and the subtitle the first-to-last arrival dates. A third line
     * joins the pluralised flight count and the total duration using the common two-value string.
     */
    fun buildTitles(
        entries: EditHistory,
        tripName: String
    ): FlightTripDetailsHeaderState {
        val durationFormatter = context.durationFormatter
        // entries.timestamp is read as a number of minutes. For example, 1500 becomes 25 hours and
        // goes to the long formatter, while 90 stays under a day and goes to formatDuration.
        val duration = entries.timestamp.minutes
        return FlightTripDetailsHeaderState(
            title = ResolvedString(tripName),
            subtitle = ResolvedString(createDatesText(entries)),
            flights = ResolvedString(
                resources.getString(
                    R.string.common_two_values_with_dot,
                    resources.getQuantityString(
                        R.plurals.plural_flights, entries.entries.size, arrayOf<Any>(entries.entries.size)
                    ),
                    // a day or more is shown by the long formatter
                    if (duration.toLong(DurationUnit.HOURS) >= 24L) {
                        durationFormatter.longFormatter.format(convertDuration(duration))
                    } else {
                        durationFormatter.formatDuration(duration, true)
                    }
                )
            )
        )
    }

    /**
     * Builds the state for one transfer record with fixed flags: locked, not loading, not compact
     * and not activated. A purpose row appears only when the segment is a RiskSegmentDetails with
     * a purpose type; otherwise the purpose is None.
     */
    fun buildItem(f: TransferRecord): FlightTripDetailsViewState {
        val tripPurpose = (f.segment as? RiskSegmentDetails)?.tripPurposeType()
        return buildItemWithRows(
            entries = f.segment.editHistory,
            hasPurpose = tripPurpose != null,
            tripName = f.segment.editHistory.name,
            isTripNameUpdating = false,
            isUnlocked = false,
            isLoading = false,
            purpose = tripPurpose?.purpose ?: TripPurpose.None,
            isCompact = false,
            activated = false,
        )
    }

    /**
     * Maps each kind of TripChange to a from/to pair plus a middle item. The when expression is
     * exhaustive over the four kinds, so a new subtype needs a branch here and in toDisplayType.
     */
    fun buildRouteInfo(loc: TripChange): LayoverInfo {
        return when (loc) {
            is AirportChangeInfo -> {
                // Both IATA codes are uppercased and shown with their flags, with no content row.
                // The middle text is the currency formatter's output for the amount's currency,
                // followed by the unit string from distanceUnitRes.
                LayoverInfo(
                    from = IconContentInfo(
                        title = StringResource(R.string.common_from),
                        subtitle = ResolvedString(loc.fromIata.uppercase()),
                        flag = loc.fromFlag,
                        content = null
                    ),
                    to = IconContentInfo(
                        title = StringResource(R.string.common_to),
                        subtitle = ResolvedString(loc.toIata.uppercase()),
                        flag = loc.toFlag,
                        content = null
                    ),
                    middle = TextItem3(
                        ResolvedString(
                            "${
                                context.currencyFormatter.format(
                                    loc.amount.currencyId, 100000
                                )
                            } ${resources.getString(distanceUnitRes(loc.amount))}"
                        )
                    )
                )
            }

            is NoTerminalChangeInfo -> {
                // Terminal and gate are both optional here, and each missing one is replaced by
                // the common no-value string. The gate sits in the content row, with the arrival
                // icon on the from side and the departure icon on the to side.
                LayoverInfo(
                    from = IconContentInfo(
                        title = StringResource(R.string.common_from),
                        subtitle = ResolvedString(
                            resources.getString(
                                R.string.common_terminal_arg,
                                loc.fromTerminal ?: resources.getString(R.string.common_no_value)
                            )
                        ),
                        content = IconContent(
                            ResolvedString(loc.fromGate ?: resources.getString(R.string.common_no_value)),
                            R.drawable.ic_svg_gate_arrival
                        )
                    ),
                    to = IconContentInfo(
                        StringResource(R.string.common_to),
                        ResolvedString(
                            resources.getString(
                                R.string.common_terminal_arg,
                                loc.toTerminal ?: resources.getString(R.string.common_no_value)
                            )
                        ),
                        IconContent(
                            ResolvedString(loc.toGate ?: resources.getString(R.string.common_no_value)),
                            R.drawable.ic_svg_gate_departure
                        )
                    ),
                    EmptyMiddle()
                )
            }

            is GateChangeInfo -> {
                // The gate goes in the subtitle, with the no-value fallback. The terminal goes in
                // the content row with a terminal icon and is passed to ResolvedString as it
                // stands.
                LayoverInfo(
                    from = IconContentInfo(
                        title = StringResource(R.string.common_from),
                        subtitle = ResolvedString(
                            resources.getString(
                                R.string.common_flight_gate,
                                loc.fromGate ?: resources.getString(R.string.common_no_value)
                            )
                        ),
                        content = IconContent(
                            ResolvedString(loc.fromTerminal),
                            R.drawable.ic_svg_terminal
                        )
                    ),
                    to = IconContentInfo(
                        StringResource(R.string.common_to),
                        ResolvedString(
                            resources.getString(
                                R.string.common_flight_gate,
                                loc.toGate ?: resources.getString(R.string.common_no_value)
                            )
                        ),
                        IconContent(
                            ResolvedString(loc.toTerminal),
                            R.drawable.ic_svg_terminal
                        )
                    ),
                    EmptyMiddle()
                )
            }

            is CityChangeInfo -> {
                // City names are uppercased and each side's detail text is shown as content. The
                // middle text is the same amount-plus-unit text as in the airport branch.
                LayoverInfo(
                    from = IconContentInfo(
                        title = StringResource(R.string.common_from),
                        subtitle = ResolvedString(loc.fromCity.uppercase()),
                        content = TextContent(ResolvedString(loc.fromDetail)),
                        flag = loc.fromFlag
                    ),
                    to = IconContentInfo(
                        title = StringResource(R.string.common_to),
                        subtitle = ResolvedString(loc.toCity.uppercase()),
                        content = TextContent(ResolvedString(loc.toDetail)),
                        flag = loc.toFlag
                    ),
                    middle = TextItem3(
                        ResolvedString(
                            "${
                                context.currencyFormatter.format(
                                    loc.amount.currencyId, 100000
                                )
                            } ${resources.getString(distanceUnitRes(loc.amount))}"
                        )
                    )
                )
            }
        }
    }

    /**
     * Gives the TripChangeKind that is stored next to buildRouteInfo's output in every layover
     * block built from a diff.
     */
    fun toDisplayType(location: TripChange) = when (location) {
        is CityChangeInfo -> TripChangeKind.CityChange
        is GateChangeInfo -> TripChangeKind.TerminalChange
        is AirportChangeInfo -> TripChangeKind.AirportChange
        is NoTerminalChangeInfo -> TripChangeKind.NoTerminalChange
    }

    /**
     * Formats the arrival times of the first and last entries as relative dates. They are joined
     * with a dash only when they differ, so a same-day trip shows one date. first() and last()
     * throw on an empty entry list.
     */
    private fun createDatesText(editHistory: EditHistory): String {
        val from = context.dateFormatter.formatRelativeDate(
            editHistory.entries.first().arrivalLocation.zonedDateTime
        )
        val to = context.dateFormatter.formatRelativeDate(
            editHistory.entries.last().arrivalLocation.zonedDateTime
        )
        return if (from == to) from else "$from – $to"
    }

    /**
     * Produces rows for every flight in order. Each entry yields a header, spacer, duration
     * subtitle, spacer and flight card, then an optional layover block, and always ends with a
     * 16-unit spacer.
     */
    private fun buildRows(entries: EditHistory, isUnlocked: Boolean): List<Any> {
        val list = mutableListOf<Any>()
        for (entry in entries.entries) {
            val df = context.dateFormatter
            val d = context.durationFormatter
            val date = entry.date
            // The shorter pattern without a year is used when the date falls in the current year,
            // as given by LocalDate.now() when the rows are built.
            list += HeaderItem(
                df.format(
                    if (LocalDate.now().year == date.year) DatePattern.EEEddMMM else DatePattern.EEEdMMMyyyy,
                    entry.date
                )
            )
            list += SpacerItem(2)
            list += Subtitle(
                d.formatDuration(entry.duration.minutes, false)
            )
            list += SpacerItem(4)
            // The card gets the entry's own id as expandedFlightId, and the timestamp record's id,
            // or null, as copiedTransferItem.
            list += FlightTripDetailsViewState.FlightCardItem(
                FlightCardModel(
                    FlightResultModelFactory.create(entry, resources, context, false),
                    entry.departureLocation.airport.city,
                    entry.departureLocation.airport.iataCode,
                    entry.departureLocation.terminal,
                    entry.departureLocation.gate,
                    entry.id
                ),
                expandedFlightId = entry.id,
                copiedTransferItem = entry.timestampRecord?.id
            )
            // Only the first layover whose fromId matches this entry is used, so at most one
            // layover block follows each flight.
            val layOverRec = entries.items.firstOrNull { it.fromId == entry.id }
            if (layOverRec != null) {
                list += SpacerItem(16)
                // Layovers flagged isOverADay get the stay title and all others the layover title.
                // This header is shown even when the trip is locked.
                list += HeaderItem(
                    if (layOverRec.isOverADay) {
                        resources.getString(R.string.trip_stay_title)
                    } else {
                        resources.getString(R.string.common_layover)
                    }
                )
                list += SpacerItem(4)
                // Branch order matters. A locked trip shows only the unlock link, whatever the
                // layover type. isOverADay is tested before the type checks, so a common or manual
                // transfer longer than a day becomes a stay block.
                list += when {
                    !isUnlocked -> {
                        LayoverLockedInfo(
                            id = layOverRec.id,
                            unlockButton = ActionLink(StringResource(R.string.common_unlock))
                        )
                    }

                    layOverRec.isOverADay -> {
                        // A stay block is expanded when the edit history reports a change since
                        // this layover. The diff between the two legs supplies both the route info
                        // and its kind.
                        val isExpanded = entries.isChangedSince(layOverRec.id)
                        val diff = entries.createDiffItem(layOverRec.id)
                        StayLayoverInfo(
                            id = layOverRec.id,
                            statusInfo = LayoverStatusMapper.toStatusInfo(layOverRec, context, resources, isExpanded = isExpanded),
                            info = buildRouteInfo(diff),
                            diffKind = toDisplayType(diff)
                        )
                    }

                    layOverRec is CommonTransfer -> {
                        // The duration is formatted once and reused in the risk texts and the
                        // duration field.
                        val durationText =
                            context.durationFormatter.formatDuration(layOverRec.durationMinutes.minutes, true)
                        val diff = entries.createDiffItem(layOverRec.id)
                        CommonLayoverInfo(
                            id = layOverRec.id,
                            statusInfo = LayoverStatusMapper.toStatusInfo(layOverRec, context, resources),
                            riskTitle = when (layOverRec.riskType) {
                                RiskType.Low -> resources.getString(R.string.layover_low_risk_title)
                                RiskType.Normal -> resources.getString(R.string.layover_normal_risk_title)
                                RiskType.High -> resources.getString(R.string.layover_high_risk_title)
                                RiskType.Impossible -> resources.getString(R.string.layover_impossible_risk_title)
                                RiskType.Unknown -> resources.getString(R.string.common_no_value)
                            },
                            riskText = when (layOverRec.riskType) {
                                RiskType.Low -> resources.getString(
                                    R.string.layover_low_risk_text,
                                    durationText,
                                    layOverRec.airportInfo.iataCode
                                )

                                RiskType.Normal -> resources.getString(
                                    R.string.layover_normal_risk_text,
                                    durationText,
                                    layOverRec.airportInfo.iataCode
                                )

                                RiskType.High -> resources.getString(
                                    R.string.layover_high_risk_text,
                                    durationText,
                                    layOverRec.airportInfo.iataCode
                                )

                                RiskType.Impossible -> resources.getString(R.string.layover_impossible_risk_text)
                                RiskType.Unknown -> null
                            },
                            duration = durationText,
                            showIcon = layOverRec.riskType != RiskType.Unknown,
                            diffKind = toDisplayType(diff),
                            info = buildRouteInfo(diff),
                            segment = layOverRec,
                            fromIata = entry.arrivalLocation.airport.iataCode,
                            toIata = entries.entries.firstOrNull { it.id == layOverRec.toId }?.departureLocation?.airport?.iataCode ?: ""
                        )
                    }

                    // A manual transfer gets a risk title and text only when it overlaps, and both
                    // use the impossible-risk wording. Its status is never expanded.
                    layOverRec is ManualTransfer -> {
                        val diff = entries.createDiffItem(layOverRec.id)
                        ManualLayoverInfo(
                            id = layOverRec.id,
                            statusInfo = LayoverStatusMapper.toStatusInfo(layOverRec, context, resources, isExpanded = false),
                            riskTitle = if (layOverRec.overlap) {
                                RiskType.Impossible.toLayoverRiskTitle()
                            } else {
                                null
                            },
                            riskText = if (layOverRec.overlap) {
                                StringResource(R.string.layover_impossible_risk_text)
                            } else {
                                null
                            },
                            diffKind = toDisplayType(diff),
                            info = buildRouteInfo(diff)
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            list += SpacerItem(16)
        }
        return list
    }

    /**
     * Assembles the full state. Compact mode drops the map header, moves the titles into the list
     * and turns off the collapsing toolbar. activated is passed as useAll to the route overlay and
     * also sets expanded.
     */
    fun buildItemWithRows(
        entries: EditHistory,
        hasPurpose: Boolean,
        tripName: String,
        isTripNameUpdating: Boolean,
        isUnlocked: Boolean,
        isLoading: Boolean,
        purpose: TripPurpose,
        isCompact: Boolean,
        activated: Boolean
    ) = FlightTripDetailsViewState(
        header = Toolbar2(ResolvedString(tripName)),
        map = if (isCompact) {
            null
        } else {
            FlightTripDetailsMapHeaderState(
                overlay = RouteOverlayFactory.buildRouteOverlay(
                    editHistory = entries,
                    useAll = activated
                ),
                collapsedHeader = buildTitles(entries, tripName)
            )
        },
        body = buildList {
            val mapHeader = buildTitles(entries, tripName)
            // without the map header the titles go into the list
            if (isCompact) {
                this += TitlesHeaderItem(mapHeader)
            }
            // With a purpose, the purpose state gets isLoading and its negation and is followed by
            // a 20-unit spacer. Without one, the share card takes its place.
            if (hasPurpose) {
                this += FlightTripDetailsViewState.PurposeState(
                    purpose,
                    isLoading,
                    isLoading.not()
                )
                this += SpacerItem(20)
            } else {
                this += ShareFeatureInPreviewCard
            }
            // The flight and layover rows sit between the purpose section and a fixed closing
            // sequence: share/rename row, divider and spacers.
            for (elem in buildRows(entries, isUnlocked)) {
                this += elem
            }
            this += SpacerItem(4)
            this += FlightTripDetailsViewState.ShareRenameRow(hasPurpose)
            this += SpacerItem(20)
            this += FlightTripDetailsViewState.DividerItem
            this += SpacerItem(20)
        },
        nameUpdating = isTripNameUpdating,
        isCollapsingToolbar = isCompact.not(),
        expanded = activated
    )
}

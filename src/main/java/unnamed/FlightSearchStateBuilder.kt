/*
 * Turns a flight-search view state, an optional search history, a set of feature flags and the
 * current flight filter into one SearchScreenState for the search screen. buildState first chooses
 * a header layout by matching on the query type, then fills a flat, ordered row list. The list
 * starts with optional back-button and booking rows. It then shows either an upgrade row or
 * exactly one content section, picked by a first-match `when`. Dates are formatted through the
 * date formatter in `services`, and resource strings with arguments go through `stringProvider`.
 * The builder holds only these two collaborators, so each call builds a new state from its
 * arguments alone.
 */
package unnamed

import com.norraren.android.R
import java.time.LocalDate

/**
 * Holds a FormatBundle, used for date formatting and passed on to time and date-label helpers, and
 * a LocalizedResources, used where a resource string needs a formatted argument; it keeps no other
 * state between calls.
 */
internal class FlightSearchStateBuilder(
    private val services: FormatBundle,
    private val stringProvider: LocalizedResources,
) {

    /**
     * Builds the whole screen state in one pass, so the caller must pass every input each time.
     * `history` feeds only the empty-query suggestion rows. `hasBackButton` and
     * `hasBookingAndCalculatePrice` add leading rows. `hasPostShareFlow` adds manual-flight
     * entries to the flight sections. `selectedFlightFilter` drives the filter row above results.
     * `shouldShowEmailAutoScanSuggestion` adds an upsell row among the suggestions.
     */
    fun buildState(
        history: SearchHistory?,
        viewState: FlightSearchViewState,
        hasBackButton: Boolean,
        hasBookingAndCalculatePrice: Boolean,
        hasPostShareFlow: Boolean,
        selectedFlightFilter: SelectedFlightsFilter,
        shouldShowEmailAutoScanSuggestion: Boolean,
    ): SearchScreenState {
        // The toolbar does not depend on any input; every query type gets the same search-flight
        // title.
        val toolbar = Toolbar2(
            title = StringResource(R.string.common_search_flight)
        )

        // Used as an expression with no `else`, this `when` must cover every value of the query
        // type, so a new query type cannot compile until it gets a header here. In most branches
        // exactly one field is an editable Input with a hint and the others are DestinationField
        // displays. HintSearchType has only the Input, and the Singleton, DefaultOptions,
        // DefaultHolder3 and FlightCodeDateSearchType branches have no Input at all. The date slot
        // is a formatted DateFilter, EmptyStateHolder, or a SelectedDateFilter that holds a raw
        // LocalDate.
        val headerContent: FlightSearchBase = when (viewState.searchQueryType) {
            // Flight-code header where the airline is the field being typed, with the airlines
            // hint, and the flight number is shown as a plain field; without a selected date the
            // date slot becomes EmptyStateHolder rather than an empty DateFilter.
            RoundTripSearchType -> ByFlightCodeSearch(
                first = Input(
                    ScreenState2(
                        value = StringSource(viewState.airline),
                        hint = StringResource(R.string.common_airlines),
                        singleLine = true,
                        enabled = true,
                    )
                ),
                second = DestinationField(
                    value = StringSource(viewState.flightNumber),
                ),
                rightDateState = viewState.selectedDate?.let { it ->
                    DateFilter(
                        date = StringSource(services.dateFormatter.format2(DatePattern.EEEdMMMyyyy, it))
                    )
                } ?: EmptyStateHolder,
                searchQueryType = RoundTripSearchType,
            )

            // Mirror of the branch above: the airline is only displayed and the flight number is
            // the typed field with the flight-code hint. This is the query type whose suggestions
            // query joins airline and flight number.
            DefaultFallback -> ByFlightCodeSearch(
                first = DestinationField(
                    value = StringSource(viewState.airline),
                ),
                second = Input(
                    ScreenState2(
                        value = StringSource(viewState.flightNumber),
                        hint = StringResource(R.string.common_flight_code),
                        singleLine = true,
                        enabled = true,
                    )
                ),
                rightDateState = viewState.selectedDate?.let { it ->
                    DateFilter(
                        date = StringSource(services.dateFormatter.format2(DatePattern.EEEdMMMyyyy, it))
                    )
                } ?: EmptyStateHolder,
                searchQueryType = DefaultFallback,
            )

            // Free-text layout with a single input over `allQuery`; its empty and one-character
            // values decide which list section appears further down.
            HintSearchType -> HintContent(
                input = ScreenState2(
                    value = StringSource(viewState.allQuery),
                    hint = StringResource(R.string.flights_tab_search_hint),
                    singleLine = true,
                    enabled = true,
                )
            )

            // Route header with no typed field. A missing date falls back to `LocalDate.now()`,
            // which reads the device clock in the default time zone, so the slot is never empty
            // here.
            DefaultHolder3 -> OneWayContent(
                first = DestinationField(
                    value = StringSource(viewState.departureAirport),
                ),
                second = DestinationField(
                    value = StringSource(viewState.arrivalAirport),
                ),
                third = SelectedDateFilter(
                    date = viewState.selectedDate ?: LocalDate.now(),
                ),
                searchQueryType = DefaultHolder3,
            )

            // Route header where the departure airport is typed; it reuses the general search hint
            // rather than a departure-specific one.
            OneWaySearchType -> OneWayContent(
                first = Input(
                    ScreenState2(
                        value = StringSource(viewState.departureAirport),
                        hint = StringResource(R.string.flights_tab_search_hint),
                        singleLine = true,
                        enabled = true,
                    )
                ),
                second = DestinationField(
                    value = StringSource(viewState.arrivalAirport),
                ),
                third = viewState.selectedDate?.let {
                    // Formats the selected date with the EEEdMMMyyyy pattern; the same pattern is
                    // used for every formatted date on this screen, so changing it in one branch
                    // would make headers disagree.
                    DateFilter(
                        date = StringSource(services.dateFormatter.format2(DatePattern.EEEdMMMyyyy, it))
                    )
                } ?: EmptyStateHolder,
                searchQueryType = OneWaySearchType,
            )

            // Route header where the arrival airport is typed. With fewer than 2 characters in it
            // and no suggestions, the list shows the short-query hint.
            ArrivalSearchType -> OneWayContent(
                first = DestinationField(
                    value = StringSource(viewState.departureAirport),
                ),
                second = Input(
                    ScreenState2(
                        value = StringSource(viewState.arrivalAirport),
                        hint = StringResource(R.string.common_arrival_airport),
                        singleLine = true,
                        enabled = true,
                    )
                ),
                third = viewState.selectedDate?.let {
                    // Same formatting as the other date slots; a null date yields EmptyStateHolder
                    // instead.
                    DateFilter(
                        date = StringSource(services.dateFormatter.format2(DatePattern.EEEdMMMyyyy, it))
                    )
                } ?: EmptyStateHolder,
                searchQueryType = ArrivalSearchType,
            )

            // Route header with no typed field. Unlike OneWay and Arrival, the date slot is always
            // a DateFilter, so a missing date gives a DateFilter with an empty string rather than
            // EmptyStateHolder.
            Singleton -> OneWayContent(
                first = DestinationField(
                    value = StringSource(viewState.departureAirport),
                ),
                second = DestinationField(
                    value = StringSource(viewState.arrivalAirport),
                ),
                third = DateFilter(
                    date = StringSource(
                        viewState.selectedDate?.let {
                            // Reached only when a date is selected; otherwise the Elvis operator
                            // supplies the empty string.
                            services.dateFormatter.format2(DatePattern.EEEdMMMyyyy, it)
                        } ?: ""
                    )
                ),
                searchQueryType = Singleton,
            )

            // Flight-code header with no typed field and an always-present DateFilter. With no
            // date its text is empty, the same rule as the Singleton branch.
            DefaultOptions -> ByFlightCodeSearch(
                first = DestinationField(
                    value = StringSource(viewState.airline),
                ),
                second = DestinationField(
                    value = StringSource(viewState.flightNumber),
                ),
                rightDateState = DateFilter(
                    date = StringSource(
                        viewState.selectedDate?.let {
                            // Null date falls through to the empty string, never to today's date.
                            services.dateFormatter.format2(DatePattern.EEEdMMMyyyy, it)
                        } ?: ""
                    )
                ),
                searchQueryType = DefaultOptions,
            )

            // Flight-code header whose date slot holds the raw LocalDate, falling back to today
            // like DefaultHolder3.
            FlightCodeDateSearchType -> ByFlightCodeSearch(
                first = DestinationField(
                    value = StringSource(viewState.airline),
                ),
                second = DestinationField(
                    value = StringSource(viewState.flightNumber),
                ),
                rightDateState = SelectedDateFilter(
                    date = viewState.selectedDate ?: LocalDate.now(),
                ),
                searchQueryType = FlightCodeDateSearchType,
            )
        }

        // The rows are emitted in the order added, so the order of the blocks below is the
        // on-screen order.
        return SearchScreenState(
            toolbar = toolbar,
            flightsState = FlightsState(
                headerContent = headerContent,
                list = buildList {
                    // A back button pushes content down with a 20-unit spacer and a divider,
                    // placed before any other row.
                    if (hasBackButton) {
                        add(SpacerItem5(20))
                        add(DividerItem)
                    }

                    // The booking flag adds its own 20-unit spacer and marker, after the
                    // back-button rows if both flags are set.
                    if (hasBookingAndCalculatePrice) {
                        add(SpacerItem5(20))
                        add(EmptyMarker6)
                    }

                    // When no free searches are left, the upgrade row replaces every content
                    // section below. No suggestions, hints or results are shown, whatever the
                    // query type or data.
                    if (viewState.noFreeSearchLeft) {
                        val state = AppButtonState(
                            title = StringResource(R.string.search_limit_upgrade_button_title),
                            iconRes = R.drawable.ic_svg_add
                        )
                        // The button state built above is the row's only content; it carries the
                        // upgrade title and the add icon.
                        add(NoFreeSearchLeft(button = state))
                    } else {
                        // First match wins, so branch order matters. An empty HintSearchType query
                        // always shows the history suggestions, even if `suggestions` is non-null.
                        // Any non-null `suggestions` beats the short-query hint, the flight-code
                        // example and all flight results. If no branch matches, for example null
                        // flights with no suggestions, only the leading rows appear.
                        when {
                            // Empty free-text query: the section is built from history and fixed
                            // entry points. It is also built with null history, in which case only
                            // the fixed rows appear.
                            viewState.searchQueryType == HintSearchType && viewState.allQuery.isEmpty() -> {
                                addAll(
                                    buildList {
                                        // Suggestions on empty search
                                        val recentRoutes = history?.recentRoutes ?: emptyList()
                                        // Each history value may be null, either because `history`
                                        // itself is null or because that entry is absent; each one
                                        // gates exactly one row below.
                                        val mostRecentAirlines = history?.airline
                                        // Gates the frequent-route row.
                                        val mostFrequest = history?.frequentRoute
                                        // Despite its name, this holds the return route, and it
                                        // gates the return-flight row.
                                        val mostRecentDate = history?.returnRoute

                                        // Leading 20-unit gap before the suggestions header.
                                        add(SpacerItem5(20))

                                        // The section title comes first so it stays above the
                                        // optional upsell row.
                                        add(SuggestionsHeaderItem(title = StringResource(R.string.flights_tab_search_suggestions)))

                                        // Smaller 8-unit gap between the header and the first
                                        // suggestion.
                                        add(SpacerItem5(8))

                                        // The upsell row is optional, and when present it sits
                                        // above the import and manual-flight rows.
                                        if (shouldShowEmailAutoScanSuggestion) {
                                            add(
                                                AutoScanUpsellItem(
                                                    title = StringResource(R.string.auto_scan_email_upsell_title),
                                                    text = StringResource(R.string.auto_scan_email_search_suggestion_text),
                                                    actionButton = AppButtonState(
                                                        title = StringResource(R.string.auto_scan_email_connect_button),
                                                    )
                                                )
                                            )
                                        }

                                        // Import-and-sync is always offered in the empty-query
                                        // section, whether or not history exists.
                                        add(
                                            ImportSyncItem(
                                                title = StringResource(R.string.common_import_and_sync),
                                                subtitle = StringResource(R.string.common_import_and_sync_text),
                                            )
                                        )

                                        // The manual-flight entry is likewise always present here,
                                        // independent of `hasPostShareFlow`, which only affects
                                        // the result sections.
                                        add(
                                            ManualFlightItem(
                                                title = StringResource(R.string.common_manual_flight),
                                                text = StringResource(R.string.common_manual_flight_text),
                                            )
                                        )

                                        // The row text joins the two airport codes with an arrow,
                                        // e.g. codes "ARN" and "CPH" give "ARN → CPH". The raw
                                        // codes are also passed separately, so a tap handler need
                                        // not parse the text.
                                        if (mostRecentDate != null) {
                                            add(
                                                ReturnFlightItem(
                                                    text = StringSource("${mostRecentDate.from.code} → ${mostRecentDate.to.code}"),
                                                    header = StringResource(R.string.common_return_flight),
                                                    fromCode = mostRecentDate.from.code,
                                                    toCode = mostRecentDate.to.code
                                                )
                                            )
                                        }

                                        // The displayed text is built by passing the name, " (",
                                        // the display code and ")" to TextHelpers.concatFour. The
                                        // id, code and name are carried separately alongside the
                                        // light and dark logos.
                                        if (mostRecentAirlines != null) {
                                            add(
                                                AirlineItem(
                                                    text = StringSource(TextHelpers.concatFour(mostRecentAirlines.name, " (", mostRecentAirlines.displayCode, ")")),
                                                    header = StringResource(R.string.common_airline),
                                                    image = mostRecentAirlines.airlineImage.let { image ->
                                                        AirlineImageState(
                                                            square = image.square,
                                                            darkSquare = image.darkSquare,
                                                        )
                                                    },
                                                    airlineId = mostRecentAirlines.id,
                                                    airlineCode = mostRecentAirlines.code,
                                                    title = mostRecentAirlines.name,
                                                )
                                            )
                                        }

                                        // Built the same way as the return-flight row, with an
                                        // arrow between the two codes, but under the
                                        // frequent-route header.
                                        if (mostFrequest != null) {
                                            add(
                                                FrequentRouteItem(
                                                    text = StringSource("${mostFrequest.from.code} → ${mostFrequest.to.code}"),
                                                    header = StringResource(R.string.common_frequent_route),
                                                    fromCode = mostFrequest.from.code,
                                                    toCode = mostFrequest.to.code
                                                )
                                            )
                                        }

                                        // Recent routes get one grouped row and a 20-unit spacer,
                                        // and only when the list has entries; a null history
                                        // yields an empty list, so nothing is added.
                                        if (recentRoutes.isNotEmpty()) {
                                            add(SpacerItem5(20))
                                            add(
                                                RecentRoutesItem(
                                                    routes = recentRoutes
                                                )
                                            )
                                        }
                                    }
                                )
                            }

                            // Suggestions section. The text to highlight in each suggestion
                            // depends on which field is being typed. HintSearchType uses
                            // `allQuery`, Arrival the arrival airport and OneWay the departure
                            // airport. DefaultFallback joins airline and flight number, e.g. "SK"
                            // and "123" give "SK123". Every other type falls back to `allQuery`.
                            viewState.suggestions != null -> {
                                val query = when (viewState.searchQueryType) {
                                    is HintSearchType -> viewState.allQuery
                                    is ArrivalSearchType -> viewState.arrivalAirport
                                    is OneWaySearchType -> viewState.departureAirport
                                    is DefaultFallback -> "${viewState.airline}${viewState.flightNumber}"
                                    else -> viewState.allQuery
                                }
                                // Each of the three suggestion groups appears only when non-empty,
                                // always in the order airlines, airports, flight codes.
                                if (viewState.suggestions.airlines.isNotEmpty()) {
                                    addAll(
                                        buildList {
                                            // Each group opens with a 24-unit gap and its section
                                            // header.
                                            add(SpacerItem5(24))
                                            add(SectionHeaderItem(title = StringResource(R.string.common_airlines)))
                                            // A ListSeparator follows every item, the last
                                            // included, so each group ends with a separator before
                                            // the next group's spacer.
                                            viewState.suggestions.airlines.forEach { airline ->
                                                add(
                                                    SuggestionAirline(
                                                        state = AirlineSearchListItemFactory.create(
                                                            airline = airline,
                                                            query = query
                                                        )
                                                    )
                                                )
                                                // Added inside the loop, so n suggestions produce n
                                                // separators.
                                                add(ListSeparator)
                                            }
                                        }
                                    )
                                }

                                // Airport suggestions are built with departure info turned off and
                                // the same highlight query as the airlines.
                                if (viewState.suggestions.airports.isNotEmpty()) {
                                    addAll(
                                        buildList {
                                            add(SpacerItem5(24))
                                            // Uses the airports title resource, not the airline
                                            // one reused by the header hint.
                                            add(SectionHeaderItem(title = StringResource(R.string.common_airports_title)))
                                            viewState.suggestions.airports.forEach { airport ->
                                                add(
                                                    SuggestionAirport(
                                                        state = AirportSuggestionFactory.create(
                                                            airport = airport,
                                                            showDepartureInfo = false,
                                                            query = query
                                                        )
                                                    )
                                                )
                                                // Same trailing-separator rule as the airline group.
                                                add(ListSeparator)
                                            }
                                        }
                                    )
                                }

                                // Flight-code rows are built inline. A null airline id becomes 0L.
                                // `codeMatch` searches the query within the IATA code plus flight
                                // number joined with no space. `activeMatch` searches it within
                                // the airline name, extended with " ➡️ " and the arrival city when
                                // a city exists.
                                if (viewState.suggestions.flightCodes.isNotEmpty()) {
                                    addAll(
                                        buildList {
                                            add(SpacerItem5(24))
                                            add(SectionHeaderItem(title = StringResource(R.string.common_flight_codes)))
                                            viewState.suggestions.flightCodes.forEach { fc ->
                                                add(
                                                    FlightCodeResultItem(
                                                        airline = StringSource(fc.airlineIataCode),
                                                        flight = StringSource(fc.flightNumber),
                                                        name = StringSource(fc.airlineName),
                                                        image = fc.airlineImage.let { image ->
                                                            AirlineImageState(
                                                                square = image.square,
                                                                darkSquare = image.darkSquare,
                                                            )
                                                        },
                                                        airlineId = fc.airlineId ?: 0L,
                                                        codeMatch = (fc.airlineIataCode + fc.flightNumber)
                                                            .findSubstringRange(query),
                                                        activeMatch = buildString {
                                                            // The airline name is always the start of the
                                                            // searched text, so a query matching the name is
                                                            // found with or without a city.
                                                            append(fc.airlineName)
                                                            // A null arrival city adds neither the arrow nor the
                                                            // city, leaving only the name.
                                                            fc.arrivalCity?.let {
                                                                append(" ➡️ ")
                                                                append(it)
                                                            }
                                                        }.findSubstringRange(query),
                                                        isFlightActive = fc.airlineActive,
                                                    )
                                                )
                                                // Trailing separator, as in the other groups.
                                                add(ListSeparator)
                                            }
                                        }
                                    )
                                }

                                // Runs when `suggestions` is present but all three groups are
                                // empty; this is how a finished search with no matches differs
                                // from a null `suggestions`, which skips this branch entirely.
                                if (viewState.suggestions.flightCodes.isEmpty() && viewState.suggestions.airports.isEmpty() && viewState.suggestions.airlines.isEmpty()) {
                                    // The extra hint is limited to the three query types that have
                                    // a free-text field in this section: HintSearchType, OneWay
                                    // and Arrival. Every other type gets only the no-results row.
                                    val showHint = when (viewState.searchQueryType) {
                                        HintSearchType,
                                        OneWaySearchType,
                                        ArrivalSearchType -> true

                                        else -> false
                                    }
                                    addAll(
                                        buildList {
                                            // The 24-unit gap matches the group spacing, so the
                                            // no-results row sits where the first group would.
                                            add(SpacerItem5(24))
                                            add(
                                                EmptyResults(
                                                    text = StringResource(R.string.common_no_results)
                                                )
                                            )
                                            // The hint gets its own 16-unit spacer and is appended
                                            // after the no-results row, never alone.
                                            if (showHint) {
                                                add(SpacerItem5(16))
                                                add(
                                                    EmptyHintItem(
                                                        text = StringResource(R.string.flights_tab_search_empty_hint)
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                            // Hint shown while the query is still too short
                            (viewState.searchQueryType == HintSearchType && viewState.allQuery.length == 1)
                                    || (viewState.searchQueryType == ArrivalSearchType && viewState.arrivalAirport.length < 2) -> {
                                // Reached only when `suggestions` is null. An empty HintSearchType
                                // query was already taken by the first branch, so for that type
                                // only exactly one character lands here. For Arrival, both zero
                                // and one character land here.
                                addAll(
                                    buildList {
                                        add(SpacerItem5(24))
                                        add(
                                            HintPlaceholder(
                                                text = StringResource(R.string.airports_search_short_hint)
                                            )
                                        )
                                    }
                                )
                            }

                            // DefaultFallback with no flight number typed and no suggestions shows
                            // an example of a flight code instead of results.
                            viewState.searchQueryType == DefaultFallback && viewState.flightNumber.isEmpty() -> {
                                addAll(
                                    buildList {
                                        add(SpacerItem5(24))
                                        add(
                                            FlightCodeExampleItem(
                                                text = StringResource(R.string.flights_tab_flight_code_example_text)
                                            )
                                        )
                                    }
                                )
                            }

                            (viewState.flights != null && viewState.flights.isEmpty() && viewState.searchQueryType == Singleton) -> {
                                // Singleton with a non-null but empty flight list means a search
                                // ran and found nothing, while a null list matches neither this
                                // branch nor the non-empty one. The rows offer, in order, a date
                                // note, an airport note, a flight-code suggestion and an email
                                // scan, then an optional manual-flight button and the footer.
                                addAll(
                                    buildList {
                                        // A larger 50-unit gap pushes the empty-result title down
                                        // further than the suggestion sections do.
                                        add(SpacerItem5(50))
                                        add(
                                            EmptyFlightResultsTitle(
                                                text = StringResource(R.string.common_no_flights_found)
                                            )
                                        )

                                        add(SpacerItem5(24))

                                        // The selected date, or today's date when none is set, is
                                        // formatted and inserted into a resource string through
                                        // `stringProvider`. The note therefore names a date even
                                        // when the header's date slot is empty.
                                        add(
                                            PlaceholderTextWithIcon(
                                                text = StringSource(
                                                    stringProvider.getString2(
                                                        R.string.flights_tab_search_result_empty_date,
                                                        services.dateFormatter.format2(DatePattern.EEEdMMMyyyy,viewState.selectedDate ?: LocalDate.now())
                                                    )
                                                ),
                                                iconRes = R.drawable.ic_svg_calendar
                                            )
                                        )

                                        // Uniform 16-unit gaps separate the placeholder rows
                                        // below.
                                        add(SpacerItem5(16))

                                        add(
                                            PlaceholderTextWithIcon(
                                                text = StringResource(R.string.flights_tab_search_result_empty_airport),
                                                iconRes = R.drawable.ic_svg_airplane,
                                            )
                                        )

                                        add(SpacerItem5(16))

                                        // This variant suggests searching by flight code; the
                                        // DefaultOptions variant below suggests a route instead.
                                        add(
                                            PlaceholderItemSearchByFlightCode(
                                                text = StringResource(R.string.flights_tab_search_result_empty_try_flight_code),
                                            )
                                        )

                                        add(SpacerItem5(16))

                                        // The scan-email row appears in both empty-result
                                        // variants.
                                        add(
                                            ScanEmailItem(
                                                text = StringResource(R.string.flights_tab_search_result_empty_scan),
                                            )
                                        )

                                        // The manual-flight button appears only with the
                                        // post-share flow, using a smaller 10-unit gap than the
                                        // rows above.
                                        if (hasPostShareFlow) {
                                            add(SpacerItem5(10))
                                            add(
                                                AddManualFlightButton(
                                                    button = AppButtonState(
                                                        title = StringResource(R.string.common_manual_flight),
                                                        iconRes = R.drawable.ic_svg_pencil
                                                    )
                                                )
                                            )
                                        }

                                        // 30-unit gap before the footer, which is always the last
                                        // row of this section.
                                        add(SpacerItem5(30))

                                        // The footer is a single shared object, added once per
                                        // empty-result section.
                                        add(SearchResultsFooter)
                                    }
                                )
                            }

                            (viewState.flights != null && viewState.flights.isEmpty() && viewState.searchQueryType == DefaultOptions) -> {
                                // The same empty-result layout for DefaultOptions. It differs from
                                // the Singleton one only in offering a route search where that one
                                // offers a flight-code search, so changes to one usually belong in
                                // both.
                                addAll(
                                    buildList {
                                        // Same 50-unit gap as the Singleton variant.
                                        add(SpacerItem5(50))
                                        add(
                                            EmptyFlightResultsTitle(
                                                text = StringResource(R.string.common_no_flights_found)
                                            )
                                        )

                                        add(SpacerItem5(24))

                                        // Date note built the same way: a formatted selected date,
                                        // or today, passed as the resource argument.
                                        add(
                                            PlaceholderTextWithIcon(
                                                text = StringSource(
                                                    stringProvider.getString2(
                                                        R.string.flights_tab_search_result_empty_date,
                                                        services.dateFormatter.format2(DatePattern.EEEdMMMyyyy,viewState.selectedDate ?: LocalDate.now())
                                                    )
                                                ),
                                                iconRes = R.drawable.ic_svg_calendar
                                            )
                                        )

                                        // Same 16-unit spacing as the Singleton variant.
                                        add(SpacerItem5(16))

                                        add(
                                            PlaceholderTextWithIcon(
                                                text = StringResource(R.string.flights_tab_search_result_empty_airport),
                                                iconRes = R.drawable.ic_svg_airplane,
                                            )
                                        )

                                        add(SpacerItem5(16))

                                        // The only row that differs from the Singleton variant: it
                                        // suggests trying a route.
                                        add(
                                            TryRouteItem(
                                                text = StringResource(R.string.flights_tab_search_result_empty_try_route),
                                            )
                                        )

                                        // Spacing before the scan row matches the Singleton
                                        // variant.
                                        add(SpacerItem5(16))

                                        add(
                                            ScanEmailItem(
                                                text = StringResource(R.string.flights_tab_search_result_empty_scan),
                                            )
                                        )

                                        // Gated by the same flag and built the same way as in the
                                        // Singleton section.
                                        if (hasPostShareFlow) {
                                            add(SpacerItem5(10))
                                            add(
                                                AddManualFlightButton(
                                                    button = AppButtonState(
                                                        title = StringResource(R.string.common_manual_flight),
                                                        iconRes = R.drawable.ic_svg_pencil
                                                    )
                                                )
                                            )
                                        }

                                        // Same closing spacing and footer as the Singleton
                                        // section.
                                        add(SpacerItem5(30))

                                        add(SearchResultsFooter)
                                    }
                                )
                            }

                            // Any non-empty flight list, for any query type not caught above. The
                            // rows are a filter row, a count row, one card per flight and,
                            // optionally, a manual-flight entry.
                            !viewState.flights.isNullOrEmpty() -> {
                                // Smart cast makes `flights` non-null here because the branch
                                // condition has just checked it.
                                val flights = viewState.flights
                                // True only when the query type is Singleton; it decides whether
                                // the codeshare choice is honoured below.
                                val isFlightCodesOrRoundTripSearch = viewState.searchQueryType == Singleton
                                addAll(
                                    buildList {
                                        add(SpacerItem5(12))

                                        // Maps the airline filter's result status to a row state.
                                        // Loaded carries the airline's name and its light and dark
                                        // logos; loading and empty become fixed objects.
                                        val state = when (val airlineResults = selectedFlightFilter.airline) {
                                            is ResultsStatusLoading -> {
                                                // Loading gets a placeholder state with no airline
                                                // data yet.
                                                ResultsStatusLoadingItem
                                            }

                                            is ResultsStatusEmpty -> {
                                                // Empty airline results map to a fixed empty state.
                                                ResultsStatusEmptyItem
                                            }

                                            is ResultsStatusLoaded -> {
                                                // The loaded state carries the airline's logos and
                                                // name for the filter row.
                                                ResultsStatusLoadedItem(
                                                    image = airlineResults.info.airlineImage.let { image ->
                                                        AirlineImageState(
                                                            square = image.square,
                                                            darkSquare = image.darkSquare,
                                                        )
                                                    },
                                                    title = airlineResults.info.name,
                                                )
                                            }
                                        }

                                        // The codeshare filter only applies to route searches
                                        val filter = if (isFlightCodesOrRoundTripSearch) {
                                            // Each codeshare choice maps one-to-one: Loaded shows
                                            // all, Own shows own, None shows none. For any type
                                            // other than Singleton the choice is ignored and the
                                            // filter is always All.
                                            when (selectedFlightFilter.codeshare) {
                                                is ResultsSortLoaded -> ResultsFilterAll
                                                is ResultsSortOwn -> ResultsFilterOwn
                                                is ResultsSortNone -> ResultsFilterNone
                                            }
                                        } else {
                                            // Non-Singleton searches always use the All filter,
                                            // whatever codeshare value is selected.
                                            ResultsFilterAll
                                        }

                                        // The filter row is left out only when the airline status
                                        // is still loading and the filter is All. Loading with Own
                                        // or None still shows it, and a loaded or empty status
                                        // shows it with any filter.
                                        if (state !is ResultsStatusLoadingItem || filter !is ResultsFilterAll) {
                                            add(
                                                ResultsFilterItem(
                                                    state = state,
                                                    filter = filter
                                                )
                                            )
                                        }

                                        // 24-unit gap between the filter row, or the opening
                                        // 12-unit spacer when the filter row is omitted, and the
                                        // count.
                                        add(SpacerItem5(24))

                                        // The count is the list size as text inserted into a
                                        // resource string, e.g. 7 flights pass "7".
                                        add(
                                            ResultsCountItem(
                                                text = StringSource(
                                                    stringProvider.getString2(
                                                        R.string.flights_tab_suggest_results_count,
                                                        flights.size.toString()
                                                    ),
                                                )
                                            )
                                        )

                                        // Small 8-unit gap before the first flight card.
                                        add(SpacerItem5(8))

                                        // Every flight produces one card followed by a 12-unit
                                        // spacer, so n flights add 2n rows.
                                        flights.forEach { flight ->
                                            val status = flight.status
                                            // Departure info never carries a delay airport and is
                                            // never marked real-time. Arrival takes its delay
                                            // airport code from a Detailed status, if present, and
                                            // is real-time only when that status has details with
                                            // `isSet` true. The time parts use a zero extra value
                                            // for departure and the departure-to-arrival
                                            // difference count for arrival. At most 3 friends are
                                            // included.
                                            add(
                                                FlightResultItem(
                                                    model = FlightResultModel(
                                                        code = flight.flightIata,
                                                        airline = flight.airline.code,
                                                        status = status,
                                                        airports = FlightCardAirportsInfoState(
                                                            departure = AirportInfo2(
                                                                code = flight.departure.airportCode,
                                                                name = flight.departure.airportName,
                                                                delayAirportCode = null,
                                                                isRealTime = false,
                                                            ),
                                                            arrival = AirportInfo2(
                                                                code = flight.arrival.airportCode,
                                                                name = flight.arrival.airportName,
                                                                delayAirportCode = (status as? FlightStatus.Detailed)?.details?.airport?.code,
                                                                isRealTime = status is FlightStatus.Detailed && status.details?.isSet == true,
                                                            ),
                                                            status = status,
                                                        ),
                                                        times = FlightResultPrices(
                                                            FlightCardTimeInfoPartState(
                                                                departure = DelayCalculator.calculate(
                                                                    formatBundle = services,
                                                                    utc = flight.departure.time,
                                                                    offset = flight.departure.utcOffset,
                                                                ),
                                                                customInfo = 0,
                                                            ),
                                                            FlightCardTimeInfoPartState(
                                                                departure = DelayCalculator.calculate(
                                                                    formatBundle = services,
                                                                    utc = flight.arrival.time,
                                                                    offset = flight.arrival.utcOffset,
                                                                ),
                                                                customInfo = TimeDifference.between(
                                                                    start =  flight.departure.time,
                                                                    end = flight.arrival.time,
                                                                ).count,
                                                            ),
                                                        ),
                                                        image = flight.airline.logo.let { logo ->
                                                            AirlineImageState(
                                                                square = logo.square,
                                                                darkSquare = logo.darkSquare,
                                                            )
                                                        },
                                                        dateLabel = FlightDateLabelFactory.create(
                                                            flight.timelines.zone,
                                                            flight.departure.time,
                                                            flight.departure.utcOffset,
                                                            stringProvider,
                                                            services,
                                                        ),
                                                        customSourceTimeZone = null,
                                                        timeZone = Timezone.zoneOf(flight.timelines.zone),
                                                        friends = flight.friends.build(limit = 3),
                                                    ),
                                                    id = flight.id,
                                                    codeshareParams = flight.codeshareId,
                                                )
                                            )

                                            // Trailing spacer after each card, the last one
                                            // included.
                                            add(SpacerItem5(12))
                                        }

                                        // With the post-share flow, a manual-flight entry closes
                                        // the results list after the last card's spacer.
                                        if (hasPostShareFlow) {
                                            add(
                                                ManualFlightItem(
                                                    title = StringResource(R.string.common_manual_flight),
                                                    text = StringResource(R.string.common_manual_flight_text)
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Builds the initial screen with no history, every flag false, a default FlightSearchViewState
     * and the default filter from ShareRenderer. Which sections appear then depends entirely on
     * that view state's default values.
     */
    fun buildDefaultState(): SearchScreenState {
        return buildState(
            history = null,
            viewState = FlightSearchViewState(),
            hasBackButton = false,
            hasBookingAndCalculatePrice = false,
            hasPostShareFlow = false,
            selectedFlightFilter = ShareRenderer.defaultSelectedFlightsFilter(),
            shouldShowEmailAutoScanSuggestion = false,
        )
    }
}

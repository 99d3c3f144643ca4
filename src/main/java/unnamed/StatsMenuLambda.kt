/*
 * Implements one Function1 that picks a behaviour by caseIndex, taking inputs from the three
 * constructor values and the invoke argument. Case 0 fills a text field's context menu with cut,
 * copy, paste, select-all and autofill entries; case 1 registers option-list rows with a list
 * scope; case 2 forwards a units toggle. Cases 3 to 6 and the default build view states for the
 * aircraft, airline, airport, country and route statistics screens. Those screens share one
 * layout: spacer, year filter options, spacer, summary, spacer, rows, spacer.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.norraren.android.R

/**
 * state, dependency, extra and args must have the types that the chosen caseIndex casts them to,
 * or invoke throws ClassCastException at the first mismatching cast.
 */
class StatsMenuLambda(val state: Any?, val dependency: Any?, val extra: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any? {
        // Cases 0 to 2 run for their side effects and return Unit; every other case returns a new
        // view state built from its inputs.
        return when (caseIndex) {
            0 -> {
                val textFieldState = state as TextSelectionState
                val colorScheme = dependency as LaunchScope
                val context = extra as Context
                val menuScope = args as MenuBuildScope
                // Separators open and close the group, so they are added even when none of the
                // actions below qualify.
                menuScope.items.add(MenuSeparator.Default)
                // Cut needs a non-collapsed selection, an editable field and a non-null clipboard;
                // a cursor at 3..3 hides it.
                val shouldShowCut: Boolean = !SelectionRanges.isCollapsed(textFieldState.currentValue().selection) && textFieldState.isEditable() && textFieldState.clipboard != null
                // The handler and its ClickLambda are built before the visibility check, and the
                // handler is wrapped in LaunchAction with the LaunchScope.
                val cutAction = SelectionActionLambda(textFieldState, null, 1)
                val icon = ClickLambda(19, LaunchAction(colorScheme, cutAction), null)
                if (shouldShowCut) {
                    menuScope.items.add(MenuActionItem(MenuItemKeys.cut, context.resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, icon))
                }
                // Copy drops the editability check that Cut has, so a read-only field with a
                // selection still offers Copy.
                val shouldShowCopy: Boolean = !SelectionRanges.isCollapsed(textFieldState.currentValue().selection) && textFieldState.clipboard != null
                val copyAction = SelectionActionLambda(textFieldState, null, 2)
                val icon2 = ClickLambda(19, LaunchAction(colorScheme, copyAction), null)
                if (shouldShowCopy) {
                    menuScope.items.add(MenuActionItem(MenuItemKeys.copy, context.resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, icon2))
                }
                // Paste does not look at the selection; canPaste.value is cast to Boolean, so a
                // non-Boolean value throws here.
                val shouldShowPaste: Boolean = textFieldState.isEditable() && textFieldState.canPaste.value as Boolean && textFieldState.clipboard != null
                val pasteAction = SelectionActionLambda(textFieldState, null, 3)
                val icon3 = ClickLambda(19, LaunchAction(colorScheme, pasteAction), null)
                if (shouldShowPaste) {
                    menuScope.items.add(MenuActionItem(MenuItemKeys.paste, context.resources.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, icon3))
                }
                // Select All is hidden only when the selection already spans the whole text; e.g.
                // text of length 5 with selection 2..5 still shows it.
                val shouldShowSelectAll: Boolean = SelectionRanges.length(textFieldState.currentValue().selection) != textFieldState.currentValue().text.content.length
                // Select All passes two SelectionLambda instances to ClickLambda, where the other
                // actions pass null as the third argument.
                val f = SelectionLambda(textFieldState, 0)
                val selectAllAction = SelectionLambda(textFieldState, 1)
                val icon4 = ClickLambda(19, selectAllAction, f)
                if (shouldShowSelectAll) {
                    menuScope.items.add(MenuActionItem(MenuItemKeys.selectAll, context.resources.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, icon4))
                }
                // The autofill framework exists only from API 26, so older devices never get this
                // entry.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofillSource: AutofillActionSource = AutofillActionSource.Autofill
                    // This is the reverse of Cut and Copy: it shows only for an editable field
                    // whose selection is collapsed, meaning just a cursor.
                    val alwaysShowAutofill: Boolean = textFieldState.isEditable() && SelectionRanges.isCollapsed(textFieldState.currentValue().selection)
                    val autofillAction = SelectionLambda(textFieldState, 2)
                    val icon5 = ClickLambda(19, autofillAction, null)
                    if (alwaysShowAutofill) {
                        // Key, label resource and icon attribute all come from
                        // AutofillActionSource.Autofill rather than MenuItemKeys.
                        menuScope.items.add(MenuActionItem(autofillSource.key, context.resources.getString(autofillSource.labelRes), autofillSource.iconAttr, icon5))
                    }
                }
                menuScope.items.add(MenuSeparator.Default)
                Unit
            }
            1 -> {
                // Registers listState.items.size entries, and every per-item lambda reads the same
                // items list.
                val listState = state as OptionListState
                val itemContent = dependency as Function1<*, *>
                val selection = extra as Set<*>
                val scope = args as ListContentScope
                val items = listState.items
                val indexLambda = IndexLambda(14)
                val count = items.size
                val key = ItemLambda(5, items, indexLambda)
                val contentType = ItemLambda(items, 6)
                // The content lambda also gets itemContent and the selection set, so each row can
                // render whether it is selected.
                val content = ItemContentLambda(items, itemContent, selection, 1)
                val composable = ComposableLambdaHolder(802480018, content, true)
                (scope as ListContentScopeImpl).items(count, key, contentType, composable)
                Unit
            }
            2 -> {
                val mapView = state as MapView2
                val onChange = dependency as Function1<UnitsChanged, Any?>
                val option = extra as UnitsOption
                val checked = args as Boolean
                // The map view is dispatched to before the change is reported.
                TouchTargets.dispatch(mapView, 6)
                val units = option.units
                // The reported value pairs the new checked flag with the option's units.
                onChange.invoke(UnitsChanged(checked, units))
                Unit
            }
            3 -> {
                val viewModel = state as AircraftStatsViewModel
                val statsInfo = dependency as UserFlightFullAircraftsStatsInfo
                val yearStats = extra as AircraftYearStats
                args as AircraftStatsViewState
                // byModel decides every mode-dependent part below: title, which years get filters,
                // which total is shown and which rows are listed.
                val mode = viewModel.mode
                val period = viewModel.period
                val byModel = mode.byModel
                val title = ToolbarTitle(ResourceText(if (byModel) R.string.aircraft_stats_top_model else R.string.aircraft_tail_number_label))
                val items = buildList {
                    add(AircraftStatsSpacer(8))
                    val filters = buildList {
                        // "All time" always comes first and is selected only when period equals
                        // AllTime.
                        add(FilterOption(ResourceText(R.string.common_all_time), period == AllTime, AllTime))
                        addAll(statsInfo.years
                            .filter { if (byModel) it.info.models.isNotEmpty() else it.info.tails.isNotEmpty() }
                            .map { FilterOption(StaticText(it.year.toString()), period is Year2 && period.value == it.year, Year2(it.year)) })
                    }
                    add(AircraftStatsFilters(FilterOptions(filters)))
                    add(AircraftStatsSpacer(16))
                    // The total comes from modelTotal or tailTotal, matching the rows below.
                    add(AircraftStatsTotal((if (byModel) yearStats.info.modelTotal else yearStats.info.tailTotal).toString()))
                    add(AircraftStatsSpacer(8))
                    val rows = buildList {
                        if (byModel) {
                            for (model in yearStats.info.models) {
                                // The label is the manufacturer, a space, then the model name,
                                // e.g. "Boeing 737".
                                val label = "${model.manufacturer} ${model.name}"
                                // Highlight the model name inside the label
                                val start = label.indexOf(model.name, ignoreCase = true)
                                // Capping at label.length keeps end inside the label.
                                val end = (model.name.length + start).coerceAtMost(label.length)
                                val highlighted = HighlightedText(StaticText(label), start, end)
                                add(AircraftStatsRow(AircraftStatsRowData(model.id, highlighted, model.stats.count.toString())))
                            }
                        } else {
                            for (tail in yearStats.info.tails) {
                                val label = "${tail.registration} ${tail.typeName}"
                                // Highlight the registration inside the label
                                val start = label.indexOf(tail.registration, ignoreCase = true)
                                val end = (tail.registration.length + start).coerceAtMost(label.length)
                                val highlighted = HighlightedText(StaticText(label), start, end)
                                add(AircraftStatsRow(AircraftStatsRowData(tail.id, highlighted, tail.stats.count.toString())))
                            }
                        }
                    }
                    addAll(rows)
                    add(AircraftStatsSpacer(8))
                }
                // args is only cast, to check its type; the result is built entirely from the view
                // model, statsInfo and yearStats, and is always marked Loaded.
                AircraftStatsViewState(title, items, LoadStatus.Loaded)
            }
            4 -> {
                val viewModel = state as AirlinesStatsViewModel
                val statsInfo = dependency as UserFlightFullAirlinesStatsInfo
                val yearStats = extra as AirlineYearStats
                args as AirlinesStatsViewState
                // Follows the aircraft layout, but with no mode switch, so the title and data
                // source are fixed.
                val period = viewModel.period
                val title = ToolbarTitle(ResourceText(R.string.common_airlines))
                val items = buildList {
                    add(AirlinesSpacer(8))
                    val filters = buildList {
                        add(FilterOption(ResourceText(R.string.common_all_time), period == AllTime, AllTime))
                        // Unlike the aircraft case, every year in statsInfo gets a filter option,
                        // even one with no airlines.
                        addAll(statsInfo.years.map {
                            FilterOption(StaticText(it.year.toString()), period is Year2 && period.value == it.year, Year2(it.year))
                        })
                    }
                    add(AirlinesFilters(FilterOptions(filters)))
                    add(AirlinesSpacer(16))
                    add(AirlinesTotal(yearStats.info.total.toString()))
                    add(AirlinesSpacer(8))
                    val rows = buildList {
                        for (airline in yearStats.info.airlines) {
                            val count = airline.stats.count.toString()
                            val codes = airline.codes
                            // Rows keep the source order of yearStats.info.airlines, and each
                            // carries both airline codes as one CodePair.
                            add(AirlineRow(AirlineRowData(airline.id, CodePair(codes.primary, codes.secondary), airline.name, count)))
                        }
                    }
                    addAll(rows)
                    add(AirlinesSpacer(8))
                }
                AirlinesStatsViewState(title, items, LoadStatus.Loaded)
            }
            5 -> {
                val viewModel = state as AirportsStatsViewModel
                val statsInfo = dependency as UserAirportStatsInfo
                val yearStats = extra as AirportYearStats
                args as AirportsStatsViewState
                val period = viewModel.period
                val title = ToolbarTitle(ResourceText(R.string.common_airports_title))
                val items = buildList {
                    add(AirportsSpacer(8))
                    val filters = buildList {
                        add(FilterOption(ResourceText(R.string.common_all_time), period == AllTime, AllTime))
                        addAll(statsInfo.years.map {
                            FilterOption(StaticText(it.year.toString()), period is Year2 && period.value == it.year, Year2(it.year))
                        })
                    }
                    add(AirportsFilters(FilterOptions(filters)))
                    add(AirportsSpacer(16))
                    add(AirportsTotal(yearStats.info.total.toString()))
                    add(AirportsSpacer(8))
                    val rows = buildList {
                        // Rows keep source order and pass code, name, city, country and the count
                        // as a string.
                        for (airport in yearStats.info.airports) {
                            val count = airport.stats.count.toString()
                            add(AirportRow(AirportRowData(airport.id, airport.code, airport.name, airport.city, airport.country, count)))
                        }
                    }
                    addAll(rows)
                    add(AirportsSpacer(8))
                }
                AirportsStatsViewState(title, items, LoadStatus.Loaded)
            }
            6 -> {
                val viewModel = state as CountriesStatsViewModel
                val statsInfo = dependency as UserFlightStatsYearsCountriesInfo
                val yearStats = extra as CountryYearStats
                args as CountriesStatsViewState
                // texts supplies both the string lookup and the percent formatter for the summary
                // line.
                val texts = viewModel.texts
                val period = viewModel.period
                val title = ToolbarTitle(ResourceText(R.string.common_countries))
                val items = buildList {
                    add(CountriesSpacer(8))
                    val filters = buildList {
                        add(FilterOption(ResourceText(R.string.common_all_time), period == AllTime, AllTime))
                        addAll(statsInfo.years.map {
                            FilterOption(StaticText(it.year.toString()), period is Year2 && period.value == it.year, Year2(it.year))
                        })
                    }
                    add(CountriesFilters(FilterOptions(filters)))
                    add(CountriesSpacer(12))
                    val strings = texts.strings
                    val countries = yearStats.countries
                    val totalCount = countries.totalCount
                    // The total and visited counts get identically configured progress settings.
                    val totalProgress = ProgressConfig(false, 19)
                    val visitedCount = countries.visitedCount
                    val visitedProgress = ProgressConfig(false, 19)
                    // With no visited countries, the empty-state string is used; otherwise
                    // visitedShare goes through the percent formatter into the text.
                    val summaryText = if (visitedCount == 0) {
                        strings.getString(R.string.stats_countries_visited_percent_empty)
                    } else {
                        strings.getString(R.string.stats_countries_visited_percent, texts.formatters.percent.format(countries.visitedShare))
                    }
                    // Region summaries list every region, including ones with no countries (shown
                    // as "0"), ordered by StatsComparator(3).
                    val regionSummaries = countries.regions.sortedWith(StatsComparator(3)).map {
                        RegionSummary(it.name, it.countries.size.toString())
                    }
                    add(CountriesSummaryItem(CountriesSummary(totalCount, totalProgress, visitedCount, visitedProgress, summaryText, regionSummaries)))
                    add(CountriesSpacer(12))
                    val rows = buildList {
                        // Only regions with at least one country get a header and rows; index
                        // counts within this filtered list, so empty regions do not affect divider
                        // placement.
                        val visitedRegions = countries.regions.filter { it.countries.isNotEmpty() }
                        // With three regions whose middle one is empty, two are kept and one
                        // divider goes between them.
                        visitedRegions.forEachIndexed { index, region ->
                            add(CountriesSpacer(8))
                            val regionName = StaticText(region.name)
                            // The header count is the sum of the region's country counts, e.g. 4
                            // and 6 flights give "10".
                            val flights = region.countries.sumOf { it.stats.count }
                            add(RegionHeader(regionName, flights.toString()))
                            // Countries within a region are sorted by StatsComparator(4) before
                            // their rows are added.
                            for (country in region.countries.sortedWith(StatsComparator(4))) {
                                add(CountryRow(CountryRowData(country.id, country.name, country.code, country.stats.count.toString())))
                            }
                            // Divider between regions, not after the last one
                            if (index != visitedRegions.size - 1) {
                                add(CountriesDivider)
                            }
                        }
                    }
                    addAll(rows)
                    add(CountriesSpacer(8))
                }
                CountriesStatsViewState(title, items, LoadStatus.Loaded)
            }
            else -> {
                val flightStatsRoutesViewModel = state as FlightStatsRoutesViewModel
                val routesStatsInfo = dependency as UserFlightFullRoutesStatsInfo
                val yearStats = extra as UserFlightFullRoutesStatsPartInfo
                args as FlightStatsRoutesViewState
                // The selected period comes from the view model's state property here, not from a
                // period property as in the other stats cases.
                val period = flightStatsRoutesViewModel.state
                val title = ToolbarTitle(ResourceText(R.string.flight_stats_routes_title))
                val items = buildList {
                    add(RoutesSpacer(8))
                    val filters = buildList {
                        add(FilterOption(ResourceText(R.string.common_all_time), period == AllTime, AllTime))
                        addAll(routesStatsInfo.years.map {
                            FilterOption(StaticText(it.year.toString()), period is Year2 && period.value == it.year, Year2(it.year))
                        })
                    }
                    add(RoutesFilters(FilterOptions(filters)))
                    add(RoutesSpacer(16))
                    // The total is taken from yearStats.info.total and not derived from the rows.
                    add(RoutesTotal(yearStats.info.total.toString()))
                    add(RoutesSpacer(8))
                    val rows = buildList {
                        for (route in yearStats.info.routes) {
                            val count = route.stats.count.toString()
                            // Each row carries origin, destination, the count as a string and the
                            // route distance, in source order.
                            add(RouteRow(RouteRowData(route.id, route.origin, route.destination, count, route.distance)))
                        }
                    }
                    addAll(rows)
                    add(RoutesSpacer(8))
                }
                // Like the other stats cases, this always yields a Loaded state and ignores the
                // incoming args state.
                FlightStatsRoutesViewState(title, items, LoadStatus.Loaded)
            }
        }
    }
}

/*
 * Maps one value to another according to the type index. Type 0 turns a countries flight-stats
 * state into a loaded state with a full item list. Any other type swaps painters into a Coil
 * AsyncImagePainter state. The three constructor slots hold untyped values that each branch casts
 * to its own types, so a mismatch fails with a ClassCastException only when invoke runs. In type
 * 0, the view model supplies the state builder and the selected year. The full stats supply the
 * year filters, and the selected stats supply the counts and regions.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.AsyncImagePainter
import coil3.request.NullRequestDataException as MissingRequestDataException
import com.norraren.android.R
import unnamed.CountriesListItem as CountriesStatsItem
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullVisitedInfoUiState
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesVm
import ru.obletro.domain.user.UserFlightFullStatsYearsCountriesInfo
import ru.obletro.domain.user.UserFlightFullStatsYearsPartCountriesInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

class StatsContentMapper(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                val vm = first as UserFlightStatsFullCountriesVm
                val fullStats = second as UserFlightFullStatsYearsCountriesInfo
                val selectedStats = third as UserFlightFullStatsYearsPartCountriesInfo
                // The incoming state is only cast and never read, so the result is built entirely
                // from the constructor values.
                value as UserFlightStatsFullCountriesState
                val stateBuilder = vm.stateBuilder
                val selectedYear = vm.selectedYear
                val info = selectedStats.info

                val toolbarState = ToolbarState(
                    title = TextSource.ResourceIdSource(R.string.profile_flights_stats_screen_name)
                )

                // Items are added in display order: filters, the totals header, and one block per
                // region. TextItem entries with the numbers 8 and 12 sit between these parts and
                // at the end.
                val content = buildList {
                    add(CountriesStatsItem.TextItem(8))

                    val filtersItem = AppFiltersListState(
                        buildList {
                            // The first option, the all-years filter, is selected when
                            // selectedYear equals SelectedFilterOption. The year options follow in
                            // the order of fullStats.years.
                            add(
                                AppFiltersListState.Option<FilterItemState>(
                                    text = TextSource.ResourceIdSource(R.string.percentage_country_filter_all),
                                    isSelected = selectedYear == FilterItemState.SelectedFilterOption,
                                    payload = FilterItemState.SelectedFilterOption
                                )
                            )

                            // A year option is selected only when the selection is a
                            // SelectedYearSpecific with the same year. With years 2022 and 2023
                            // and a selection of 2023, only the second option is selected.
                            fullStats.years.forEach { yearInfo ->
                                add(
                                    AppFiltersListState.Option<FilterItemState>(
                                        text = TextSource.StringSource(yearInfo.year.toString()),
                                        isSelected = selectedYear is FilterItemState.SelectedYearSpecific &&
                                            selectedYear.year == yearInfo.year,
                                        payload = FilterItemState.SelectedYearSpecific(yearInfo.year)
                                    )
                                )
                            }
                        }
                    )

                    add(CountriesStatsItem.FiltersItem(filtersItem))

                    add(CountriesStatsItem.TextItem(12))

                    val resourcesManager = stateBuilder.resourcesManager
                    // Zero visited countries gets a separate subtitle with no percentage.
                    // Otherwise the percentage is formatted through app preferences and inserted
                    // into the subtitle string.
                    val percentageSubtitle = if (info.visitedCountries == 0) {
                        resourcesManager.getString(R.string.profile_flights_stats_country_percentage_subtitle_no_countries)
                    } else {
                        resourcesManager.getString(
                            R.string.profile_flights_stats_country_percentage_subtitle,
                            stateBuilder.appPreferences.formatPercent(info.percentage)
                        )
                    }

                    // The header lists every region, including empty ones, sorted by
                    // UserFlightStatsRegionInfoComparator, with each region's country count as
                    // text.
                    val percentVisitedInfo = UserFlightStatsFullVisitedInfoUiState(
                        info.totalCountries,
                        AnimatedIntFormatter(),
                        info.visitedCountries,
                        AnimatedIntFormatter(),
                        percentageSubtitle,
                        info.regions.sortedWith(UserFlightStatsRegionInfoComparator())
                            .map {
                                UserFlightStatsFullVisitedInfoUiState.UserFlightStatsFullRegionStatsUiModel(
                                    it.name,
                                    it.countries.size.toString()
                                )
                            }
                    )

                    add(CountriesStatsItem.CountryHeaderItem(percentVisitedInfo))

                    add(CountriesStatsItem.TextItem(12))

                    // The sections skip regions with no countries. The divider check uses indexes
                    // in this filtered list, so a trailing empty region cannot leave a divider
                    // after the last section.
                    val nonEmptyRegions = info.regions
                        .filter { region ->
                            region.countries.isNotEmpty()
                        }
                    nonEmptyRegions.forEachIndexed { index, region ->
                        add(CountriesStatsItem.TextItem(8))
                        // The suffix is the sum of flight counts across the region's countries.
                        // For example, counts 3 and 5 give "8".
                        add(
                            CountriesStatsItem.SectionHeader(
                                title = TextSource.StringSource(region.name),
                                suffix = region.countries.sumOf { country -> country.flightsReference.count }.toString()
                            )
                        )
                        // Countries are sorted by UserFlightStatsCountryInfoComparator, and each
                        // one shows its own flight count as a string.
                        region.countries.sortedWith(UserFlightStatsCountryInfoComparator())
                            .forEach { country ->
                                add(
                                    CountriesStatsItem.CountryItem(
                                        stats = CountryStatsState(
                                            id = country.id,
                                            countryName = country.name,
                                            flagUrl = country.flag,
                                            count = country.flightsReference.count.toString()
                                        )
                                    )
                                )
                            }
                        // Regions are separated by a divider, the last one gets none
                        if (index != nonEmptyRegions.lastIndex) {
                            add(CountriesStatsItem.DividerItem)
                        }
                    }
                    add(CountriesStatsItem.TextItem(8))
                }

                // The result is always marked Loaded and carries the fixed stats title.
                UserFlightStatsFullCountriesState(
                    title = toolbarState,
                    loadState = LoadState.Loaded,
                    items = content
                )
            }

            else -> {
                // Every type other than 0 lands here. Each painter may be null, and a null painter
                // leaves its matching state unchanged.
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                var state = value as AsyncImagePainter.State?
                if (state is AsyncImagePainter.State.Loading) {
                    if (placeholder != null) {
                        // A Loading state is replaced by a new Loading state that carries the
                        // placeholder painter.
                        state = AsyncImagePainter.State.Loading(placeholder)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    // Missing request data shows the fallback painter, any other failure the error painter
                    if (state.result.throwable is MissingRequestDataException) {
                        if (fallback != null) {
                            state = state.copy(painter = fallback)
                        }
                    } else if (error != null) {
                        state = state.copy(painter = error)
                    }
                }
                // Any state other than Loading or Error, including null, is returned unchanged.
                state
            }
        }
    }
}

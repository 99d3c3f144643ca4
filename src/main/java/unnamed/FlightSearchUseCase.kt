/*
 * Loads the trips for a screen and turns them into year filter entries and trip items, then picks
 * the selected filter and item. It uses the key's selection where present and the cached state
 * otherwise. loadSearchResult calls fetchFlights, buildYearFilters, resolveYearFilter,
 * filterByYearFilter and resolveDateFilter in that order, each feeding the next. Any error other
 * than cancellation becomes a Failure.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlightSearchUseCase(
    private val service: SearchService
) : BaseUseCase() {

    suspend fun loadSearchResult(key: AuthContext): Result<ResultBundle> =
        try {
            // When no state was saved, the key's default state is used as the base.
            val cached = key.savedState() ?: key.defaultState()

            // Only a DefaultsHolder selection replaces the mode; any other selection keeps the
            // cached mode.
            val mode: DefaultsHolder =
                when (key.selection()) {
                    null -> cached.mode
                    is DefaultsHolder -> key.selection() as DefaultsHolder
                    else -> cached.mode
                }

            // The fetch runs with group and tracked reset to their defaults, and the resolved
            // values are put back only in the returned state.
            val baseState = cached.copy(
                mode = mode,
                group = GroupState(),
                tracked = PreferenceState()
            )

            val trips = fetchFlights(baseState)

            // Evaluated but not used
            listOf<DefaultsHolder>(PrimaryMode(), SecondaryMode())

            val filters = buildYearFilters(trips)

            val initialGroup: FilterGroup =
                resolveYearFilter(key, cached, filters)

            val items = filterByYearFilter(cached, trips, initialGroup)

            val initialPurpose: FilterPurpose =
                resolveDateFilter(key, cached, items)

            Success(
                ResultBundle(
                    filters = filters,
                    items = items,
                    state = baseState.copy(
                        group = initialGroup,
                        tracked = initialPurpose
                    )
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not turn a cancelled coroutine
            // into a Failure.
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }



    /**
     * Only the first emission is used. An empty flow, or a first value with no items, yields an
     * empty list.
     */
    suspend fun fetchFlights(
        state: ScreenStateHolder,
    ): List<TripPurposeType> =
        service.observe(
            ResourceFactory(21, state, ResourceDefaults)
        ).firstOrNull()
            ?.getOrDefault(null)
            ?.items
            ?: emptyList()

    /**
     * GroupState always comes first, then one YearGroup per distinct year, newest first; trips in
     * 2023, 2021 and 2023 give GroupState, 2023, 2021.
     */
    fun buildYearFilters(
        timelines: List<TripPurposeType>
    ): List<FilterGroup> =
        buildList {
            add(GroupState())

            timelines
                .map { it.trip.date.year }
                .distinct()
                .sortedDescending()
                .forEach { year ->
                    add(
                        YearGroup(year = year)
                    )
                }
        }


    fun filterByYearFilter(
        cached: ScreenStateHolder,
        segments: List<TripPurposeType>,
        key: FilterGroup
    ): List<FilterPurpose> =
        when (cached.filterState) {

            is EmptyFilterState ->
                emptyList()

            is FilterState2 ->

                buildList {

                    add(PreferenceState())

                    val filteredSegments =
                        when (key) {

                            is GroupState ->
                                segments

                            is YearGroup ->
                                segments.filter {
                                    // A YearGroup keeps only trips dated in that year; GroupState
                                    // keeps them all.
                                    it.trip.date.year == key.year
                                }
                        }

                    val filteredItems =
                        filteredSegments.flatMap { it.segments }

                    // Segments shared by several trips appear once, as judged by their equals.
                    val filtered =
                        filteredItems.distinct()

                    addAll(
                        filtered.map {
                            TripItem(segment = it)
                        }
                    )
                }
        }

    fun resolveYearFilter(
        key: AuthContext,
        cached: ScreenStateHolder,
        state: List<FilterGroup>
    ): FilterGroup {
        // A filter selection wins, a null selection keeps the cached group, and a mode change
        // keeps it only if it is still among the built filters.
        return when (key.selection()) {
            null -> cached.group
            is FilterGroup -> key.selection() as FilterGroup
            is DefaultsHolder -> if (state.contains(cached.group))
                cached.group
            else
                GroupState()
            else -> cached.group
        }
    }

    fun resolveDateFilter(
        key: AuthContext,
        cached: ScreenStateHolder,
        items: List<FilterPurpose>
    ): FilterPurpose {
        // Any non-null selection that is not a FilterPurpose keeps the cached item only if it is
        // still listed, else falls back to PreferenceState.
        return when (key.selection()) {
            null -> cached.tracked
            is FilterPurpose -> key.selection() as FilterPurpose
            else -> if (
                items.contains(cached.tracked)
            ) {
                cached.tracked
            } else {
                PreferenceState()
            }
        }
    }

}

package unnamed

/**
 * Reads the year that a stats filter item stands for; the all-years option has none and gives 0,
 * which the screens pass together with their all-years flag.
 */
object FilterMapper {
    fun map(state: FilterItemState): Int = when (state) {
        is FilterItemState.SelectedYearSpecific -> state.year
        is FilterItemState.SelectedFilterOption -> 0
    }

    fun toOption(state: FilterItemState): Int = map(state)
}

package unnamed

/**
 * A change of the compensations list's filter chips.
 */
sealed interface FilterChange {
    class Toggle(val filterType: FilterType) : FilterChange
}

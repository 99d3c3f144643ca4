/*
 * Immutable selection of type, status, year and source. Changing type or status resets the
 * narrower filters to their broadest values, while passing a value equal to the current one
 * returns this instance unchanged.
 */
package ru.obletro.domain.flights

data class SelectedMyFlightsFilter(
    val type: MyFlightsFilter.Type,
    val status: MyFlightsFilter.Status,
    val year: MyFlightsFilter.ByYear,
    val source: MyFlightsFilter.BySource,
) {
    /**
     * Only year and source are compared with default(), so a non-default type or status still
     * counts as default.
     */
    val isDefault: Boolean get() = default().let { year == it.year && source == it.source }

    /**
     * A new type also resets status to Active. For example, going from Own to another type always
     * lands on Active, AllTime and All.
     */
    fun updateType(newType: MyFlightsFilter.Type) = if (newType != type) {
        copy(
            type = newType,
            status = MyFlightsFilter.Status.Active(),
            year = MyFlightsFilter.ByYear.AllTime(),
            source = MyFlightsFilter.BySource.All(),
        )
    } else {
        this
    }

    /**
     * Type is kept, and only year and source are reset.
     */
    fun updateStatus(newStatus: MyFlightsFilter.Status) = if (newStatus != status) {
        copy(status = newStatus, year = MyFlightsFilter.ByYear.AllTime(), source = MyFlightsFilter.BySource.All())
    } else {
        this
    }

    companion object {
        fun default() = SelectedMyFlightsFilter(
            type = MyFlightsFilter.Type.Own(),
            status = MyFlightsFilter.Status.Active(),
            year = MyFlightsFilter.ByYear.AllTime(),
            source = MyFlightsFilter.BySource.All(),
        )
    }
}

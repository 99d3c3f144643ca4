/*
 * Adapts a filter-chip callback by wrapping each tapped FilterType in a FilterChange.Toggle and
 * forwarding it to onChange.
 */
package ru.obletro.byair.features.flight_compensations.content

import unnamed.FilterChange
import unnamed.FilterType

class FilterChangeMapper(
    private val onChange: (FilterChange) -> Unit,
) : (FilterType) -> Unit {

    override fun invoke(filterType: FilterType) {
        onChange(FilterChange.Toggle(filterType))
    }
}

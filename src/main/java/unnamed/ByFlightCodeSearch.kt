/*
 * Search criteria of airline, code and date; getSearchQueryType returns the constructor-supplied
 * query, which toString labels searchQueryType.
 */
package unnamed

data class ByFlightCodeSearch(
	val airline: SearchField,
	val code: SearchField,
	val selectedDate: DateFilter,
	private val query: ComposeUiHelpers,
) : FlightSearchBase() {
	override fun getSearchQueryType(): ComposeUiHelpers {
		return query
	}

	override fun toString(): String =
		"ByFlightCode(airline=$airline, code=$code, selectedDate=$selectedDate, searchQueryType=$query)"
}

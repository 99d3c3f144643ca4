/*
 * Search parameters made up of an airline filter and a code-share filter.
 */
package unnamed

data class SearchFilters(
    val airline: AirlineFilter,
    val codeShare: CodeShareFilter
) : SearchParameters

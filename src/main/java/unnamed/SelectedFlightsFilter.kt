/*
 * Pairs an airline status with a codeshare sort; toString labels it
 * SelectedFlightsTabFlightsFilter.
 */
package unnamed

data class SelectedFlightsFilter(
    val airline: ResultsStatus,
    val codeshare: ResultsSort
) {
    override fun toString(): String {
        return "SelectedFlightsTabFlightsFilter(airline=$airline, codeshare=$codeshare)"
    }
}

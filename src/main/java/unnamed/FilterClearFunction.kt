/*
 * Picks one of two unrelated mappings by typeInformation.
 */
package unnamed

import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter

class FilterClearFunction(val typeInformation: Int): Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {

        when (typeInformation) {
            0 -> {

                val selectedFlightsTabFlightsFilter = argument as SelectedFlightsTabFlightsFilter
                val clearedFilter = selectedFlightsTabFlightsFilter.clearAll()

                return clearedFilter
            }

            else -> {
                // Any other value multiplies an Int by 200 as a Long, so 3 gives 600L; the Long
                // product cannot overflow even for Int.MAX_VALUE.
                val value = argument as Int
                return value * 200L
            }
        }
    }
}

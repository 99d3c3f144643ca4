/*
 * Holds a year-level filter for each flight status; the default gives Active and Finished
 * separate, freshly built default year filters.
 */
package ru.obletro.domain.flights

data class MyFlightsFilterByStatus(val data: HashMap<MyFlightsFilter.Status, MyFlightsFilterByYear>) {
    companion object {
        fun default() = MyFlightsFilterByStatus(
            hashMapOf(
                MyFlightsFilter.Status.Active() to MyFlightsFilterByYear.default(),
                MyFlightsFilter.Status.Finished() to MyFlightsFilterByYear.default()
            )
        )
    }
}

/*
 * Maps a year choice to the source filters picked for it; the default has one entry: all time with
 * all sources.
 */
package ru.obletro.domain.flights

data class MyFlightsFilterByYear(val data: HashMap<MyFlightsFilter.ByYear, List<MyFlightsFilter.BySource>>) {
    companion object {
        fun default() = MyFlightsFilterByYear(
            hashMapOf(
                MyFlightsFilter.ByYear.AllTime() to listOf(
                    MyFlightsFilter.BySource.All()
                )
            )
        )
    }
}

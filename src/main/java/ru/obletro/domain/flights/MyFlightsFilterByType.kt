/*
 * Nests status filters under own and friends' flight types; the default builds an independent
 * status map for each type, so four year filters in all.
 */
package ru.obletro.domain.flights

data class MyFlightsFilterByType(val data: HashMap<MyFlightsFilter.Type, MyFlightsFilterByStatus>) {
    companion object {
        fun default() = MyFlightsFilterByType(
            hashMapOf(
                MyFlightsFilter.Type.Own() to MyFlightsFilterByStatus.default(),
                MyFlightsFilter.Type.Friends() to MyFlightsFilterByStatus.default()
            )
        )
    }
}

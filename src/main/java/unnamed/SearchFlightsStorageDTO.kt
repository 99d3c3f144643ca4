/*
 * Serializable holder for a list of nullable SearchFlightRowUiDTO entries, compared, hashed and
 * printed through that list.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class SearchFlightsStorageDTO(
    val flights: List<SearchFlightRowUiDTO?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFlightsStorageDTO) return false

        if (flights != other.flights) return false

        return true
    }

    override fun hashCode(): Int = flights.hashCode()

    override fun toString(): String = "SearchFlightsStorageDTO(flights=$flights)"

    companion object {
        /**
         * PUBLICATION mode lets threads race to run the initializer, but all of them see the first
         * stored result.
         */
        val childSerializers =
            arrayOf(
                lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    SwitchFactory(18),
                ),
            )
    }
}

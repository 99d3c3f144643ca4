package ru.obletro.domain.flights

/**
 * The filters of the flights tab: by airline and by codeshare, each unavailable, not selected or
 * selected. Two filters of the same kind and values are equal: the search's filter state (a state
 * flow) takes a rebuilt filter that equals the current one as no change.
 */
sealed interface FlightsTabFlightsFilter {

    sealed interface ByAirline : FlightsTabFlightsFilter {
        class NotAvailable : ByAirline {
            override fun equals(other: Any?) = other is NotAvailable
            override fun hashCode() = javaClass.hashCode()
        }

        class NotSelected : ByAirline {
            override fun equals(other: Any?) = other is NotSelected
            override fun hashCode() = javaClass.hashCode()
        }

        data class Selected(val airline: BriefAirlineInfo) : ByAirline
    }

    sealed interface ByCodeShare : FlightsTabFlightsFilter {
        /**
         * availableBefore tells whether codeshare could be chosen before an airline was selected.
         */
        data class NotAvailable(val availableBefore: Boolean) : ByCodeShare

        class NotSelected : ByCodeShare {
            override fun equals(other: Any?) = other is NotSelected
            override fun hashCode() = javaClass.hashCode()
        }

        class Selected : ByCodeShare {
            override fun equals(other: Any?) = other is Selected
            override fun hashCode() = javaClass.hashCode()
        }
    }
}

package ru.obletro.domain.flights

/**
 * The filters of the flights tab: by airline and by codeshare, each unavailable, not selected or
 * selected.
 */
sealed interface FlightsTabFlightsFilter {

    sealed interface ByAirline : FlightsTabFlightsFilter {
        class NotAvailable : ByAirline

        class NotSelected : ByAirline

        class Selected(val airline: BriefAirlineInfo) : ByAirline
    }

    sealed interface ByCodeShare : FlightsTabFlightsFilter {
        /**
         * availableBefore tells whether codeshare could be chosen before an airline was selected.
         */
        class NotAvailable(val availableBefore: Boolean) : ByCodeShare

        class NotSelected : ByCodeShare

        class Selected : ByCodeShare
    }
}

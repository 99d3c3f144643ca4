/*
 * Closed set of link kinds that can be built; objects carry no data, while classes hold the ids,
 * IATA codes or token written into the link.
 */
package ru.obletro.i_deeplinks.data

sealed interface CreateDeeplinkType {

    object Paywall : CreateDeeplinkType

    object ShareQuickScan : CreateDeeplinkType

    object Flights : CreateDeeplinkType

    class Flight(val id: Long, val codeshareId: Long?) : CreateDeeplinkType

    object FlightCompensations: CreateDeeplinkType

    class Airport(val iata: String, val id: Long) : CreateDeeplinkType

    class AirportTips(val iata: String, val id: Long) : CreateDeeplinkType

    class EmailAuth(val token: String) : CreateDeeplinkType

}

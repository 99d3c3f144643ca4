package ru.obletro.byair.features.search_airports.data

import unnamed.SearchIntent

/** The airport search's rows send the store's intents themselves (SearchAirportsContent). */
typealias SearchAirportsViewOutEvent = SearchIntent

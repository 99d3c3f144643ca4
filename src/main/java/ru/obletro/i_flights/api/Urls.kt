/*
 * Holds the request paths used by FlightsApi as const val strings, because Retrofit annotation
 * arguments must be compile-time constants. Segments in braces are placeholders, filled by @Path
 * parameters of the same name.
 */
package ru.obletro.i_flights.api

// Подписка
const val UrlGetFlightSubscribers = "/v4/flight/{id}/shares"
/**
 * None of the paths from here to the end of this group has a placeholder, so FlightsApi sends the
 * identifying data in request bodies.
 */
const val UrlGetShareFlightTelegramLink = "/v3/flight/share/telegram/deep_link"
const val UrlAddFlightTelegramSubscriber = "/v3/flight/share/telegram"
const val UrlAddFlightWhatsAppSubscriber = "/v3/flight/share/whatsapp"
const val UrlChangeFlightsOwnership = "/v3/flight/subscription/ownership"
const val UrlChangeTripsOwnership = "/v3/flight/subscription/trips/ownership"
const val UrlCleaFlightSubscribersHistory = "/v3/flight/share/history"
const val UrlRemoveFlightSubscriber = "/v3/flight/share/owner"

// Документы
const val UrlGetFlightDocs = "/v3/flight/{id}/docs"
/**
 * Same path as UrlGetFlightDocs and UrlDeleteFlightDocs. FlightsApi uses it with POST, and the
 * other two with GET and DELETE.
 */
const val UrlUploadFlightDoc = "/v3/flight/{id}/docs"
const val UrlEditFlightDoc = "/v3/flight/{flight_id}/docs/{doc_id}"
const val UrlDeleteFlightDocs = "/v3/flight/{id}/docs"
const val UrlGetFlightDocsList = "/v3/flight/docs"

// Данные о воздушном судне
const val UrlGetAircraftInfo = "/v4/flight/{id}/aircraft"
const val UrlSearchAircraftModel = "/v5/aircraft_model/search"
const val UrlSearchAircraftTailNumber = "/v5/aircraft/search"
const val UrlUpdateAircraftModel = "/v4/flight/{id}/aircraft_model"
/**
 * Identical to UrlGetAircraftInfo. The GET reads aircraft data, and the PATCH in
 * updateAircraftTailNumber writes to the same path.
 */
const val UrlUpdateAircraftTailNumber = "/v4/flight/{id}/aircraft"

// Поиск рейсов
const val UrlSearchFlightsByNumber = "/v5/flight/schedule/number"
const val UrlSearchFlightsByRoute = "/v5/flight/schedule/route"
const val UrlClearSearchFlightsHistory = "/v3/flight/schedule/history"
const val UrlGetFlightDetailsByNumber = "/v7/flight/number"
const val UrlGetFlightDetailsById = "/v7/flight/{id}"
const val UrlGetFlightDetailsByCodeShare = "/v7/flight/codeshare/{id}"
const val UrlSearchFlightsSuggestions = "/v4/suggest"
const val UrlAddManualFlight = "/v5/flight/manual"
/**
 * Manual flights are created under /v5/flight/manual but edited at this /v3 path, which is keyed
 * by flight id.
 */
const val UrlUpdateManualFlight = "/v3/flight/{id}"

// Аэропорт
const val UrlGetAirportFlights = "/v4/airport/{id}/flightboard/{type}"

// Другое
const val UrlRemoveFlightFromTrip = "/v5/flight/subscription/trips/{tripId}/extract/{flightId}"
const val UrlPersonalSuggestions = "/v4/suggest/personal"
const val UrlGetFlightForWidget = "/v7/widget"
const val UrlUpdateFlightNote = "/v4/flight/subscription/note"
const val UrlUpdateFlightBookingInfo = "/v3/flight/subscription/booking_info"
const val UrlImportFlightsFile = "/v3/file/import/document/parse"
const val UrlImportFlightsTripIt = "/v3/file/import/tripit"
const val UrlImportFlightsOpenFlights = "/v3/file/import/openflight"
const val UrlImportFlightsFlightRadar = "/v3/file/import/fr24"
const val UrlImportFlightsFlightMemory = "/v3/file/import/flightmemory"
const val UrlImportFlightsFlighty = "/v3/file/import/flighty"
const val UrlImportFlightsByAir = "/v3/file/import/byair"
const val UrlImportFlightsAita = "/v3/file/import/aita"
const val UrlConfirmImportFlightsFile = "v3/file/import/document/create"

const val UrlPrefetchUserTrips = "/v3/flight/subscription/trips/prefetch"
/**
 * {type} is filled from getUserTrips' type argument. ownership is sent as a query parameter and is
 * not part of this path.
 */
const val UrlGetUserTrips = "/v5/flight/subscription/trips/{type}"
const val UrlRenameTrip = "/v4/flight/subscription/trips/{id}"
const val UrlUpdateTripPurpose = "/v4/flight/subscription/trips/{tripId}/purpose"
const val UrlSplitTrips = "/v5/flight/subscription/trips/split"
const val UrlConnectTrips = "/v5/flight/subscription/trips/merge"
const val UrlDeleteTrips = "/v5/flight/subscription/trips/delete"

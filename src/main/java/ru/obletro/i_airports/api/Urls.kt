package ru.obletro.i_airports.api

/**
 * Endpoints sit on different API versions; change a path only together with its matching response
 * object.
 */
internal const val UrlToggleAirportsFavorite: String = "/v3/airport/{id}/favorite"
internal const val UrlSearchForAirports: String = "/v4/airport/search"
internal const val UrlGetAirportsByHistory: String = "/v4/airport/history"
internal const val UrlGetAirportsByGeo: String = "/v4/airport/nearest"
internal const val UrlGetFavoriteAirports: String = "/v4/airport/favorite"
/**
 * The {id} placeholder must match the path parameter name used in AirportsApi.
 */
internal const val UrlGetAirportInfo: String = "/v5/airport/{id}"
internal const val UrlGetAirportGatesInfo: String = "/v3/airport/{id}/gates"
internal const val UrlGetAirportTerminalsInfo: String = "/v3/airport/{id}/terminals"

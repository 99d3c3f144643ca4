/*
 * Holds the relative paths used by the airport API annotations; the {id} placeholder is filled
 * from the @Path("id") argument, and the version prefixes differ between endpoints, from v3 to v5.
 */
package ru.obletro.i_airports.api

const val UrlToggleAirportsFavorite: String = "/v3/airport/{id}/favorite"
const val UrlSearchForAirports: String = "/v4/airport/search"
const val UrlGetAirportsByHistory: String = "/v4/airport/history"
const val UrlGetAirportsByGeo: String = "/v4/airport/nearest"
const val UrlGetFavoriteAirports: String = "/v4/airport/favorite"
const val UrlGetAirportInfo: String = "/v5/airport/{id}"
const val UrlGetAirportGatesInfo: String = "/v3/airport/{id}/gates"
const val UrlGetAirportTerminalsInfo: String = "/v3/airport/{id}/terminals"

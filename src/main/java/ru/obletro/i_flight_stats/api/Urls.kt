/*
 * Relative paths for the flight statistics endpoints, spanning the v3, v4 and v5 API versions.
 */
package ru.obletro.i_flight_stats.api

const val UrlGetUserStatsBrief = "v5/user/stats/basic"
const val UrlGetUserFullStats = "v5/user/stats"
const val UrlGetUserStatsShare = "v5/user/stats/share"
const val UrlGetUserMapStats = "v4/user/stats/map"
const val UrlGetUserStatsRecap = "/v3/user/stats/recap/{year}"

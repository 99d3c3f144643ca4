/*
 * Declares five compile-time string constants, each a path beginning with a slash.
 */
package ru.obletro.i_wear

const val UpdateDataPath = "/update_by_air_data"
const val RequestUpdateDataPath = "/request_update_by_air_data"
const val UpdateFlightsListPath = "/request_update_by_air_flights_list"
const val OpenSearchFlightsPath = "/request_open_search_flights"
const val LaunchPhoneAppPath = "/request_launch_phone_app"

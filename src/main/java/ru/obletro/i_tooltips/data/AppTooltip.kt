/*
 * Lists the tooltips the app tracks, each with how many times it is meant to be shown.
 */
package ru.obletro.i_tooltips.data

enum class AppTooltip(val timesToShow: Int) {

    EditProfile(1),
    ShareProfileStats(1),
    MyFlightsTabFriendsFlights(1),
    MyFlightTabRecap(2),
    AutoScanEmailFlightsSearchUpsell(1),
    AutoScanEmailStatsUpsell(1),
}

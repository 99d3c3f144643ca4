/*
 * Limits on creating a tip; validateAirportTipCreation checks both text bounds and the file cap
 * inclusively.
 */
package ru.obletro.domain.airport.tips

const val AirportTipMinTextLength = 3

const val AirportTipMaxTextLength = 500

const val AirportTipMaxFilesSize = 5

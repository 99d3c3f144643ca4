/*
 * Shared numeric limits for flight and trip data: field lengths, upload sizes in megabytes and a
 * share image dimension.
 */
package ru.obletro.i_flights

val FlightStatsShareMaxImageDimension: Int = 1920

val FlightTravelDocMaxSizeMb: Int = 10

val MaxFlightBookingNumberLength: Int = 20

val MaxFlightGateLength: Int = 5

val MaxFlightNoteLength: Int = 5000

val MaxFlightSeatNumberLength: Int = 4

val MaxFlightTerminalLength: Int = 5

val MaxTripNameLength: Int = 30

val QuickScanMaxSizeMb: Int = 5

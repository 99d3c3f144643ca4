/*
 * Treats Landed, Cancelled and Diverted as finished; every other status counts as unfinished.
 */
@file:JvmName("AirportFlightStatusKt")

package ru.obletro.domain.flights

fun AirportFlightStatus.isFinished(): Boolean {
    return this is AirportFlightStatus.Landed ||
        this is AirportFlightStatus.Cancelled ||
        this is AirportFlightStatus.Diverted
}

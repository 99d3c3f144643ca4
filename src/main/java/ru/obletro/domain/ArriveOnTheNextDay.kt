package ru.obletro.domain

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** How many days after the departure's local date an arrival falls (0 the same day). */
class ArriveOnTheNextDay(val count: Int)

/** Days between this departure's local date and the arrival's, each read at its own airport. */
fun ZonedDateTime.calculateArriveOnTheNextDay(arrival: ZonedDateTime): ArriveOnTheNextDay =
    ArriveOnTheNextDay(ChronoUnit.DAYS.between(toLocalDate(), arrival.toLocalDate()).toInt())

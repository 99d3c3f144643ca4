package ru.obletro.i_flights.repository.widget

/**
 * Minutes; the fallback trip info hardcodes the same 10, so change both together.
 */
const val WidgetDefaultUpdateIntervalMinutes = 10

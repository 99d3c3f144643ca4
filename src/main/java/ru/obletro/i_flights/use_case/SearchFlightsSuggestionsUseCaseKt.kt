/*
 * Declares a shared top-level constant under an explicit JVM class name.
 */
@file:JvmName("SearchFlightsSuggestionsUseCaseKt")

package ru.obletro.i_flights.use_case

const val SearchSuggestionsMinChars = 2

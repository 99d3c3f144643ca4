/*
 * Defines one top-level integer constant, set to 3, for this package.
 */
package ru.obletro.i_airports

const val AirportExtendedTransportMaxTags: Int = 3

package ru.obletro.domain.airport.tips

/**
 * Moderation status of a tip the user wrote.
 */
enum class AirportTipStatus {
    Review,
    Approved,
    Rejected,
}

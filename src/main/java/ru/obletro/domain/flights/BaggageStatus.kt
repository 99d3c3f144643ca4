package ru.obletro.domain.flights

/** Whether a baggage allowance is in the fare, can be bought, or neither. */
enum class BaggageStatus {
    Included, Purchasable, NotAvailable
}

package ru.obletro.i_flights.feature_request

/**
 * Parses a phone number; null when it does not parse.
 */
interface ParsePhoneNumberRequest {

    suspend operator fun invoke(phone: String): Result?

    class Result(
        val notFormattedFull: String,
        val formattedFull: String,
        val countryCode: String,
        val callingCode: String,
        val number: String,
    )
}

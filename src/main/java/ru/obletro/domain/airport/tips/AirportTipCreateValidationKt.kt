/*
 * Checks a draft tip against the constraint constants and reports the result for each field
 * separately, so callers can flag each field on its own.
 */
@file:JvmName("AirportTipCreateValidationKt")

package ru.obletro.domain.airport.tips

fun validateAirportTipCreation(
    text: String,
    category: AirportTipCategory?,
    filesCount: Int
): AirportTipCreateValidation {
    val textLength = text.length
    return AirportTipCreateValidation(
        isTextValid = textLength in AirportTipMinTextLength..AirportTipMaxTextLength,
        isCategoryValid = category != null,
        areFilesValid = filesCount <= AirportTipMaxFilesSize
    )
}

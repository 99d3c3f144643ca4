/*
 * Holds the separate result of each field check on a new tip.
 */
package ru.obletro.domain.airport.tips

/**
 * Валидация создания совета
 */
data class AirportTipCreateValidation(
    val isTextValid: Boolean,
    val isCategoryValid: Boolean,
    val areFilesValid: Boolean
) {
    /**
     * True only when the text, category and files checks all passed.
     */
    fun isValid(): Boolean = isTextValid && isCategoryValid && areFilesValid
}

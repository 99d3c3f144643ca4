package ru.obletro.i_notifications.util

/**
 * The phone that a flight subscription is sent to, in international form: the country's dialling
 * code before the number, with a leading plus.
 */
fun buildPhone(phone: String, countryCode: String): String {
    val number = countryCode + phone
    return if (number.startsWith("+")) number else "+$number"
}

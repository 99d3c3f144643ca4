/*
 * Validates a phone number for a country code by joining the two and adding a leading plus if it
 * is missing. The result is parsed with the phone-number utility and passed to its k check, and
 * any thrown error yields null or false instead.
 */
package ru.obletro.i_auth

import android.content.Context
import ru.obletro.domain.prependPlus
import ru.obletro.domain.startsWithPlus
import unnamed.PhoneNumber
import unnamed.PhoneNumberUtil

class PhoneNumberValidator(context: Context) {

    private val phoneUtil = PhoneNumberUtil.createInstance(context)

    private fun parsePhoneNumber(number: String, defaultRegion: String?): PhoneNumber? {
        return try {
            val fullNumber = if (number.startsWithPlus()) number else number.prependPlus()

            phoneUtil.p(
                fullNumber,
                defaultRegion?.uppercase(),
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Валидация номера телефона
     */
    fun validate(number: String, countryCode: String): Boolean {
        return try {
            // The same country code is both put in front of the number and, uppercased, used as
            // the default region.
            val parsedNumber = parsePhoneNumber(countryCode + number, countryCode)
            phoneUtil.k(parsedNumber)
        } catch (e: Throwable) {
            false
        }
    }
}

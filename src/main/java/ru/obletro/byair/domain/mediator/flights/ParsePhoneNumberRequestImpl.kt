/*
 * Turns a phone string into a calling code, national number, region and display form. A first
 * parse with the locale's default region gives the numbers. The calling code then picks a region
 * from a lookup run on the IO context, and a re-parse with that region feeds the formatter. Any
 * failure gives null or falls back to the unformatted number.
 */
package ru.obletro.byair.domain.mediator.flights

import android.content.Context
import ru.obletro.domain.prependPlus
import ru.obletro.domain.startsWithPlus
import ru.obletro.i_flights.feature_request.ParsePhoneNumberRequest
import unnamed.LocaleProvider
import unnamed.NumberParseException
import unnamed.PhoneNumber
import unnamed.PhoneNumberKit
import unnamed.PhoneUtil
import unnamed.phoneNumberLookup
import unnamed.withIoContext

class ParsePhoneNumberRequestImpl(
    context: Context,
    private val phoneNumberKit: PhoneNumberKit,
    private val localeProvider: LocaleProvider,
) : ParsePhoneNumberRequest {

    private val phoneUtil = PhoneUtil.create(context)

    override suspend fun invoke(phone: String): ParsePhoneNumberRequest.Result? {
        return parse(phone)
    }

    private suspend fun parse(value: String): ParsePhoneNumberRequest.Result? = runCatching {
        val defaultRegion = localeProvider
            .getLocale()
            .country
            .let {
                // A country that is empty or matches LocaleProvider.countryPattern gives no
                // default region; any other is uppercased, so "ru" becomes "RU".
                if (it.isEmpty() || it.matches(LocaleProvider.countryPattern)) {
                    null
                } else {
                    it.uppercase()
                }
            }

        val defaultISO = defaultRegion?.lowercase().orEmpty()
        // Because runCatching is inline, this return exits parse itself with null when the first
        // parse fails.
        val result = value.parsePhoneNumber(defaultISO) ?: return null
        val regions = withIoContext { phoneNumberLookup(phoneNumberKit) }
        val regionInfo = regions.find { it.countryCode == result.countryCode }

        val regionCode = regionInfo?.region
        // re-parse with the region resolved from the calling code, using the kit's own formatter
        val parsed = phoneNumberKit.formatter.value.run {
            try {
                this.phoneUtil.parse(
                    value.let { if (!it.Z()) "+$it" else it },
                    regionCode?.uppercase()
                )
            } catch (e: NumberParseException) {
                null
            }
        }
        val formatted = try {
            phoneNumberKit.formatter.value.phoneUtil.format(parsed)
        } catch (e: Exception) {
            // Any formatting error leaves formatted null, and formattedFull then falls back to the
            // unformatted string.
            null
        }

        // The numbers come from the first parse: countryCode 7 and nationalNumber 1234567890 give
        // "+71234567890" and callingCode "+7". countryCode is empty when no lookup region matched.
        ParsePhoneNumberRequest.Result(
            notFormattedFull = "+${result.countryCode}${result.nationalNumber}",
            formattedFull = formatted ?: "+${result.countryCode}${result.nationalNumber}",
            countryCode = regionInfo?.region ?: "",
            callingCode = "+${result.countryCode}",
            number = result.nationalNumber.toString(),
        )
    }
        .getOrNull()

    /**
     * Adds "+" when it is missing and parses with the uppercased region; any exception gives null.
     */
    private fun String.parsePhoneNumber(defaultRegion: String?): PhoneNumber? {
        return runCatching {
            phoneUtil.parse(
                this.let { if (!it.startsWithPlus()) it.prependPlus() else it },
                defaultRegion?.uppercase()
            )
        }
            .getOrNull()
    }
}

/*
 * Parses a phone string into a full international number, a formatted number and a region code.
 * The number is parsed with the current locale's country as the region and matched by dial code
 * against the formatter's country list. It is then formatted for the matched region. Each step
 * sits in runCatching, so any failure returns null rather than throwing.
 */
package unnamed

import android.content.Context
import ru.obletro.domain.prependPlus
import ru.obletro.domain.startsWithPlus
import ru.obletro.i_flights.feature_request.ParsePhoneNumberRequest

class PhoneNumberParser(
    private val context: Context,
    private val phoneNumberKit: PhoneNumberFormatter
) : ParsePhoneNumberRequest {

    private val parser: PhoneNumberUtil = PhoneNumberUtil.create(context)

    override suspend operator fun invoke(phone: String): ParsePhoneNumberRequest.Result? {
        return parsePhoneNumber(phone)
    }

    private suspend fun parsePhoneNumber(phone: String): ParsePhoneNumberRequest.Result? {
        val countryCode = runCatching {
            RegionUtils.currentLocale(context).country.lowercase()
        }.getOrNull() ?: return null
        val parsedPhoneNumber = runCatching {
            // A leading plus is always ensured before parsing, whether or not the caller supplied
            // one.
            val phoneToParse = if (phone.startsWithPlus()) {
                phone
            } else {
                phone.prependPlus()
            }
            parser.parse(phoneToParse, countryCode.uppercase())
        }.getOrNull() ?: return null

        val countries = runCatching { phoneNumberKit.getCountries() }.getOrNull() ?: return null

        return runCatching {
            // If no dial code matches, country is null. Formatting then gets a null region, and
            // countryCode becomes an empty string.
            val country = countries.find { it.dialCode == parsedPhoneNumber.countryCode }

            ParsePhoneNumberRequest.Result(
                fullNumber = "+${parsedPhoneNumber.countryCode}${parsedPhoneNumber.nationalNumber}",
                rawNumber = phoneNumberKit.formatPhoneNumber(phone, country?.regionCode)
                    ?: "+${parsedPhoneNumber.countryCode}${parsedPhoneNumber.nationalNumber}",
                countryCode = country?.regionCode.orEmpty()
            )
        }.getOrNull()
    }
}

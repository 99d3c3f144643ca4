// Stand-in for the country picker of the phone number library (PhoneNumberKit's picker, which no
// registry serves; unnamed/CountryPickerDialog.kt is its lowered sheet and stays out): the
// share-with-family screens ask it only for a country's flag. It has none, so rows show no flag.
package unnamed

import android.graphics.drawable.Drawable

class CountryPicker {

    /** The flag of the country with this ISO code; the stand-in has no flags. */
    fun getFlag(countryIso: String?): Drawable? = null
}

// Stand-in for the country picker of the phone number library (PhoneNumberKit's picker, which no
// registry serves; unnamed/CountryPickerDialog.kt is its lowered sheet and stays out): the
// share-with-family screens ask it only for a country's flag, which it takes from the app's own
// flag table (CountryFlags); a code with no flag there gets none.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class CountryPicker(private val context: Context) {

    /** The flag of the country with this ISO code, or null when the app has no flag for it. */
    fun getFlag(countryIso: String?): Drawable? = countryIso?.lowercase()
        ?.let { CountryFlags.flagResourceIds[it] }
        ?.let { ContextCompat.getDrawable(context, it) }
}

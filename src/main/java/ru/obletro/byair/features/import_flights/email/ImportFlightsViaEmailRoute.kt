/*
 * Defines the navigation destination for importing flights via email. The constructor stores
 * params in a Bundle under "ArgParams", and content renders the screen with that bundle.
 * fromBundle reads the params back out of the same key.
 */
package ru.obletro.byair.features.import_flights.email

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

@Parcelize
class ImportFlightsViaEmailRoute(val params: NavigationParams) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable("ArgParams", params) },
) {
    // Kept out of the Parcel, so only the constructor property params is parceled.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, args -> ImportFlightsViaEmailScreen(id, args) }

    companion object {
        fun fromBundle(args: Bundle): NavigationParams {
            // The typed getParcelable overload is only available from API 33.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", NavigationParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<NavigationParams>("ArgParams")
            }
            // Throws NullPointerException if the bundle has no "ArgParams" entry.
            return parcelable!!
        }
    }

    @Parcelize
    class NavigationParams : Parcelable
}

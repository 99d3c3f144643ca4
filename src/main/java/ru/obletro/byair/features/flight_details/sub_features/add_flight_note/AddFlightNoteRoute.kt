/*
 * Builds a navigation route that stores AddFlightNoteParams in a Bundle under a private key and
 * shows AddFlightNoteScreen with the screen id and that bundle. fromBundle reads the params back,
 * and Params carries the saved note back as a result.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

@Parcelize
class AddFlightNoteRoute(private val params: AddFlightNoteParams) :
    BaseRoute(1, null, Bundle().apply { putParcelable(ArgParams, params) }) {

    // The lambda is not Parcelable, so it is left out of the parcel.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = { id, args ->
        AddFlightNoteScreen(id, args)
    }

    @Parcelize
    data class AddFlightNoteParams(
        val note: String,
        val flightId: Long,
        val requestKey: String
    ) : Parcelable

    companion object {

        private const val ArgParams = "ArgParams"

        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): AddFlightNoteParams =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Throws on a bundle without this key, so pass only bundles built by this route.
                args.getParcelable(ArgParams, AddFlightNoteParams::class.java)!!
            } else {
                args.getParcelable<AddFlightNoteParams>(ArgParams)!!
            }
    }

    @Parcelize
    class Params(val newNote: String) : Parcelable
}

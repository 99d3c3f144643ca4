/*
 * Packs a screen's arguments into a parcelable route by storing them in a Bundle under the
 * "ArgParams" key and passing that Bundle to BaseRoute. On the receiving side, getScreenParams
 * reads them back from such a Bundle, so the key string must stay the same in both places.
 */
package ru.obletro.byair.features.socials_details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.IgnoredOnParcel
import unnamed.BaseRoute

@Parcelize
class SocialsDetailsRoute(
    private val params: ArgParams,
) : BaseRoute(1, null, Bundle().apply { putParcelable("ArgParams", params) }) {

    // The screen reads its params from the bundle it is given.
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = SocialsDetailsRouteComposables.routeLambda

    @Parcelize
    class ArgParams(
        val title: String,
        val info: SocialsInfo,
        val subtitle: String,
    ) : Parcelable {

        override fun describeContents() =
            0
    }

    override fun describeContents() =
        0

    // Every field is nullable, so any contact channel may be absent.
    @Parcelize
    data class SocialsInfo(
        val phone : String?,
        val webUrl : String?,
        val instagram : String?,
        val facebook : String?,
        val twitter : String?,
        val telegram : String?,
        val reddit : String?,
    ) : Parcelable {

        override fun describeContents() =
            0
    }

    companion object {

        fun Bundle.getScreenParams(): ArgParams {
            // the typed getParcelable overload exists only from API 33
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("ArgParams", ArgParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<ArgParams>("ArgParams")
            }
            // A bundle with no value under "ArgParams" makes this throw a NullPointerException, so
            // call it only on bundles built by this route.
            return parcelable!!
        }
    }
}

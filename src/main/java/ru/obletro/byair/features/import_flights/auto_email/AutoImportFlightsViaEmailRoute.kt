/*
 * Defines a navigation route that packs its parameters as a Parcelable into the Bundle passed to
 * BaseRoute, and a companion helper that reads them back from such a Bundle. The screen content
 * comes from a shared lambda in ComposableSingletons and is kept out of parceling.
 */
package ru.obletro.byair.features.import_flights.auto_email

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.InitialRouteAction

/**
 * The constructor writes the params under this key and paramsFrom reads them back, so both must
 * use it.
 */
private const val ARG_PARAMS = "ArgParams"

@Parcelize
class AutoImportFlightsViaEmailRoute(
    val params: AutoImportFlightsViaEmailParams
) : BaseRoute(
    1,
    null,
    Bundle().apply { putParcelable(ARG_PARAMS, params) }
) {

    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletons.AutoImportFlightsViaEmailRouteKt.routeContent

    @Parcelize
    class AutoImportFlightsViaEmailParams(val from: InitialRouteAction.Kind) : Parcelable

    companion object {

        fun paramsFrom(args: Bundle): AutoImportFlightsViaEmailParams {
            // API 33 added the class-typed getParcelable overload, and older levels use the
            // deprecated one.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ARG_PARAMS, AutoImportFlightsViaEmailParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<AutoImportFlightsViaEmailParams>(ARG_PARAMS)
            }
            // Throws NullPointerException if the Bundle has no params under ARG_PARAMS.
            return parcelable!!
        }
    }
}

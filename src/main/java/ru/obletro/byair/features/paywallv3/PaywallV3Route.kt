/*
 * Defines the navigation route for the third paywall screen. It stores its Params in the base
 * route's argument Bundle under one key, and fromBundle reads them back from that same key.
 */
package ru.obletro.byair.features.paywallv3

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obletro.byair.features.paywall.ComposableSingletonsPaywallV3RouteKt

import unnamed.BaseRoute
import unnamed.PaywallSource

@Parcelize
class PaywallV3Route(val params: Params): BaseRoute(
    id = 1, key = "PaywallV3Route",
    args = Bundle().apply {
        /**
         * The key must match the one fromBundle reads, or reading the route's arguments will fail.
         */
        putParcelable(ARG_PARAMS, params)
    }
) {

    companion object {

        private const val ARG_PARAMS = "ArgParams"

        /**
         * Uses the typed getParcelable on API 33 and later, and the deprecated untyped one on
         * older APIs. Either way, !! throws if the Bundle has no Params under the key.
         */
        @Suppress("DEPRECATION")
        fun fromBundle(args: Bundle): Params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_PARAMS, Params::class.java)!!
        } else {
            args.getParcelable(ARG_PARAMS)!!
        }
    }

    @Parcelize
    class Params(val source: PaywallSource, val extra: String?): Parcelable

    // Screen content; the screen reads the route's parameters back from the arguments bundle
    @IgnoredOnParcel
    override val content: @Composable (String, Bundle?) -> Unit = ComposableSingletonsPaywallV3RouteKt.routeLambda
}

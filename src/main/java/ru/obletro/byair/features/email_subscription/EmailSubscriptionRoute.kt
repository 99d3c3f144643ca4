/*
 * Describes the parcelable navigation route to the email subscription screen. It stores its params
 * in the argument bundle under one key, and fromBundle reads them back.
 */
package ru.obletro.byair.features.email_subscription

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute
import unnamed.ScreenOpened

@Parcelize
internal class EmailSubscriptionRoute(
    val params: EmailSubscriptionParams
) : BaseRoute(
    1,
    null,
    Bundle().also { args ->
        args.putParcelable(ArgParams, params)
    }
) {
    @IgnoredOnParcel
    override val content = ComposableSingletonsEmailSubscriptionRouteKt.routeContent

    @Parcelize
    class EmailSubscriptionParams(
        val openedFrom: ScreenOpened.OpenedFrom
    ) : Parcelable

    companion object {
        fun fromBundle(args: Bundle): EmailSubscriptionParams {
            // API 33 and later use the typed getParcelable overload; older versions fall back to
            // the deprecated generic one.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(ArgParams, EmailSubscriptionParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<EmailSubscriptionParams>(ArgParams)
            }
            // A bundle without params under this key makes this throw NullPointerException.
            return parcelable!!
        }

        private const val ArgParams = "ArgParams"
    }
}

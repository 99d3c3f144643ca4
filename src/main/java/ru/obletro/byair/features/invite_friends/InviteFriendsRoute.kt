/*
 * Builds the navigation route for the invite-friends screen, packing its Params into the BaseRoute
 * bundle under "ArgParams"; fromBundle reads them back so the screen composable can hand them to
 * its view model.
 */
package ru.obletro.byair.features.invite_friends

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

@Parcelize
class InviteFriendsRoute(
    val params: Params,
) : BaseRoute(
    1,
    SCOPE_NAME,
    Bundle().apply {
        putParcelable("ArgParams", params)
    },
) {

    companion object {
        const val SCOPE_NAME = "InviteFriendsRoute"

        fun fromBundle(args: Bundle): Params {
            // SDK 33 added a typed getParcelable overload; older versions fall back to the untyped
            // one.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ArgParams", Params::class.java)
            } else {
                args.getParcelable("ArgParams")
            }
            // Throws if "ArgParams" is absent or holds another type.
            return parcelable!! as Params
        }
    }

    override val content: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        InviteFriendsScreen(id, bundle)
    }

    @Parcelize
    class Params : Parcelable
}

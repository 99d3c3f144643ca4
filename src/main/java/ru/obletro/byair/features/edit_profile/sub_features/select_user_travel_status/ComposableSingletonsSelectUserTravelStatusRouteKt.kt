/*
 * Holds one stored composable lambda that takes a tag and an optional Bundle and passes both
 * unchanged to SelectUserTravelStatusScreen.
 */
package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsSelectUserTravelStatusRouteKt {
    @JvmField
    val routeLambda: @Composable (String, Bundle?) -> Unit =
        @Composable { tag: String, arguments: Bundle? -> routeContent(tag, arguments) }

    @Composable
    private fun routeContent(
        tag: String, arguments: Bundle?,
    ) = SelectUserTravelStatusScreen(tag, arguments)
}

/*
 * Holds a composable route lambda that hands a route's id and bundle to UserAirportTipsScreen.
 */
package ru.obletro.byair.features.airport_tips.user_tips

import android.os.Bundle
import androidx.compose.runtime.Composable

object UserAirportTipsRouteComposables {

    val routeLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        UserAirportTipsScreen(id, bundle)
    }
}

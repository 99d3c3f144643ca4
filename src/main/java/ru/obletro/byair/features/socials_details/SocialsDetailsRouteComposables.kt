/*
 * Exposes the socials-details route as a composable lambda taking a scope id and an optional init
 * bundle, and passes both straight to SocialsDetailsScreen.
 */
package ru.obletro.byair.features.socials_details

import android.os.Bundle
import androidx.compose.runtime.Composable

object SocialsDetailsRouteComposables {
    val routeLambda: @Composable (String, Bundle?) -> Unit =
        { scopeId, initParams -> routeContent(scopeId, initParams) }

    @Composable
    fun routeContent(scopeId: String, initParams: Bundle?) = SocialsDetailsScreen(
        scopeId = scopeId,
        initParams = initParams
    )
}

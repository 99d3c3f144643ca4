/*
 * Builds the user tips screen by giving WithKoinScopedVm the route id, the UserAirportTipsVm class
 * and the shared screen lambda as its content.
 */
package ru.obletro.byair.features.airport_tips.user_tips

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun UserAirportTipsScreen(id: String, bundle: Bundle?) = WithKoinScopedVm(
    id = id,
    vmClass = UserAirportTipsVm::class,
    content = UserAirportTipsScreenComposables.screenLambda,
)

/*
 * Resolves a SelectUserTravelStatusVm scoped to the tag through Koin, passes the Bundle as a Koin
 * parameter, and renders it with the shared screen lambda.
 */
package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun SelectUserTravelStatusScreen(
    tag: String,
    args: Bundle?,
) = WithKoinScopedVm(
    tag,
    SelectUserTravelStatusVm::class,
    parameters = remember(args) { { parametersOf(args) } },
    content = ComposableSingletonsSelectUserTravelStatusScreenKt.screenLambda,
)

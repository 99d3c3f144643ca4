/*
 * Shows the boarding rules screen. It gets a view model scoped under `name` and passes it the
 * argument bundle wrapped in ScreenArgsProvider. The view model's state is collected with
 * lifecycle awareness and passed to FlightBoardingRulesContent. Events from the content go back to
 * the view model's dispatch, so state flows down and events flow up.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.content.FlightBoardingRulesContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.ScreenArgsProvider
import org.koin.core.parameter.parametersOf

@Composable
fun FlightBoardingRulesScreen(
    name: String,
    args: Bundle?
) {
    WithKoinScopedVm(
        id = name, vmClass = FlightBoardingRulesVm::class,
        parameters = { parametersOf(ScreenArgsProvider(args)) }
    ) { vm ->
        val state = vm.state.collectAsStateWithLifecycle().value

        TrackableComposable("FlightBoardingRulesScreen") {
            // The content fills all available space and is recomposed with each new state value.
            FlightBoardingRulesContent(
                state = state,
                onEvent = vm::dispatch,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

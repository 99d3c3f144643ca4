package ru.obletro.byair.features.add_manual_flight

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/**
 * The manual flight form's screen as AddManualFlightRoute.kt calls it: the view model in the
 * screen's Koin scope, opened with the route's params. The form's content
 * (content/AddManualFlightContent.kt, AddManualFlightScreen.kt's AddManualFlightScreenBody) is not in
 * the build, so the screen draws nothing yet.
 */
@Composable
fun AddManualFlightScreen(
    id: String,
    bundle: Bundle,
) {
    WithKoinScopedVm(
        id = id, vmClass = AddManualFlightVm::class,
        parameters = { parametersOf(readParams(bundle)) },
    ) { _ -> }
}

private fun readParams(bundle: Bundle): AddManualFlightRoute.Params =
    if (Build.VERSION.SDK_INT >= 33) {
        bundle.getParcelable("ArgParams", AddManualFlightRoute.Params::class.java)!!
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelable("ArgParams")!!
    }

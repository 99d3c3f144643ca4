package ru.obletro.byair.features.flight_stats.recap

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun FlightStatsRecapScreen(id: String, args: Bundle?) {
    // The recap's own theme source (its colours, typography with the heading font, dimensions) is
    // another version's theme that no file holds; the screens read the app's theme.
    CompositionLocalProvider(
        // Keeps the screen density but ignores the system font scale
        LocalDensity provides Density(LocalDensity.current.density, 1f)
    ) {
        // The id keys the scoped view model, so one id shares one instance.
        WithKoinScopedVm(
            id,
            FlightStatsRecapVm::class,
            parameters = remember(args) { { parametersOf(args?.let { FlightStatsRecapRoute.fromBundle(it) }) } },
            content = screenContent
        )
    }
}

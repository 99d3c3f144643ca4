package ru.obletro.byair.features.flight_stats.recap

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.uikit.headingFont
import ru.obletro.uikit.theme.impl.LocalAppThemeSource
import unnamed.AppThemeSource
import unnamed.AppTypography
import unnamed.Dimens
import unnamed.ThemeColors
import unnamed.ThemeTokens
import unnamed.Typography2

@Composable
fun FlightStatsRecapScreen(id: String, args: Bundle?) {
    // Remembered so the same typography object survives recomposition; the other tokens are read
    // fresh each time.
    val appTypography = remember { AppTypography(headingFont) }
    val themeSource: AppThemeSource = object : AppThemeSource {
        override val colors: ThemeColors
            get() = ThemeTokens.colors
        override val typography2: Typography2
            get() = ThemeTokens.typography2
        override val appTypography: AppTypography
            get() = appTypography
        override val dimens: Dimens
            get() = ThemeTokens.dimens
    }
    // Theme and density overrides apply to everything the scoped view model content draws.
    CompositionLocalProvider(
        LocalAppThemeSource provides themeSource,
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

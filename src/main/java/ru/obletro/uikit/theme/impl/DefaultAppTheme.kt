package ru.obletro.uikit.theme.impl

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors = staticCompositionLocalOf { appColors(lightAppPalette) }

val localColors: AppColors
    @Composable @ReadOnlyComposable get() = LocalColors.current

/** Alpha of a tinted component background or border drawn over its content colour. */
@Composable
@ReadOnlyComposable
fun getComponentAlpha(): Float = if (localColors.isDark) 0.24f else 0.12f

/** The app's theme: its colours (light or dark), dimensions, typography and shapes. */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = remember(darkTheme) { appColors(if (darkTheme) darkAppPalette else lightAppPalette) }
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(
            LocalColors provides colors,
            LocalDimens provides AppDimens(),
            LocalTypography provides AppTypography(),
            LocalShapes provides AppShapes(),
            content = content,
        )
    }
}

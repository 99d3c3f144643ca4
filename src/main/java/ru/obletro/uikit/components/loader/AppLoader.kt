package ru.obletro.uikit.components.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.localColors

/** How a loader looks: its size, its stroke and its colour. */
@Immutable
data class AppLoaderTheme(val size: Dp, val strokeWidth: Dp, val color: Color)

@Composable
fun miniAppLoaderTheme(color: Color = localColors.accent.primary) = AppLoaderTheme(14.dp, 1.5.dp, color)

@Composable
fun smallAppLoaderTheme(color: Color = localColors.accent.primary) = AppLoaderTheme(20.dp, 2.dp, color)

@Composable
fun mediumAppLoaderTheme(color: Color = localColors.accent.primary) = AppLoaderTheme(32.dp, 3.dp, color)

@Composable
fun defaultAppLoaderTheme() = mediumAppLoaderTheme()

/** An endless circular progress indicator. */
@Composable
fun AppLoader(modifier: Modifier = Modifier, theme: AppLoaderTheme = defaultAppLoaderTheme()) {
    CircularProgressIndicator(
        modifier = modifier.size(theme.size),
        color = theme.color,
        strokeWidth = theme.strokeWidth,
    )
}

/** A loader in the middle of the whole screen. */
@Composable
fun AppFullScreenLoader(modifier: Modifier = Modifier, theme: AppLoaderTheme = defaultAppLoaderTheme()) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AppLoader(theme = theme)
    }
}

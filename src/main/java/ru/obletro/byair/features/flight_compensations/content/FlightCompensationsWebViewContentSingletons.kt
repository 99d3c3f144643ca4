package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.miniAppLoaderTheme
import ru.obletro.uikit.theme.impl.localColors

// Small loader shown inside an animated visibility block, tinted with the theme's loader color
@Composable
internal fun loaderContent(scope: AnimatedVisibilityScope) {
    // Uses the mini loader theme so it fits inline, with the color read from the current theme's
    // color group.
    AppLoader(theme = miniAppLoaderTheme(localColors.colorGroup.loaderColor))
}

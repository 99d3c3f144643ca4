package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.smallAppLoaderTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens

/**
 * Receiver is AnimatedVisibilityScope so this can be passed as animated-visibility content; it
 * shows the small loader, start-padded, in the theme's loader colour.
 */
internal val loaderLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    AppLoader(
        Modifier.padding(start = LocalDimens.loaderPadding),
        smallAppLoaderTheme(LocalColors.loaderColors.smallLoaderColor)
    )
}

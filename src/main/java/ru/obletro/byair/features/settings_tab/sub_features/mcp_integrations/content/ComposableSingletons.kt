/*
 * Holds one reusable loader lambda for an animated visibility block, which draws a small app
 * loader tinted with the primary accent color and inset from the start edge.
 */
package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.smallAppLoaderTheme
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens

internal object ComposableSingletons {
    /**
     * Dimensions and colors are read each time the lambda runs in a composition, not when the
     * object is created.
     */
    val loaderContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        AppLoader(
            modifier = Modifier.padding(
                start = getLocalDimens().spaceXl,
            ),
            theme = smallAppLoaderTheme(
                getLocalColors().accentColors.primary,
            ),
        )
    }
}

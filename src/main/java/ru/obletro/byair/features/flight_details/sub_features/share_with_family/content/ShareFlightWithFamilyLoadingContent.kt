/*
 * Renders the loading screen of the share-flight-with-family feature: the same toolbar as the
 * error screen, whose back icon sends Back through onViewEvent, above a centred loader. It offers
 * no retry, so Back is the only event this screen can emit.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.mediumAppLoaderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import unnamed.AppBackgroundColor
import unnamed.ShareFlightWithFamilyState
import unnamed.ShareFlightWithFamilyViewOutEvent

@Composable
internal fun ShareFlightWithFamilyLoadingContent(
    state: ShareFlightWithFamilyState.Loading,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered inside the Box so the toolbar receives the same scroll state object on every
        // recomposition.
        val listState = rememberLazyListState()
        AppToolbar(
            state = state.title,
            scrollableState = listState,
            elevation = 0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(ShareFlightWithFamilyViewOutEvent.Back) },
                    // drawable resource id of the back icon
                    icon = 2131231593
                )
            },
            modifier = Modifier.align(Alignment.TopCenter)
        )
        // The loader uses the medium theme tinted with the primary accent colour, which is read
        // from LocalColors at composition time. It has no size modifier, so Alignment.Center
        // places it at whatever size it measures itself.
        AppLoader(
            modifier = Modifier.align(Alignment.Center),
            theme = mediumAppLoaderTheme(LocalColors.current.accent.primary)
        )
    }
}

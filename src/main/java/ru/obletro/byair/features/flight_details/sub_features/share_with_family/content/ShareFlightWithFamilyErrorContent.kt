/*
 * Renders the error screen of the share-flight-with-family feature: a toolbar pinned to the top
 * and an error block centred in the remaining space. Both user actions leave through the single
 * onViewEvent callback, Back from the toolbar icon and Retry from the error block, so the caller
 * decides what happens next. The background is drawn before the status bar padding, so the colour
 * fills behind the status bar while the content starts below it.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AppBackgroundColor
import unnamed.ShareFlightWithFamilyState
import unnamed.ShareFlightWithFamilyViewOutEvent
import androidx.compose.foundation.lazy.rememberLazyListState

@Composable
internal fun ShareFlightWithFamilyErrorContent(
    state: ShareFlightWithFamilyState.Error,
    onViewEvent: (ShareFlightWithFamilyViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The contentAlignment only applies to children without their own align modifier, and both
    // children here set one explicitly.
    Box(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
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
        // The horizontal padding comes before fillMaxWidth, so the error block fills the box width
        // minus the theme's inset on each side, not the full width.
        AppError(
            state = state.error,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .fillMaxWidth(),
            onClick = { onViewEvent(ShareFlightWithFamilyViewOutEvent.Retry) }
        )
    }
}

/*
 * Draws the flights tab as a vertical stack of a toolbar, a search header and a flights area, all
 * driven by one FlightsTabState. User actions never change state here; each one goes out as a
 * FlightsTabEvent through the single input callback, so the caller owns all state changes. The
 * same callback reaches the toolbar icons and both child composables, so they all report to the
 * same handler.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.FlightsTabEvent
import unnamed.FlightsTabState
import unnamed.FlightsTabStatePreviewProvider
import unnamed.backgroundColor
import unnamed.iconTintColor as iconColor
import unnamed.toolbarIcon as toolbarIconStyle

@Composable
fun FlightsTabContent(
    state: FlightsTabState,
    input: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The insets padding comes after the background, so the background still fills the status bar,
    // navigation bar and keyboard areas while the children are moved clear of them.
    Column(
        modifier = modifier
            .background(backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val header = state.toolbar
        val content = state.content

        // No scrollable state is passed and elevation is zero, so the toolbar stays flat rather
        // than reacting to scrolling.
        AppToolbar(
            state = header,
            scrollableState = null,
            elevation = 0.dp,
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = { toolbarBackIcon(input) },
            actions = { toolbarActionIcon(input) },
        )
        // The search header gets only the header part of the content, while FlightsContent below
        // receives the whole content object.
        FlightsSearchHeader(
            state = content.header,
            onEvent = input,
            modifier = Modifier.fillMaxWidth(),
        )
        // weight(1f) gives this area all the height left after the toolbar and header, keeping the
        // header fixed above it.
        FlightsContent(
            state = content,
            onEvent = input,
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
    }
}

@Composable
private fun toolbarBackIcon(input: (FlightsTabEvent) -> Unit) {
    // Keying remember on input keeps the same click lambda across recompositions and makes a new
    // one only when a different callback arrives.
    val onClick = remember(input) {
        { input(FlightsTabEvent.BackClick) }
    }
    DefaultAppToolbarBackIcon(onClick = onClick)
}

@Composable
private fun RowScope.toolbarActionIcon(input: (FlightsTabEvent) -> Unit) {
    // The circle clip comes before clickableWithRipple, so the touch ripple is clipped to a
    // circle. The icon has no content description.
    Image(
        modifier = Modifier
            .clip(CircleShape)
            .clickableWithRipple {
                input(FlightsTabEvent.SettingsClick)
            }
            .toolbarIconStyle()
            .size(24.dp),
        painter = painterResource(id = R.drawable.ic_settings_24dp),
        contentDescription = null,
        colorFilter = ColorFilter.tint(iconColor())
    )
}

@Preview(showBackground = false)
@Composable
private fun FlightsTabContentPreview(
    @PreviewParameter(FlightsTabStatePreviewProvider::class) state: FlightsTabState
) {
    // The preview renders every state from FlightsTabStatePreviewProvider and ignores all events.
    FlightsTabContent(
        state = state,
        input = {}
    )
}

/*
 * Draws the skeleton shown while aircraft details load: a toolbar with the real title and a
 * working back button, followed by a column of placeholder blocks standing in for the content.
 * Only the back button emits an event; every other element is static and takes its spacing and
 * shapes from the theme's dimension and shape values.
 */
package ru.obletro.byair.features.aircraft_details.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.placeholder.placeholderShapeParams
import ru.obletro.uikit.components.placeholder.primaryAppPlaceholderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import unnamed.AircraftDetailsEvent
import unnamed.AircraftDetailsState
import unnamed.screenBackgroundColor

@Composable
internal fun AircraftDetailsLoadingContent(
    state: AircraftDetailsState.Loading,
    onEvent: (AircraftDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title comes from the Loading state, so the header text is visible before data
        // arrives, and tapping back sends OnBackClick through onEvent.
        AppToolbar(
            title = state.title,
            null,
            0.dp,
            backIcon = {
                DefaultAppToolbarBackIcon(onClick = { onEvent(AircraftDetailsEvent.OnBackClick) })
            },
        )

        // The header row has two 22 dp icon-shaped placeholders, with a 65 by 22 dp text-sized
        // block after the first one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimens.contentPadding),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            AppPlaceholder(
                modifier = Modifier.size(size = 22.dp),
                theme = primaryAppPlaceholderTheme().copy(
                    shape = placeholderShapeParams(LocalShapes.iconShape),
                ),
            )

            Spacer(modifier = Modifier.width(width = LocalDimens.smallSpacing))

            AppPlaceholder(
                modifier = Modifier.size(width = 65.dp, height = 22.dp),
            )

            // The weighted spacer takes all the leftover row width, which pushes the last icon
            // placeholder to the right edge.
            Spacer(modifier = Modifier.weight(weight = 1f))

            AppPlaceholder(
                modifier = Modifier.size(size = 22.dp),
                theme = primaryAppPlaceholderTheme().copy(
                    shape = placeholderShapeParams(LocalShapes.iconShape),
                ),
            )
        }

        Spacer(modifier = Modifier.height(height = LocalDimens.smallSpacing))

        // Padding comes before fillMaxWidth, so the block fills the width left inside the
        // horizontal content padding. The 125 dp and 111 dp blocks are separated by small spacing,
        // and large spacing comes before the final 250 dp block.
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = LocalDimens.contentPadding)
                .fillMaxWidth()
                .height(height = 125.dp),
        )

        Spacer(modifier = Modifier.height(height = LocalDimens.smallSpacing))

        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = LocalDimens.contentPadding)
                .fillMaxWidth()
                .height(height = 111.dp),
        )

        Spacer(modifier = Modifier.height(height = LocalDimens.largeSpacing))

        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = LocalDimens.contentPadding)
                .fillMaxWidth()
                .height(height = 250.dp),
        )
    }
}

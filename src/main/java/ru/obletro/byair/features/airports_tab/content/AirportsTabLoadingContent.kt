/*
 * Draws a fixed loading layout for the airports tab out of placeholder blocks: a top row holding
 * one wide block and two small square blocks, then a medium block and two full-width tall blocks.
 * Everything sits in one Column that paints the background, clears the status bar and applies the
 * shared horizontal screen padding, so no child sets side padding of its own. Sizes come from
 * fixed dp values and from dimensions and shapes read through composition locals. It keeps no
 * state and takes no data.
 */
package ru.obletro.byair.features.airports_tab.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.placeholder.primaryAppPlaceholderTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import unnamed.AirportMapDivider
import unnamed.AppBackgroundColor
import unnamed.AppButtonShapes
import unnamed.ComposeSpacerHelper
import unnamed.DividerSpacer

@Composable
fun AirportsTabLoadingContent(modifier: Modifier = Modifier) {
    // Background comes before statusBarsPadding in the chain, so the colour also fills the status
    // bar inset; the horizontal padding is added inside that inset.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .padding(horizontal = LocalDimens.current.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AirportMapDivider(Modifier)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AppPlaceholder(
                modifier = Modifier
                    .height(21.dp)
                    .width(102.dp),
            )
            // The weighted spacer takes whatever width the row has left, which pushes both square
            // blocks to the end edge; in a 360dp row it gets 360 − 102 − 21 − 21 = 216dp, minus
            // any width ComposeSpacerHelper uses.
            Spacer(modifier = Modifier.weight(1f))
            // The square blocks use the icon shape instead of the placeholder's default shape.
            AppPlaceholder(
                modifier = Modifier
                    .height(21.dp)
                    .width(21.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(normal = LocalShapes.current.iconShape),
                ),
            )
            ComposeSpacerHelper(Modifier)
            AppPlaceholder(
                modifier = Modifier
                    .height(21.dp)
                    .width(21.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(normal = LocalShapes.current.iconShape),
                ),
            )
        }

        // This gap uses screenPadding, the same value as the Column's side padding.
        Spacer(modifier = Modifier.height(LocalDimens.current.screenPadding))

        AppPlaceholder(
            modifier = Modifier
                .height(21.dp)
                .width(181.dp),
        )

        Spacer(modifier = Modifier.height(LocalDimens.current.itemSpacing))

        // The tall blocks use the card shape and span the full width inside the side padding.
        AppPlaceholder(
            modifier = Modifier
                .height(103.dp)
                .fillMaxWidth(),
            theme = primaryAppPlaceholderTheme(
                shapes = AppButtonShapes(normal = LocalShapes.current.cardShape),
            ),
        )
        DividerSpacer(Modifier)
        AppPlaceholder(
            modifier = Modifier
                .height(103.dp)
                .fillMaxWidth(),
            theme = primaryAppPlaceholderTheme(
                shapes = AppButtonShapes(normal = LocalShapes.current.cardShape),
            ),
        )
    }
}

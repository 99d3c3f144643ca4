/*
 * Draws a static loading skeleton for the flight details screen out of `AppPlaceholder` blocks and
 * takes no state, only an optional modifier. A header row holds an icon-shaped placeholder, a
 * label-shaped one and a second icon-shaped one pushed to the far edge, followed by three
 * full-width blocks of fixed height. Spacing and padding come from the theme's dimens and shapes,
 * so the skeleton follows the theme while block heights stay fixed in dp.
 */
package ru.obletro.byair.features.flight_details.content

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

import unnamed.AppBackgroundColor
import unnamed.AppButtonShapes
import unnamed.DividerSpacer

import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.placeholder.primaryAppPlaceholderTheme
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes

@Composable
fun FlightDetailsLoadingContent(
    modifier: Modifier = Modifier,
) {
    // Background is applied before `statusBarsPadding`, so the colour also fills the status bar
    // area while the content starts below it; the horizontal padding comes last and insets only
    // the children.
    Column(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .padding(horizontal = getLocalDimens().screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(getLocalDimens().itemSpacing))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The header placeholders replace the default shape through `AppButtonShapes`: the
            // square 22dp ones use the icon shape and the 65×22dp one uses the label shape.
            AppPlaceholder(
                modifier = Modifier.size(22.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(
                        normal = getLocalShapes().iconShape,
                    ),
                ),
            )

            Spacer(Modifier.width(getLocalDimens().itemSpacing))

            AppPlaceholder(
                modifier = Modifier.size(65.dp, 22.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(
                        normal = getLocalShapes().labelShape,
                    ),
                ),
            )

            // This weighted spacer takes all the row width left over after the fixed items, so the
            // last placeholder sits against the end edge whatever the screen width.
            Spacer(Modifier.weight(1f))

            AppPlaceholder(
                modifier = Modifier.size(22.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(
                        normal = getLocalShapes().iconShape,
                    ),
                ),
            )
        }

        Spacer(Modifier.height(getLocalDimens().itemSpacing))

        // The full-width blocks pass no theme, so they keep `AppPlaceholder`'s default look rather
        // than the header's custom shapes.
        AppPlaceholder(modifier = Modifier
            .fillMaxWidth()
            .height(140.dp))

        DividerSpacer()

        AppPlaceholder(modifier = Modifier
            .fillMaxWidth()
            .height(75.dp))

        Spacer(Modifier.height(getLocalDimens().itemSpacing))

        AppPlaceholder(modifier = Modifier
            .fillMaxWidth()
            .height(140.dp))
    }
}

/*
 * Renders a fixed loading skeleton made only of AppPlaceholder blocks in one column, with no
 * state, data or callbacks. Block sizes are hard-coded dp values, while gaps come from LocalDimens
 * and the imported spacer composables. From top to bottom it draws a centered header stack, three
 * full-width 58dp blocks, a single line, three icon-and-two-lines rows each preceded by
 * AirportMapDivider, and a bottom 50dp block styled with the button shape. A weighted Spacer
 * pushes that last block toward the bottom when the caller gives the column a bounded height.
 */
package ru.obletro.byair.features.paywallv3.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import unnamed.DescriptionSpacer
import unnamed.DividerSpacer
import unnamed.DividerSpacer2
import unnamed.AppButtonShapes as PlaceholderShape
import unnamed.RowSpacer

@Composable
internal fun PaywallV3LoadingContent(
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the color also fills the horizontal padding area,
    // while the padding insets every child.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .padding(horizontal = LocalDimens.current.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AirportMapDivider()

        // Header blocks have fixed widths and are centered by the column's CenterHorizontally
        // alignment, not stretched.
        AppPlaceholder(Modifier.size(width = 46.dp, height = 27.dp))
        DividerSpacer2()
        AppPlaceholder(Modifier.size(width = 210.dp, height = 22.dp))
        DividerSpacer()
        AppPlaceholder(Modifier.size(width = 195.dp, height = 22.dp))
        DescriptionSpacer()
        AppPlaceholder(Modifier.size(width = 240.dp, height = 15.dp))

        Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))

        // Three equal 58dp full-width blocks, each pair separated by DividerSpacer2.
        AppPlaceholder(Modifier.fillMaxWidth().height(58.dp))
        DividerSpacer2()
        AppPlaceholder(Modifier.fillMaxWidth().height(58.dp))
        DividerSpacer2()
        AppPlaceholder(Modifier.fillMaxWidth().height(58.dp))

        Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))
        AppPlaceholder(Modifier.size(width = 209.dp, height = 22.dp))

        AirportMapDivider()

        // This row template repeats three times unchanged; Modifier.weight(1f) gives the inner
        // column only the width left after the 24dp square and RowSpacer, so fillMaxWidth inside
        // it fills that remainder rather than the whole row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AppPlaceholder(
                modifier = Modifier.size(24.dp),
            )
            RowSpacer()
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppPlaceholder(Modifier.fillMaxWidth().height(16.dp))
                DividerSpacer2()
                AppPlaceholder(Modifier.fillMaxWidth().height(10.dp))
            }
        }
        AirportMapDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AppPlaceholder(
                modifier = Modifier.size(24.dp),
            )
            RowSpacer()
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppPlaceholder(Modifier.fillMaxWidth().height(16.dp))
                DividerSpacer2()
                AppPlaceholder(Modifier.fillMaxWidth().height(10.dp))
            }
        }
        AirportMapDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AppPlaceholder(
                modifier = Modifier.size(24.dp),
            )
            RowSpacer()
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppPlaceholder(Modifier.fillMaxWidth().height(16.dp))
                DividerSpacer2()
                AppPlaceholder(Modifier.fillMaxWidth().height(10.dp))
            }
        }

        // Takes all leftover vertical space so the following block sits at the bottom; with
        // unbounded height there is nothing left over, and the block just follows the rows.
        Spacer(Modifier.weight(1f))

        // Unlike the other placeholders, this one gets primaryAppPlaceholderTheme with
        // LocalShapes.current.buttonShape wrapped in PlaceholderShape, so its outline follows the
        // theme's button shape.
        AppPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            theme = primaryAppPlaceholderTheme(
                shapes = PlaceholderShape(LocalShapes.current.buttonShape),
            )
        )

        // Bottom gap reuses horizontalPadding as a vertical size, matching the side inset.
        Spacer(modifier = Modifier.height(LocalDimens.current.horizontalPadding))
    }
}

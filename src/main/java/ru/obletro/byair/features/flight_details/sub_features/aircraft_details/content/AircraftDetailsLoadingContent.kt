/*
 * Shows a placeholder skeleton of the aircraft details screen while data loads, laid out top to
 * bottom in one Column. A real toolbar with a working back button comes first, then a header row
 * of placeholders and three full-width blocks of fixed height. Only BackClick can be sent from
 * this screen, because the loading state offers no retry.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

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
import ru.obletro.uikit.components.placeholder.primaryAppPlaceholderTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import unnamed.AircraftDetailsAction
import unnamed.AircraftDetailsState
import unnamed.AirportMapDivider
import unnamed.AirportTagPadding
import unnamed.screenBackgroundColor as AppBackgroundColor
import unnamed.AppButtonShapes

@Composable
fun AircraftDetailsLoadingContent(
    state: AircraftDetailsState.Loading,
    onViewEvent: (AircraftDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is applied before statusBarsPadding, so the colour runs under the status bar
    // while the content starts below it.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the error screen, no scrollable state is passed, because nothing here scrolls.
        AppToolbar(
            state = state.toolbar,
            scrollableState = null,
            elevation = 0.dp,
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onViewEvent(AircraftDetailsAction.BackClick) }) }
        )
        // The header row has a small square, a short bar and a square pushed to the far edge, all
        // 22dp tall so they line up along the top.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimens.current.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The square uses the icon shape from LocalShapes instead of the default placeholder
            // shape.
            AppPlaceholder(
                modifier = Modifier.size(22.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(LocalShapes.current.iconShape)
                )
            )
            Spacer(modifier = Modifier.width(LocalDimens.current.itemSpacing))
            // This bar uses the default placeholder theme, so its shape differs from the two
            // squares.
            AppPlaceholder(
                modifier = Modifier.size(65.dp, 22.dp)
            )
            // weight(1f) takes whatever width is left. In a 320dp row with an 8dp itemSpacing, 22
            // + 8 + 65 + 22 = 117dp is fixed, so the spacer gets 203dp.
            Spacer(modifier = Modifier.weight(1f))
            AppPlaceholder(
                modifier = Modifier.size(22.dp),
                theme = primaryAppPlaceholderTheme(
                    shapes = AppButtonShapes(LocalShapes.current.iconShape)
                )
            )
        }
        // Padding is applied before fillMaxWidth, so the 125dp block is as wide as the column
        // minus that padding.
        AppPlaceholder(
            modifier = Modifier
                .padding(
                    horizontal = AirportTagPadding(Modifier.height(LocalDimens.current.itemSpacing))
                )
                .fillMaxWidth()
                .height(125.dp),
        )
        AirportMapDivider(Modifier)
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .fillMaxWidth()
                .height(111.dp)
        )
        // sectionSpacing separates the 111dp block from the 250dp block, which ends the skeleton.
        Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))
        AppPlaceholder(
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .fillMaxWidth()
                .height(250.dp)
        )
    }
}

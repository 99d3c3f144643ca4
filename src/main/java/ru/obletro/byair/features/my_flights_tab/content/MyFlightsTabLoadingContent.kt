/*
 * Draws the my-flights tab loading state as a top-aligned column of fixed-size placeholder blocks
 * separated by dividers and spacers. Its padding values come from the local dimens.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.AirportMapDivider
import unnamed.AppBackgroundColor
import unnamed.DividerSpacer
import unnamed.DividerSpacer2

@Composable
internal fun MyFlightsTabLoadingContent(
    modifier: Modifier = Modifier,
) {
    // Background comes before the status-bar and horizontal padding in the chain, so it also fills
    // the inset and padding area while the children are pushed inward.
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .padding(horizontal = getLocalDimens().horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DividerSpacer(Modifier)

        AppPlaceholder(
            modifier = Modifier.size(width = 130.dp, height = 30.dp),
        )

        // The gap comes from the theme's verticalSpacing rather than a fixed dp value.
        Spacer(modifier = Modifier.height(getLocalDimens().verticalSpacing))

        AppPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        )

        AirportMapDivider(Modifier)

        AppPlaceholder(
            modifier = Modifier.size(width = 60.dp, height = 14.dp),
        )

        DividerSpacer2(Modifier)

        // aspectRatio(1F) sets the height equal to the padded width, so a 328 dp content width
        // gives a 328 by 328 dp square block.
        AppPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1F),
        )
    }
}

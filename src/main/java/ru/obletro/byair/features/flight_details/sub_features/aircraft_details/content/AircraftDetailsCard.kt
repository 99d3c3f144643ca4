/*
 * Draws an aircraft card as one row with an optional airline image, a title above a subtitle, and
 * a trailing checkmark. All content comes from AircraftDetailsCardState. Taps reach onClick
 * through the ripple modifier, which is enabled by state.isChecked, the same flag that shows the
 * checkmark.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageBig
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AircraftDetailsCardState
import unnamed.cardBackground
import unnamed.cardBackgroundColor
import unnamed.cardContentPadding
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

@Composable
fun AircraftDetailsCard(
    state: AircraftDetailsCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The ripple is added before cardContentPadding, so the touch area covers the whole card
    // including its padding.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .cardBackground()
            .background(cardBackgroundColor())
            .clickableWithRipple(
                isClickable = state.isChecked,
                onClick = onClick,
            )
            .cardContentPadding(),
    ) {
        // The image and its spacer are in one block, so a null imageUrl removes both and leaves no
        // stray gap before the text.
        state.imageUrl?.let {
            AirlineSquareImageBig(imageUrl = it)
            Spacer(modifier = Modifier.width(localDimens.spacing))
        }

        // weight(1f) gives the text column all the width left over, which keeps the checkmark at
        // the end edge and lets long titles shrink instead of pushing it off.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = state.title,
                color = primaryTextColor(),
                style = localTypography.titleStyle,
            )
            Spacer(modifier = Modifier.height(localDimens.textSpacing))
            Text(
                text = state.subtitle,
                color = secondaryTextColor(),
                style = localTypography.subtitleStyle,
            )
        }
        if (state.isChecked) {
            // contentDescription is null, so accessibility services treat the checkmark as
            // decorative.
            Image(
                painter = painterResource(R.drawable.checkmark_circle_24),
                colorFilter = ColorFilter.tint(iconTintColor()),
                contentDescription = null,
            )
        }
    }
}

/*
 * Draws an airline selector row. When airline.airline is set, the row shows the airline logo, the
 * name cut to one ellipsized line, and a clear icon; when it is null, the row shows nothing. A tap
 * on the row calls onClick, and a tap on the icon calls onClear.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.SpacerHelper
import unnamed.TextColors
import unnamed.ThemeColors

/**
 * enabled only gates the clear icon's click. The row's onClick is passed on regardless of it.
 */
@Composable
fun AddManualFlightAirlineSelector(
        airline: AddManualFlightAirlineSelectorState,
        onClick: () -> Unit,
        onClear: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true
) {
    BaseAddManualFlightInputSelector(
            isSelected = airline.airline != null,
            onClick = onClick,
            selectedContent = {
                AirlineSquareImageSmall(airlineIata = airline.airline?.code)
                SpacerHelper.spacer(Modifier)

                Text(
                        text = airline.airline?.name ?: "",
                        color = TextColors.color(),
                        style = localTypography.body,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                )
                Image(
                        painter = painterResource(id = R.drawable.ic_clear),
                        contentDescription = null,
                        modifier = Modifier
                                        .clip(CircleShape)
                                        .clickableWithRipple(enabled = enabled, onClick = onClear),
                        colorFilter = ColorFilter.tint(ThemeColors.iconTint)
                )
            },
            notSelectedContent = {},
            modifier = modifier,
    )
}

@Composable
@Preview
private fun AddManualFlightAirlineSelectorPreview() {
    AppTheme {
    }
}

package ru.obletro.byair.features.flights_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonCustom
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.primaryAppButtonTheme
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AppDividerThemeHelper
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.SpacerMedium
import unnamed.SpacerSmallestMedium
import unnamed.TextColors
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper
import unnamed.iconButtonStyle

/**
 * Manual-flight button centered in the middle 76% of the row width.
 */
@Composable
private fun FlightsItemAddManualFlightButton(
    state: FlightsSearchItem.AddManualFlightButton,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The side weights (0.12 each) and the middle weight (0.76) sum to 1. In a 400.dp row that
        // gives 48.dp, 304.dp and 48.dp, with the button centered in the middle slot.
        Spacer(modifier = Modifier.weight(0.12f))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.weight(0.76f)
        ) {
            AppButtonMedium(
                state = state.state,
                click = { onEvent.invoke(FlightsTabEvent.OnAddManualFlightClicked) },
                theme = primaryAppButtonTheme()
            )
        }
        Spacer(modifier = Modifier.weight(0.12f))
    }
}

/**
 * Upsell card with a title, a description, a close icon, a connect button and a bottom divider.
 */
@Composable
private fun FlightsItemAutoScanEmailUpsell(
    state: FlightsSearchItem.AutoScanEmailUpsell,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Tapping anywhere on the card sends the title event. The close icon and the connect button
    // send their own events.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple {
                onEvent.invoke(FlightsTabEvent.OnAutoScanEmailTitleClicked)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // There is no bottom padding here; the gap below this row comes from the button's top
        // padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalDimens.spacingMedium,
                    top = LocalDimens.spacingMedium,
                    end = LocalDimens.spacingMedium,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_stars),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = ThemeColors.primary)
            )
            SpacerMedium()
            // Weight 1 gives the text all the width the icons leave, so long text wraps instead of
            // pushing the close icon off the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1.0f)
            ) {
                Text(
                    text = state.title.stringText(),
                    color = TextColors.primary,
                    style = LocalTypography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                SpacerSmallestMedium()
                Text(
                    text = state.description.stringText(),
                    color = ThemeColorsHelper.onSurfaceVariant,
                    style = LocalTypography.bodySmall,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(modifier = Modifier.width(LocalDimens.spacingSmall))
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .clip(CircleShape)
                    .clickableWithRipple {
                        onEvent.invoke(FlightsTabEvent.OnCloseAutoScanEmailClicked)
                    }
                    .iconButtonStyle()
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = ThemeColors.primary)
            )
        }
        // The start inset adds the row's start padding, the 24.dp star icon and a spacingMedium
        // gap, so the button lines up with the text column only while SpacerMedium is
        // spacingMedium wide and the icon stays 24.dp.
        AppButtonCustom(
            state = state.connectButton,
            modifier = Modifier.padding(
                start = LocalDimens.spacingMedium + 24.dp + LocalDimens.spacingMedium,
                top = LocalDimens.spacingLarge,
                bottom = LocalDimens.spacingMedium,
            ),
            theme = secondaryAppButtonTheme(textStyle = LocalTypography.labelMedium).build(),
            height = LocalDimens.buttonHeight,
            click = {
                onEvent.invoke(FlightsTabEvent.OnAutoScanEmailConnectClicked)
            }
        )
        AppDivider(
            modifier = Modifier
                .padding(horizontal = LocalDimens.spacingMedium)
                .fillMaxWidth(),
            color = AppDividerThemeHelper.dividerColor(),
            thickness = 0.5.dp
        )
    }
}

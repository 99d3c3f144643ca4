package ru.obletro.byair.features.flights_tab.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.common_ui.LottiePlaceholder
import ru.obletro.common_ui.ReportIssueButton
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.ContentSpacer
import unnamed.SearchScreenItem as FlightsSearchItem
import unnamed.FlightsTabEvent
import unnamed.HorizontalSpacer
import unnamed.TextColors
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper

/**
 * Opening state: an animation above a centred message read from data.textPart1. Horizontal content
 * padding is added after the caller's modifier.
 */
@Composable
private fun FlightsItemInitialFlightCode(
    data: FlightsSearchItem.InitialFlightCode,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = LocalDimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottiePlaceholder(resId = R.raw.flights_animation)
        ContentSpacer()
        Text(
            text = data.textPart1.stringText(),
            style = LocalTypography.body,
            color = ThemeColorsHelper.solidSurfaceOnSurface,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shown when no free searches are left. The caller's modifier goes only on the Column, and both
 * texts come from fixed string resources, not from data.
 */
@Composable
private fun FlightsItemNoFreeSearch(
    data: FlightsSearchItem.NoFreeSearchLeft,
    onEvent: (FlightsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same section spacing is used above the title and above the report button.
        Spacer(
            modifier = Modifier.height(LocalDimens.sectionSpacing),
        )
        Text(
            text = stringResource(id = R.string.flights_tab_no_search_free_title),
            textAlign = TextAlign.Center,
            style = LocalTypography.title,
            color = TextColors.title,
        )
        HorizontalSpacer()
        Text(
            text = stringResource(id = R.string.flights_tab_no_search_free_description),
            textAlign = TextAlign.Center,
            style = LocalTypography.subtitle,
            color = ThemeColorsHelper.solidSurfaceOnSurface,
        )
        HorizontalSpacer()
        // The label comes from data.upgradeAction, but a click only sends SubscriptionInfoClicked.
        // The ghost theme is recoloured with the brand primary tint.
        AppButtonSmall(
            data = data.upgradeAction,
            onClick = {
                onEvent(FlightsTabEvent.SubscriptionInfoClicked)
            },
            theme = ghostAppButtonTheme(
                ghostUiButtonColors().copy(
                    tintColor = LocalColors.brand.primary,
                ),
            ),
        )
        Spacer(
            modifier = Modifier.height(LocalDimens.sectionSpacing),
        )
        ReportIssueButton(
            onClick = {
                onEvent(FlightsTabEvent.OnReportIssueClick)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Loading skeleton of one 21dp line and then three 120dp blocks. Its height is 21 + 3 × 120 =
 * 381dp plus the spacers between them.
 */
@Composable
private fun FlightsItemResultsPlaceholder(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(21.dp))
        ContentSpacer()
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(120.dp))
        HorizontalSpacer()
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(120.dp))
        HorizontalSpacer()
        AppPlaceholder(modifier = Modifier.fillMaxWidth().height(120.dp))
    }
}

/**
 * Row for a return flight, built on the shared item layout. The given icon is turned 180 degrees
 * in its 24dp middle slot, so it is drawn reversed and tinted with the theme icon colour.
 */
@Composable
private fun FlightsItemReturnFlight(
    date: TextSource,
    duration: TextSource,
    @DrawableRes iconRes: Int,
    showNyl: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isNonStop is always false here, so a return-flight row never shows as non-stop; only showNyl
    // comes from the caller.
    FlightsItemCommonNewInternal(
        date = date,
        duration = duration,
        isNonStop = false,
        showNyl = showNyl,
        onClick = onClick,
        modifier = modifier,
        middleContent = {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .graphicsLayer { rotationZ = 180f },
                colorFilter = ColorFilter.tint(ThemeColors.iconTint),
            )
        },
    )
}

package ru.obletro.byair.features.flights_tab.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.airline.AirlineSquareImageSmall
import ru.obletro.common_ui.tags.NewTagContent
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.DividerColorProvider
import unnamed.ModifierWrapper
import unnamed.SpacerMedium
import unnamed.TextColors
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper

/**
 * The icon variant has a null content description, so it is skipped by accessibility services, and
 * it is tinted with the theme icon colour at 24dp.
 */
@Composable
private fun FlightsItemCommonNew(
    title: TextSource,
    subTitle: TextSource,
    @DrawableRes iconRes: Int,
    isNew: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FlightsItemCommonNewInternal(
        title = title,
        subTitle = subTitle,
        isNew = isNew,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        content = {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                colorFilter = ColorFilter.tint(color = ThemeColors.iconTint())
            )
        }
    )
}

/**
 * The airline-logo variant never shows the "new" tag; a null logo is passed on unchanged to
 * AirlineSquareImageSmall.
 */
@Composable
private fun FlightsItemCommonNew(
    title: TextSource,
    subTitle: TextSource,
    airlineLogo: String?,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FlightsItemCommonNewInternal(
        title = title,
        subTitle = subTitle,
        isNew = false,
        showDivider = showDivider,
        onClick = onClick,
        modifier = modifier,
        content = {
            AirlineSquareImageSmall(
                url = airlineLogo
            )
        }
    )
}

/**
 * Clickable row with a leading [content], title and subtitle, an optional "new" tag
 * and an optional divider below it.
 */
@Composable
private fun FlightsItemCommonNewInternal(
    title: TextSource,
    subTitle: TextSource,
    isNew: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The click and ripple sit on this row only, so the divider below is outside the tappable
        // area; the caller's modifier goes on the outer column instead.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = ModifierWrapper.itemRowModifier(
                Modifier
                    .fillMaxWidth()
                    .clickableWithRipple(onClick = onClick)
            )
        ) {
            content()
            // Uses the same horizontalSpacing as the divider inset, so both line up with the text
            // column only when the leading content is that wide.
            Spacer(
                modifier = Modifier
                    .width(localDimens.horizontalSpacing)
            )
            // Weight 1f gives the texts all width left after the leading content and spacer, which
            // pushes the "new" tag to the end edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text = title.stringText(),
                    style = localTypography.title,
                    color = TextColors.titleColor(),
                    textAlign = TextAlign.Start
                )
                SpacerMedium()
                Text(
                    text = subTitle.stringText(),
                    style = localTypography.subtitle,
                    color = ThemeColorsHelper.getThemeColor(),
                    textAlign = TextAlign.Start
                )
            }
            if (isNew) {
                NewTagContent()
            }
        }
        // The divider is inset by horizontalSpacing on both sides, so it does not run edge to
        // edge, and is 0.5dp thick.
        if (showDivider) {
            AppDivider(
                color = DividerColorProvider.dividerColor(),
                thickness = 0.5.dp,
                modifier = Modifier
                    .padding(horizontal = localDimens.horizontalSpacing)
                    .fillMaxWidth()
            )
        }
    }
}

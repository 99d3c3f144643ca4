/*
 * Renders an onboarding survey screen listing apps to import from: a centered title and subtitle,
 * one card holding a tappable row per entry in content.items, and a continue button below. Data
 * flows one way, from the ImportFromAppsContent model into the layout. Every tap flows back out
 * through the single onClick callback. Row taps and the button tap are each wrapped in a handler
 * object (ItemClickHandler or ContinueClickHandler) built around that callback.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.ContentSpacer
import unnamed.ContinueClickHandler
import unnamed.DividerColorProvider
import unnamed.HorizontalSpacer
import unnamed.ImportFromAppsSurvey
import unnamed.ItemClickHandler
import unnamed.SurveyAction
import unnamed.TextColors
import unnamed.TextFieldColors
import unnamed.TextStyleHelper
import unnamed.ThemeColors
import unnamed.ThemeColorsHelper
import unnamed.VerticalSpacer
import unnamed.clipToLocalShape
import unnamed.listItemStyle

/**
 * Lays out its children top to bottom with screen padding on both sides. The caller's modifier
 * comes first in the chain, so that padding applies inside whatever the caller sets.
 */
@Composable
fun OnboardingSurveyImportFromAppsContent(
    content: ImportFromAppsSurvey.ImportFromAppsContent,
    onClick: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = localDimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = content.title.stringText(),
            color = TextColors.primary(),
            autoSize = TextStyleHelper.autoSizeFor(localTypography.title),
            textAlign = TextAlign.Center,
            style = localTypography.title,
        )

        VerticalSpacer.titleGap()

        Text(
            text = content.subtitle.stringText(),
            color = ThemeColorsHelper.getThemeColor(),
            autoSize = TextStyleHelper.autoSizeFor(localTypography.body),
            textAlign = TextAlign.Center,
            style = localTypography.body,
        )

        Spacer(modifier = Modifier.height(localDimens.verticalSpacing))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipToLocalShape()
                .background(TextFieldColors.background()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Rows and dividers alternate, so n items yield n-1 dividers. With three items,
            // dividers follow indices 0 and 1 only. An empty list leaves the card with no
            // children, since lastIndex is then -1 and the loop never runs.
            content.items.forEachIndexed { index, item ->
                Item(
                    item = item,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                )
                // No divider after the last item
                if (index != content.items.lastIndex) {
                    // The 44dp start inset keeps the divider from spanning the card's full width,
                    // leaving it short of the leading edge where the 24dp icons sit.
                    AppDivider(
                        color = DividerColorProvider.color(),
                        thickness = 0.7.dp,
                        modifier = Modifier
                            .padding(start = 44.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }

        HorizontalSpacer.beforeButton()

        // Keying remember on onClick reuses one ContinueClickHandler across recompositions. A new
        // handler is built only when the callback instance changes, so the button never holds a
        // stale callback.
        AppButtonMedium(
            data = content.button,
            onClick = remember(onClick) { ContinueClickHandler(onClick = onClick) }
        )
    }
}

/**
 * Draws one tappable row with a 24dp icon, the item's label, and a trailing chevron tinted with
 * the theme icon colour.
 */
@Composable
private fun Item(
    item: ImportFromAppsSurvey.ImportFromAppsContent.AppItem,
    onClick: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The handler is keyed on both item and onClick. A row rebound to a different item or callback
    // therefore gets a fresh handler instead of firing with the old item.
    Row(
        modifier = modifier
            .clickableWithRipple(
                onClick = remember(item, onClick) { ItemClickHandler(item = item, onClick = onClick) },
            )
            .listItemStyle(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both images pass a null contentDescription, so accessibility services skip them and the
        // row is announced by its label text alone.
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        ContentSpacer()

        // weight(1f) gives the label all the width left after the two images, which pushes the
        // chevron to the trailing edge. A long label wraps within that space instead of crowding
        // the chevron out.
        Text(
            text = item.label.stringText(),
            modifier = Modifier.weight(1f),
            color = TextColors.primary(),
            style = localTypography.body,
        )

        Image(
            painter = painterResource(R.drawable.chevron_small_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = ThemeColors.iconTint()
            )
        )
    }
}

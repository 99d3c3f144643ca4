/*
 * Renders an onboarding survey step that offers ways to import flights from email. It shows a
 * centered title and description from the survey state, then a fixed illustration, a rounded panel
 * with two option rows, and a button. User input leaves only through the onAction callback: each
 * row sends SurveyAction.ItemClick with its ItemType, and the button sends
 * SurveyAction.ButtonClick. The composable keeps no state of its own, so the caller decides what
 * each action does and supplies what is shown through ImportFromAppsSurvey.State.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.IconSpacer
import unnamed.IllustrationBottomSpacer
import unnamed.IllustrationTopSpacer
import unnamed.ImportFromAppsSurvey
import unnamed.SurveyAction
import unnamed.VerticalSpacer
import unnamed.clipToLocalShape
import unnamed.dividerColor
import unnamed.iconTintColor
import unnamed.listItemPadding
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.selectableBackgroundColor
import unnamed.toTextAutoSize

/**
 * Title, description and button state come from state, but the two rows' labels and icons are
 * fixed resources, so adding or changing a row means editing this function, not the state.
 */
@Composable
internal fun OnboardingSurveyImportFromEmailContent(
    state: ImportFromAppsSurvey.State,
    onAction: (SurveyAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding sits on the outer column, so the option panel and the button are
    // inset too: their fillMaxWidth fills only the padded width.
    Column(
        modifier = modifier.padding(
            horizontal = LocalDimens.horizontalPadding,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // autoSize is built from the same title style that is passed as style, so the size limits
        // stay tied to that typography.
        Text(
            text = state.title.stringText(),
            color = primaryTextColor(),
            style = LocalTypography.title,
            autoSize = LocalTypography.title.toTextAutoSize(),
            textAlign = TextAlign.Center
        )
        VerticalSpacer()
        Text(
            text = state.description.stringText(),
            color = secondaryTextColor(),
            style = LocalTypography.body,
            autoSize = LocalTypography.body.toTextAutoSize(),
            textAlign = TextAlign.Center
        )
        IllustrationTopSpacer()
        // contentDescription is null because the illustration only decorates the screen, so
        // accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.illustr_import_from_apps),
            contentDescription = null,
            modifier = Modifier.size(175.dp)
        )
        IllustrationBottomSpacer()
        // Clipping comes before background, so the shared background is painted inside the local
        // shape's outline; swapping the two would paint it past the clipped corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipToLocalShape()
                .background(
                    selectableBackgroundColor()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Item(
                source = TextSource.ResourceIdSource(R.string.flights_auto_scan_title),
                iconRes = R.drawable.ic_auto_scan_emails,
                onAction = onAction,
                itemType = ImportFromAppsSurvey.State.ItemType.AutoScan,
                modifier = Modifier.fillMaxWidth()
            )
            // The 48dp start padding indents the divider so that it leaves the icon side of the
            // rows clear.
            AppDivider(
                color = dividerColor(),
                thickness = 0.7.dp,
                modifier = Modifier
                    .padding(start = 48.dp)
                    .fillMaxWidth(),
            )
            Item(
                source = TextSource.ResourceIdSource(R.string.forward_email),
                iconRes = R.drawable.ic_forward_email,
                onAction = onAction,
                itemType = ImportFromAppsSurvey.State.ItemType.ForwardEmails,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(LocalDimens.veryLarge))
        // The button's content comes from state.buttonState; a click only reports ButtonClick and
        // leaves the response to the caller.
        AppButtonMedium(
            state = state.buttonState,
            onClick = { onAction(SurveyAction.ButtonClick) },
        )
    }
}

// Clickable row: leading icon, text and a trailing tinted arrow.
@Composable
private fun Item(
    source: TextSource,
    iconRes: Int,
    onAction: (SurveyAction) -> Unit,
    itemType: ImportFromAppsSurvey.State.ItemType,
    modifier: Modifier = Modifier,
) {
    // Padding is applied after clickableWithRipple, so the padded margin also takes taps and shows
    // the ripple.
    Row(
        modifier = modifier
            .clickableWithRipple { onAction(SurveyAction.ItemClick(itemType)) }
            .listItemPadding(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        IconSpacer()
        // weight(1f) gives the label all the width left in the row, which keeps the arrow pinned
        // to the end edge even with short text.
        Text(
            text = source.stringText(),
            modifier = Modifier.weight(1f),
            color = primaryTextColor(),
            style = LocalTypography.body
        )
        // Only the arrow is tinted with iconTintColor; the leading icon is drawn with its own
        // drawable colors.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconTintColor())
        )
    }
}

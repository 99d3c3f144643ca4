/*
 * Shows a bottom sheet where the user picks a share format and then shares. The public composable
 * wraps a body in AppBottomSheet, and the body stacks a drag handle, a title, one card per entry
 * in viewState.options and a share button. Every interaction leaves through the single onAction
 * callback as a ShareOptionAction: dismissing, tapping a card, or pressing the button. Nothing is
 * held locally. Each card reads isSelected from the view state, so the highlight moves only when
 * the caller passes a new state.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.sub_features.share_option.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.sub_features.share_option.ShareOptionStyles
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.sub_features.share_option.ShareOptionViewState
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.sub_features.share_option.ShareOptionViewState.ShareOption
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.brandDarkAppButtonTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ButtonAction
import unnamed.ShareOptionAction
import unnamed.cardBackground

/**
 * Each card gets a fixed height, so cards in the row line up whatever their images are.
 */
private val FormatOptionHeight = 160.dp
/**
 * The border width is animated between this value and SelectedBorderWidth as selection changes.
 */
private val UnselectedBorderWidth = 1.dp
private val SelectedBorderWidth = 3.dp

@Composable
fun UserFlightStatsFullShareOptionContent(
    viewState: ShareOptionViewState,
    onAction: (ShareOptionAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissal is only forwarded as ShareOptionAction.Dismiss. What happens next is up to the
    // caller's handler.
    AppBottomSheet(
        onDismiss = { onAction(ShareOptionAction.Dismiss) },
        backgroundColor = localColors.background.primary,
        modifier = modifier,
        content = {
            UserFlightStatsFullShareOptionContentBody(
                viewState = viewState,
                onAction = onAction,
            )
        },
    )
}

@Composable
private fun UserFlightStatsFullShareOptionContentBody(
    viewState: ShareOptionViewState,
    onAction: (ShareOptionAction) -> Unit,
) {
    // Modifier order matters here. The background comes after navigationBarsPadding, so it is
    // drawn only inside that inset. The horizontal padding comes last, so the background still
    // spans the full width.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .background(localColors.background.primary)
                .padding(horizontal = localDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(localDimens.sheetTopSpacing))
        BottomSheetDrag(
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(localDimens.dragHandleSpacing))

        Text(
            text = stringResource(R.string.user_flight_stats_share_select_format),
            modifier = Modifier.fillMaxWidth(),
            color = localColors.content.primary,
            textAlign = TextAlign.Center,
            style = localTypography.title,
        )
        Spacer(modifier = Modifier.height(localDimens.sectionSpacing))

        // The row adds its own horizontal contentPadding on top of the column's padding. This
        // insets the cards twice as far as the title and button.
        Row(
            modifier =
                Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(localDimens.contentPadding),
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1f), every option shares the row width left after the spacedBy gaps
            // equally. For example, a 300dp row with a 16dp gap gives two cards 142dp each. An
            // empty list leaves an empty row, and the button still shows.
            viewState.options.forEach { shareOption ->
                FormatOption(
                    text = stringResource(id = shareOption.label),
                    selected = shareOption.isSelected,
                    icon = shareOption.image,
                    onClick = { onAction(ShareOptionAction.ShareOptionSelect(shareOption)) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        Spacer(modifier = Modifier.height(localDimens.sectionSpacing))
        // The Share action carries no option, so the handler decides which format to share from
        // its own state.
        AppButtonMedium(
            text = viewState.action,
            onClick = { onAction(ShareOptionAction.Share) },
            theme = brandDarkAppButtonTheme(),
        )
        Spacer(modifier = Modifier.height(localDimens.bottomSpacing))
    }
}

/**
 * A stateless option card. The selected flag only chooses the targets of three animations, so
 * flipping it animates the change instead of jumping.
 */
@Composable
private fun FormatOption(
    text: String,
    selected: Boolean,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selected colour is the accent colour, which the label also uses when selected, so border
    // and text turn the same colour together.
    val borderColor =
        animateColorAsState(
            targetValue =
                if (selected) {
                    localColors.content.accent
                } else {
                    localColors.stroke.secondary
                },
            label = "FormatOptionBorderColor",
        )

    // Selection animates the border from 1dp to 3dp, and deselection animates it back.
    val borderWidth =
        animateDpAsState(
            targetValue =
                if (selected) {
                    SelectedBorderWidth
                } else {
                    UnselectedBorderWidth
                },
            label = "FormatOptionBorderWidth",
        )

    val labelColor =
        animateColorAsState(
            targetValue =
                if (selected) {
                    localColors.content.accent
                } else {
                    localColors.content.primary
                },
            label = "FormatOptionLabelColor",
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The border uses the same card shape, and the click handler covers the whole fixed-height
        // box. The label below sits outside the box, so tapping it does nothing.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(FormatOptionHeight)
                    .cardBackground()
                    .border(
                        width = borderWidth.value,
                        color = borderColor.value,
                        shape = localShapes.card,
                    ).clickableWithRipple(
                        onClick = onClick,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The image fills the box height and is centred. It has no content description because
            // the label below carries the option's name.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }

        Spacer(modifier = Modifier.height(localDimens.itemSpacing))
        Text(
            text = text,
            color = labelColor.value,
            style = localTypography.label,
        )
    }
}

/**
 * The preview sizes the sheet at 412 by 500 dp and shows two options, with the card option
 * selected.
 */
@Preview(heightDp = 500, widthDp = 412)
@Composable
private fun UserFlightStatsFullShareOptionContentPreview() {
    val style = ShareOptionStyles.ShareOptionStyle.Card
    val viewState =
        ShareOptionViewState(
            options =
                listOf(
                    ShareOption.Card(isSelected = true),
                    ShareOption.Story(isSelected = false),
                ),
            action =
                ButtonAction(
                    title = TextSource.ResourceIdSource(R.string.common_share),
                    icon = R.drawable.ic_share_24dp,
                ),
        )

    // The preview's onAction ignores every action, and its view state is fixed. Taps in the
    // preview therefore never change the selection.
    UserFlightStatsFullShareOptionContent(
        viewState = viewState,
        onAction = {},
    )
}

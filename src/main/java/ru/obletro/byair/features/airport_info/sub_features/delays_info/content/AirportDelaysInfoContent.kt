/*
 * Shows an airport delay summary inside a bottom sheet, built only from an already prepared
 * AirportDelaysInfoState; nothing here computes or changes state. AirportDelaysInfoContent hosts
 * the sheet and turns its dismissal into AirportDelaysAction.OnCloseClicked through onAction.
 * DialogContent fixes the vertical order: drag handle, title, delay index tag, coloured delay
 * name, description, a breakdown framed by dividers, then a closing explanatory text.
 * DelayBreakdown draws a label and value header followed by exactly three items, each with its own
 * breakdown colour. The preview fills the state with sample texts so the layout can be seen
 * without real data.
 */
package ru.obletro.byair.features.airport_info.sub_features.delays_info.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.byair.features.airport_info.ui.delay.AirportDelayIndexTag
import ru.obletro.byair.features.airport_info.ui.delay.AirportDelaysInfoItem
import ru.obletro.common_ui.getColor
import ru.obletro.domain.airport.AirportDelaysInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AirportDelaysAction
import unnamed.AirportDelaysInfoState
import unnamed.surfaceColor
import unnamed.AppToolbarConfig
import unnamed.BreakdownFirstColor
import unnamed.BreakdownSecondColor
import unnamed.BreakdownThirdColor
import unnamed.ColumnSpacer
import unnamed.DelayIndex
import unnamed.DividerColors
import unnamed.HorizontalSpacer
import unnamed.ItemSpacer
import unnamed.SpacerMedium
import unnamed.TextColors
import unnamed.TextPair
import unnamed.ThemeColorsHelper

/**
 * The sheet's onDismiss is the only source of an action in this screen, and it always sends
 * OnCloseClicked; any other user interaction would have to be wired through onAction here.
 */
@Composable
fun AirportDelaysInfoContent(
    state: AirportDelaysInfoState,
    onAction: (AirportDelaysAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet's content lambda parameter is ignored, so DialogContent depends on the state
    // alone; surfaceColor is used both here and as the column background, so the two surfaces
    // match.
    AppBottomSheet(
        onDismiss = { onAction(AirportDelaysAction.OnCloseClicked) },
        color = surfaceColor(),
        modifier = modifier
    ) { _ ->
        DialogContent(state)
    }
}

@Preview
@Composable
private fun AirportDelaysInfoContentPreview() {
    // The same pair is reused for all three breakdown rows, so the preview shows three identical
    // items; nothing checks that the items add up to the total value.
    val mockPair = TextPair(TextSource.Text("On time"), TextSource.Text("120"))
    PreviewTheme {
        val state = AirportDelaysInfoState(
            toolbarConfig = AppToolbarConfig(
                title = TextSource.Text("Delays")
            ),
            breakdown = AirportDelaysInfoState.AirportDelaysBreakdown(
                label = TextSource.Text("Total flights"),
                value = TextSource.Text("200"),
                firstPair = mockPair,
                secondPair = mockPair,
                thirdPair = mockPair
            ),
            delayIndex = DelayIndex(
                indexText = TextSource.Text("Low"),
                delayType = AirportDelaysInfo.Type.Low
            ),
            delayName = TextSource.Text("Low delays"),
            delayDescription = TextSource.Text("Most flights are on time"),
        )
        AirportDelaysInfoContent(
            state = state,
            onAction = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun DialogContent(
    state: AirportDelaysInfoState,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the inset paddings come before background, so the background is
    // drawn inside the navigation bar and keyboard insets, while the horizontal screen padding
    // comes after it, so the colour spans the full width and only the children are inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .background(surfaceColor())
            .padding(horizontal = localDimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.HorizontalSpacer)
        // Aligning to CenterHorizontally overrides the column's Start alignment for this child
        // only; the handle and title are centred, everything else stays left-aligned.
        BottomSheetDrag(modifier = Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.ColumnSpacer)

        Text(
            text = stringResource(R.string.delay_breakdown_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = TextColors.primary(),
            style = localTypography.title
        )

        Spacer(modifier = Modifier.height(localDimens.spacingM))

        AirportDelayIndexTag(state.delayIndex)

        Spacer(modifier = Modifier.ItemSpacer)

        // The name's colour comes from delayIndex.delayType through getColor, so it follows the
        // same type as the tag above; in the preview, Type.Low decides both.
        Text(
            text = state.delayName.stringText(),
            color = state.delayIndex.delayType.getColor(),
            style = localTypography.bodyBold
        )

        Spacer(modifier = Modifier.SpacerMedium)

        Text(
            text = state.delayDescription.stringText(),
            color = ThemeColorsHelper.getThemeColor(),
            style = localTypography.bodySmall
        )

        Spacer(modifier = Modifier.ColumnSpacer)
        // The two 0.5 dp dividers frame the breakdown above and below, each separated from it by a
        // HorizontalSpacer.
        AppDivider(
            color = DividerColors.color(),
            thickness = 0.5.dp,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.HorizontalSpacer)

        DelayBreakdown(
            breakdown = state.breakdown,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.HorizontalSpacer)
        AppDivider(
            color = DividerColors.color(),
            thickness = 0.5.dp,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.HorizontalSpacer)

        // This closing text is a fixed string resource, the same for every airport, unlike the
        // state-driven texts above.
        Text(
            text = stringResource(R.string.delay_breakdown_description),
            color = ThemeColorsHelper.getThemeColor(),
            style = localTypography.bodySmall
        )

        Spacer(modifier = Modifier.height(localDimens.spacingL))
    }
}

@Composable
private fun DelayBreakdown(
    breakdown: AirportDelaysInfoState.AirportDelaysBreakdown,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = breakdown.label.stringText(),
                color = TextColors.primary(),
                style = localTypography.bodyBold
            )

            // The weighted spacer takes all width left in the row, pushing the value to the right
            // edge while the label stays at the left.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = breakdown.value.stringText(),
                color = TextColors.primary(),
                style = localTypography.bodyBold
            )
        }

        Spacer(modifier = Modifier.height(localDimens.spacingS))

        // Items are coloured by position: firstPair, secondPair and thirdPair always get the
        // first, second and third breakdown colours, so reordering pairs in the state changes
        // which colour each one gets.
        AirportDelaysInfoItem(
            pair = breakdown.firstPair,
            color = BreakdownFirstColor,
            modifier = Modifier.fillMaxWidth()
        )
        // Spacers go only between items, so none follows the third one and the column ends right
        // after it.
        Spacer(modifier = Modifier.ItemSpacer)

        AirportDelaysInfoItem(
            pair = breakdown.secondPair,
            color = BreakdownSecondColor,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.ItemSpacer)

        AirportDelaysInfoItem(
            pair = breakdown.thirdPair,
            color = BreakdownThirdColor,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

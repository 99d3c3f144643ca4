/*
 * Renders an informational bottom sheet from a CommonBottomSheetInfoState: a drag handle, a
 * centred title, body text and an optional action button, stacked top to bottom in one column. The
 * content holds no state of its own. It reads everything from the state it is given and reports
 * user actions only as view-out events through onEvent, so the caller decides what each event
 * does. A preview function feeds sample states through the same composable.
 */
package ru.obletro.byair.features.common_bottom_sheet_info.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.paywallAppButtonTheme
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.CommonBottomSheetInfoState
import unnamed.CommonBottomSheetInfoStatePreviewProvider
import ru.obletro.byair.features.common_bottom_sheet_info.data.CommonBottomSheetInfoViewOutEvent

/**
 * The caller's modifier goes to AppBottomSheet, not to the inner column, which builds its own
 * modifier, so outside sizing or padding affects the sheet container.
 */
@Composable
fun CommonBottomSheetInfoContent(
    state: CommonBottomSheetInfoState,
    onEvent: (CommonBottomSheetInfoViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Every way of closing the sheet reports CommonBottomSheetInfoViewOutEvent.Dismiss.
    AppBottomSheet(
        onDismiss = { onEvent(CommonBottomSheetInfoViewOutEvent.Dismiss) },
        color = localColors.backgroundColors.background,
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .imePadding()
                    .background(localColors.backgroundColors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(localDimens.dragSpacing))
                // The column aligns children to the start, so the handle and the title each centre
                // themselves with align.
                BottomSheetDrag(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(localDimens.dragSpacing))
                // The title is centred both as a block and line by line, so wrapped lines stay
                // centred too.
                Text(
                    text = state.title.stringText(),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = localColors.primaryTextColors.main,
                    style = localTypography.title,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(localDimens.verticalSpacing))
                // The body text fills the width inside the horizontal padding and is
                // start-aligned, unlike the title.
                Text(
                    text = state.text.stringText(),
                    modifier = Modifier
                        .padding(horizontal = localDimens.horizontalPadding)
                        .fillMaxWidth(),
                    color = localColors.primaryTextColors.main,
                    style = localTypography.body,
                    textAlign = TextAlign.Start,
                )
                // The button appears only when the state has one, and its text becomes its label.
                // Tapping it sends ButtonClick.
                state.button?.let {
                    // This spacer sits inside the let, so the buttonTopSpacing gap exists only
                    // when there is a button. A sheet without one ends with just the bottom
                    // verticalSpacing.
                    Spacer(Modifier.height(localDimens.buttonTopSpacing))
                    AppButtonMedium(
                        text = it,
                        theme = paywallAppButtonTheme(),
                        onClick = { onEvent(CommonBottomSheetInfoViewOutEvent.ButtonClick) },
                        modifier = Modifier.padding(horizontal = localDimens.horizontalPadding),
                    )
                }
                // This spacer is added whether or not the button exists, giving a fixed gap at the
                // bottom of the content.
                Spacer(Modifier.height(localDimens.verticalSpacing))
            }
        },
    )
}

/**
 * Renders once for each state from CommonBottomSheetInfoStatePreviewProvider. The empty onEvent
 * means taps and dismissals do nothing in the preview.
 */
@Composable
@Preview
private fun CommonBottomSheetInfoContentPreview(
    @PreviewParameter(CommonBottomSheetInfoStatePreviewProvider::class) state: CommonBottomSheetInfoState,
) {
    PreviewTheme {
        CommonBottomSheetInfoContent(
            state = state,
            onEvent = {}
        )
    }
}

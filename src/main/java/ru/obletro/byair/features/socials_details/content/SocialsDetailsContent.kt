package ru.obletro.byair.features.socials_details.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.SocialsDetailsAction
import unnamed.SocialsDetailsViewState
import unnamed.SocialsItem

/**
 * The socials details sheet: one row per contact; a tap on a row opens it, and every way of closing
 * the sheet reports Dismiss.
 */
@Composable
fun SocialsDetailsContent(
    state: SocialsDetailsViewState,
    viewEventDispatcher: (SocialsDetailsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(
        onDismiss = { viewEventDispatcher(SocialsDetailsAction.Dismiss) },
        color = localColors.backgroundColors.background,
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .background(localColors.backgroundColors.background),
            ) {
                Spacer(Modifier.height(localDimens.dragSpacing))
                BottomSheetDrag(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(localDimens.dragSpacing))
                state.items.forEach { item ->
                    when (item) {
                        is SocialsItem.Contact -> Text(
                            text = item.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickableWithRipple { viewEventDispatcher(SocialsDetailsAction.ItemClick(item.kind)) }
                                .padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalSpacing),
                            color = localColors.primaryTextColors.main,
                            style = localTypography.body,
                        )
                    }
                }
                Spacer(Modifier.height(localDimens.verticalSpacing))
            }
        },
    )
}

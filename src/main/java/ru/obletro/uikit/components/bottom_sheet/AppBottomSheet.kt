/*
 * Shows a modal bottom sheet that opens straight to fully expanded and has no drag handle. On
 * phones the sheet container takes the given color and the top-rounded theme shape. On tablets the
 * container is transparent, and the content sits in a centered, fixed-width card rounded on all
 * corners. Taps beside that card dismiss the sheet. The content receives a dismiss callback that
 * animates the sheet away before onDismiss is reported.
 */
package ru.obletro.uikit.components.bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.obletro.byair.core_ui_adaptive.AdaptiveSizes
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes

import unnamed.LocalAdaptiveSizes

// Width of the sheet content on tablets
val SheetWidth = 480.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    onDismiss: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    gesturesEnabled: Boolean = true,
    content: @Composable (() -> Unit) -> Unit,
) {
    // Wrapping onDismiss in state lets the remembered callbacks below call the newest onDismiss,
    // even though they are created once per sheetState.
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    val deviceType = LocalAdaptiveSizes.current.deviceType
    val isTablet =
        deviceType == AdaptiveSizes.DeviceType.Tablet

    // With partial expansion skipped, the sheet moves only between hidden and fully expanded, and
    // every state change is accepted.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true },
    )

    val scope: CoroutineScope = rememberCoroutineScope()
    // Hides the sheet with animation, then reports the dismissal
    val handleDismissRequest: () -> Unit = remember(sheetState) {
        {
            // The completion handler runs whether hide finishes or is cancelled. onDismiss is
            // reported only if the sheet actually ended up hidden, so an interrupted hide that
            // leaves it visible reports nothing.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) currentOnDismiss.value()
            }
        }
    }

    val useRoundedTop = localShapes.bottomSheet
    // On tablets the bottom corners copy the top ones, giving a card rounded on all four corners,
    // while phones keep top-only rounding.
    val sheetShape = if (isTablet) {
        useRoundedTop.copy(
            bottomStart = useRoundedTop.topStart,
            bottomEnd = useRoundedTop.topEnd,
        )
    } else {
        useRoundedTop
    }

    // Scrim taps, back presses and swipes arrive here and call onDismiss directly, without the
    // extra hide step that handleDismissRequest performs.
    ModalBottomSheet(
        onDismissRequest = remember(currentOnDismiss) { { currentOnDismiss.value() } },
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = gesturesEnabled,
        shape = useRoundedTop,
        containerColor = if (isTablet) Color.Transparent else color,
        scrimColor = localColors.sheet.scrim,
        dragHandle = null,
        content = {
            Box(
                modifier = if (isTablet) {
                    // This full-width layer catches taps beside the tablet card and dismisses
                    // through the animated hide, with no ripple shown.
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = handleDismissRequest,
                        )
                } else {
                    Modifier
                },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .then(
                            if (isTablet) {
                                // Because the container is transparent, the card itself draws the
                                // background and all-corner shape. Its empty click handler
                                // consumes taps so they never reach the dismissing layer behind
                                // it.
                                Modifier
                                    .width(SheetWidth)
                                    .clip(sheetShape)
                                    .background(color)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {},
                                    )
                            } else {
                                Modifier
                            },
                        ),
                    contentAlignment = Alignment.TopStart
                ) { content(handleDismissRequest) }
            }
        }
    )
}

/*
 * Shows a Material3 modal bottom sheet that opens fully expanded, has no drag handle, and takes
 * its shape and scrim colour from the app theme. The content receives a dismiss callback that
 * animates the sheet away before calling onCloseEvent. A system dismissal calls onCloseEvent
 * directly.
 */
package ru.obletro.byair.core.ui.bottom_sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.launch

import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalShapes

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
    onCloseEvent: () -> Unit,
    containerColor: Color,
    modifier: Modifier = Modifier,
    sheetGesturesEnabled: Boolean = true,
    content: @Composable (dismissSheet: () -> Unit) -> Unit
) {
    // Lets the remembered onClose, keyed only on sheetState, still call the newest onCloseEvent
    // after recomposition.
    val currentOnCloseEvent by rememberUpdatedState(onCloseEvent)
    // With no partially expanded stop, the sheet is either fully open or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    val scope = rememberCoroutineScope()

    // Hides the sheet with animation and reports the close once it is gone
    val onClose: () -> Unit = remember(sheetState) {
        {
            // Completion also runs if the hide is cancelled, so the close is reported only when
            // the sheet is no longer visible.
            scope.launch { sheetState.hide() }
                .invokeOnCompletion { if (!sheetState.isVisible) currentOnCloseEvent() }
        }
    }
    val shape = LocalShapes.current.bottomSheet
    val scrimColor = LocalColors.current.overlay.scrim

    ModalBottomSheet(
        onDismissRequest = { currentOnCloseEvent() },
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        shape = shape,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = null,
    ) {
        content(onClose)
    }
}

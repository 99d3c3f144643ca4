/*
 * Draws a small fixed-size bar that serves as the drag handle of a bottom sheet, styled and
 * coloured by helpers shared with the rest of the kit.
 */
package ru.obletro.uikit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.bottomSheetDragColor
import unnamed.bottomSheetDragStyle

@Composable
public fun BottomSheetDrag(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier and the style modifier come first, so they wrap the fixed 32 by 4 dp
    // size and the background.
    Box(
        modifier = modifier
            .bottomSheetDragStyle()
            .size(width = 32.dp, height = 4.dp)
            .background(bottomSheetDragColor()),
    )
}

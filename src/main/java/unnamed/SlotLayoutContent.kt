/*
 * Stacks up to three optional slots and a required bottom slot in a padded column, top to bottom.
 * The leading slot gets only its color through LocalSlotColor, while center, trailing and bottom
 * each go through ProvideSlotStyle with a color and their own typography style.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun SlotLayoutContent(
    leadingContent: @Composable() (() -> Unit)?,
    centerContent: @Composable() (() -> Unit)?,
    trailingContent: @Composable() (() -> Unit)?,
    leadingColor: Long,
    centerColor: Long,
    trailingColor: Long,
    bottomColor: Long,
    bottomContent: @Composable() () -> Unit
) {
    Column(modifier = Modifier.padding(SlotLayoutPadding)) {
        // A null slot is skipped entirely, so it adds nothing to the column.
        if (leadingContent != null) {
            CompositionLocalProvider(LocalSlotColor provides leadingColor) { leadingContent() }
        }
        if (centerContent != null) {
            // With no leading slot, the center slot sits at the column's start instead.
            ProvideSlotStyle(centerColor, textStyleOf(SlotTypography.Center)) {
                // Centered under the leading slot when there is one.
                Box(
                    modifier = Modifier.align(
                        if (leadingContent == null) Alignment.Start else Alignment.CenterHorizontally
                    )
                ) { centerContent() }
            }
        }
        if (trailingContent != null) {
            ProvideSlotStyle(trailingColor, textStyleOf(SlotTypography.Trailing)) { trailingContent() }
        }
        // The bottom slot is always drawn, pinned to the column's end with its content centered in
        // the box.
        Box(modifier = Modifier.align(Alignment.End), contentAlignment = Alignment.Center) {
            ProvideSlotStyle(bottomColor, textStyleOf(SlotTypography.Bottom), bottomContent)
        }
    }
}

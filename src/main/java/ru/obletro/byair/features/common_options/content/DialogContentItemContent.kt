/*
 * Renders one row of a lazy options list by position. A DialogOptionItem becomes a
 * ripple-clickable row whose click sends OptionSelected with the item's key to onAction,
 * optionally followed by a full-width divider.
 */
package ru.obletro.byair.features.common_options.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors

import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent
import unnamed.DialogOption
import unnamed.DialogOptionItem

class DialogContentItemContent(
    private val items: ArrayList<DialogOption>,
    private val onAction: (CommonOptionsViewOutEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an out-of-range value throws IndexOutOfBoundsException.
        val item = items[index]
        // Only DialogOptionItem is drawn; any other DialogOption produces nothing for this index.
        when (item) {
            is DialogOptionItem -> {
                // Keyed on onAction and item so the same callback survives recomposition until
                // either one changes.
                val cb = remember(onAction, item) { OptionClickCallback(onAction = onAction, item = item) }
                DialogOptionDefaults(
                    item = item,
                    modifier = Modifier.clickableWithRipple(
                        onClick = cb
                    )
                )
                if (item.hasDivider) {
                    AppDivider(
                        color = LocalColors.divider().primary(),
                        thickness = 1.dp,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

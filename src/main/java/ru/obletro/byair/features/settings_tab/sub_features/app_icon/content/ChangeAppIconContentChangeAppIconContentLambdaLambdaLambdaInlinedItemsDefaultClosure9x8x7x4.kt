/*
 * Draws one row of an app icon lazy list: invoked with the row index, it looks up that item, draws
 * the icon item with the shared event callback, then a thin accent-colored divider.
 */
package ru.obletro.byair.features.settings_tab.sub_features.app_icon.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.divider.AppDivider
import unnamed.AppIconListItem
import unnamed.AppIconViewEvent
import unnamed.MiscCompatHelper

class ChangeAppIconContentChangeAppIconContentLambdaLambdaLambdaInlinedItemsDefaultClosure9x8x7x4(
    val items: List<AppIconListItem>,
    val onViewEvent: (AppIconViewEvent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Throws if index is outside items; any item type other than AppIconData draws nothing.
        when (val item = items[index]) {
            is AppIconListItem.AppIconData -> {
                ChangeAppIconDataItemIcon(item, onViewEvent)
                // Drawn after every icon row, including the last, starting 104 dp from the start
                // edge.
                AppDivider(
                    MiscCompatHelper.themeAccentColor(),
                    0.5.dp,
                    Modifier.padding(start = 104.dp).fillMaxWidth(),
                )
            }
        }
    }
}

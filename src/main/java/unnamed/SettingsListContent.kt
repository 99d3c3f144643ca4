package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import ru.obletro.byair.features.settings_tab.content.SettingsTabItem

/**
 * The settings tab's rows in its lazy list: a row's tap reports its id; a long press does nothing.
 */
fun LazyListScope.SettingsListContent(
    state: SettingsTabState,
    onAction: (SettingsTabAction) -> Unit,
) {
    items(state.items) { item ->
        when (item) {
            is SettingsListItem.SettingsItem -> SettingsTabItem(
                item = item,
                onClick = { onAction(SettingsTabAction.ItemClick(item.id)) },
                onToggle = {},
            )
        }
    }
}

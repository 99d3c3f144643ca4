package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import ru.obletro.byair.features.settings_tab.content.SettingsTabFlightStatsContent
import ru.obletro.byair.features.settings_tab.content.SettingsTabItem
import ru.obletro.uikit.theme.impl.localDimens

/**
 * The settings tab's rows in its lazy list: a row's tap reports its id; a long press does nothing.
 * The stats card reports its own taps.
 */
fun LazyListScope.SettingsListContent(
    state: SettingsTabState,
    onAction: (SettingsTabAction) -> Unit,
) {
    items(state.items) { item ->
        when (item) {
            is SettingsListItem.FlightStats -> SettingsTabFlightStatsContent(
                stats = item.stats,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth().padding(horizontal = localDimens.horizontalPadding),
            )
            is SettingsListItem.SettingsItem -> SettingsTabItem(
                item = item,
                onClick = { onAction(SettingsTabAction.ItemClick(item.id)) },
                onToggle = {},
            )
        }
    }
}

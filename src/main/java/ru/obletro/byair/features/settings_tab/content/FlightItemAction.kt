/*
 * Reports a click on one settings list item by sending an ItemClick action with that item's id.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.SettingsTabAction
import unnamed.SettingsTabItem

class FlightItemAction(
    private val onAction: (SettingsTabAction) -> Unit,
    private val item: SettingsTabItem.ListItem,
) : Function0<Unit> {
    override fun invoke() {
        onAction(SettingsTabAction.ItemClick(item.id))
    }
}

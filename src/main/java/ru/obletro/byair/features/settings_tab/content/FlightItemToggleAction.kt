/*
 * Reports a toggle on one settings list item by sending an ItemToggle action with that item's id
 * to onAction.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.SettingsTabAction
import unnamed.SettingsTabItem

class FlightItemToggleAction(
    private val onAction: (SettingsTabAction) -> Unit,
    private val item: SettingsTabItem.ListItem,
) : Function0<Unit> {
    override fun invoke() {
        onAction(SettingsTabAction.ItemToggle(item.id))
    }
}

/*
 * Click handler bound to one TypeSelector row; each invocation sends ScreenEvent.TypeChanged with
 * that row's type to onAction.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.ScreenEvent
import unnamed.SettingsTabItem

internal class FlightStatsSecondaryAction(
    private val onAction: (ScreenEvent) -> Unit,
    private val item: SettingsTabItem.TypeSelector
) : () -> Unit {
    override fun invoke() {
        onAction(ScreenEvent.TypeChanged(item.type))
    }
}

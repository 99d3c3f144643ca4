/*
 * Sends a fresh ProBannerDismiss action to the given onAction callback each time it is invoked.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.SettingsTabAction

class ProBannerDismissAction(
    private val onAction: (SettingsTabAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction(SettingsTabAction.ProBannerDismiss())
    }
}

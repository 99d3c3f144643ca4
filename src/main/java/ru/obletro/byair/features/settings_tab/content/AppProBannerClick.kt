/*
 * Click handler that, each time it is invoked, sends a new ScreenEvent.Reset to onAction.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.ScreenEvent

internal class AppProBannerClick(
    private val onAction: (ScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(ScreenEvent.Reset())
    }
}

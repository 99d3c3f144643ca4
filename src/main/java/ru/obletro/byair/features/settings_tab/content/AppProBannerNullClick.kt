/*
 * Click handler that sends a new ScreenEvent.Opened to onAction on every invocation.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.ScreenEvent

internal class AppProBannerNullClick(
    private val onAction: (ScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(ScreenEvent.Opened())
    }
}

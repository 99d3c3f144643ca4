/*
 * Click handler that sends a new ScreenEvent.Hidden to onAction on every invocation.
 */
package ru.obletro.byair.features.settings_tab.content

import unnamed.ScreenEvent

internal class FlightRecapBannerClick(
    private val onAction: (ScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(ScreenEvent.Hidden())
    }
}

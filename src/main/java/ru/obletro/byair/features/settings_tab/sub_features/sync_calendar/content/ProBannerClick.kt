/*
 * A no-argument click handler that sends a fresh ProBannerTap to onEvent on each call.
 */
package ru.obletro.byair.features.settings_tab.sub_features.sync_calendar.content

import unnamed.ContentEvent

internal class ProBannerClick(
    private val onEvent: (ContentEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(ContentEvent.ProBannerTap())
    }
}

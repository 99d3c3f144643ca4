/*
 * Turns each no-argument banner click into a SyncCalendarAction.ProBannerClick passed to onAction.
 */
package ru.obletro.byair.features.sync_calendar.content

import unnamed.SyncCalendarAction

internal class ProBannerClickListener(private val onAction: (SyncCalendarAction) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onAction.invoke(SyncCalendarAction.ProBannerClick())
    }
}

/*
 * Turns each no-argument click into a SyncCalendarAction.ButtonClick passed to onAction.
 */
package ru.obletro.byair.features.sync_calendar.content

import unnamed.SyncCalendarAction

internal class ButtonClickListener(private val onAction: (SyncCalendarAction) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onAction.invoke(SyncCalendarAction.ButtonClick())
    }
}

/*
 * Turns a selected SyncTab into a FilterSelect action. The handler is read from State on each
 * call, so a remembered instance uses the newest one.
 */
package ru.obletro.byair.features.sync_calendar.content

import androidx.compose.runtime.State
import unnamed.SyncTab
import unnamed.SyncCalendarAction

internal class FilterSelectListener(private val onAction: State<(SyncCalendarAction) -> Unit>) :
    (SyncTab) -> Unit {
    override fun invoke(event: SyncTab) {
        onAction.value.invoke(SyncCalendarAction.FilterSelect(event))
    }
}

package ru.obletro.byair.features.sync_calendar.content

import androidx.compose.runtime.State
import unnamed.SyncTab as FilterItem
import unnamed.SyncCalendarAction

internal class FilterSelectListener(private val onAction: State<(SyncCalendarAction) -> Unit>) :
    (FilterItem) -> Unit {
    override fun invoke(event: FilterItem) {
        // Reads the State on every call, so the latest handler gets the selected filter.
        onAction.value.invoke(SyncCalendarAction.FilterSelect(event))
    }
}

package ru.obletro.byair.features.sync_calendar.store

import ru.obletro.byair.features.sync_calendar.store.commands.SyncCalendarStoreCommand
import ru.obletro.domain.calendar.ExportCalendarInfo
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.ExportCalendarUpdated
import unnamed.ImportCalendarsUpdated
import unnamed.RequestResult
import unnamed.SyncCalendarAction
import unnamed.SyncCalendarBuilder
import unnamed.SyncCalendarState
import unnamed.SyncCalendarStoreMessages
import unnamed.SyncTab
import unnamed.Notice
import unnamed.UserInfoUpdated

/**
 * The sync calendar store's reducer: the pro banner (for a user who is no subscriber), the stored
 * import calendars and export calendar fill the tabs; a tab chip switches the tab; an import row
 * opens that source (one whose calendar is gone asks to remove it), the import button a new import;
 * the export row's close asks to stop the export; the export tab's button asks for the calendar
 * permissions, then opens the picker (denied: the alert that leads to the settings). A removal or
 * a stop runs only once the user confirms it; back closes the screen; the pro banner's tap opens
 * the paywall.
 */
class SyncCalendarReducer(
    private val stateBuilder: SyncCalendarBuilder,
) : BaseReducer<SyncCalendarState, SyncCalendarStoreMessages, SyncCalendarStoreCommand, SyncCalendarAction>() {

    // The import source whose removal is being asked (null: none).
    private var removeId: String? = null

    override fun reduce(
        sink: CommandSink<SyncCalendarState, SyncCalendarStoreCommand, SyncCalendarAction>,
        event: SyncCalendarStoreMessages,
    ) {
        val state = sink.state
        when (event) {
            is UserInfoUpdated -> sink.state = rebuild(state, proBanner = event.proBanner)
            is ImportCalendarsUpdated -> {
                val sources = (event.importCalendars as? RequestResult.Success)?.value ?: return
                sink.state = rebuild(state, importSources = sources)
            }
            is ExportCalendarUpdated -> {
                val result = event.exportCalendar as? RequestResult.Success ?: return
                sink.state = rebuild(state, exportCalendar = result.value)
            }
            is SyncCalendarStoreMessages.Ui -> when (val action = event.action) {
                is SyncCalendarAction.OnBackClick -> sink.send(SyncCalendarAction.Dismiss())
                is SyncCalendarAction.FilterSelect -> sink.state = rebuild(state, tab = action.item)
                is SyncCalendarAction.OnCalendarClick -> {
                    val source = state.importSources.firstOrNull { it.clientCalendarId == action.label } ?: return
                    if (source.isActive) {
                        sink.send(SyncCalendarAction.ImportCalendarWithInfo(source))
                    } else {
                        // A calendar gone from the phone can only be removed (its row shows close).
                        removeId = source.clientCalendarId
                        sink.send(SyncCalendarAction.RemoveImportSource(source.lastKnownTitle))
                    }
                }
                is SyncCalendarAction.ButtonClick -> when (state.tab) {
                    SyncTab.Import -> sink.send(SyncCalendarAction.ImportCalendar())
                    // Exporting writes to the phone's calendar: the picker opens once the calendar
                    // permissions are granted.
                    SyncTab.Export -> sink.send(SyncCalendarAction.RequestPermissions())
                }
                is SyncCalendarAction.ProBannerClick -> sink.send(SyncCalendarAction.OpenPaywall())
                is SyncCalendarAction.OnExportClick -> {
                    val calendar = state.exportCalendar ?: return
                    sink.send(SyncCalendarAction.StopExport(calendar.displayName))
                }
            }
            is SyncCalendarStoreMessages.ExportSelected -> sink.sendCommands(
                SyncCalendarStoreCommand.UpdateExportCalendar(
                    ExportCalendarInfo(event.clientCalendarId.toIntOrNull() ?: 0, event.title, event.accountName, event.accountType),
                )
            )
            is SyncCalendarStoreMessages.PermissionsGranted -> {
                if (event.isGranted) {
                    sink.send(SyncCalendarAction.SelectExportCalendar())
                } else {
                    sink.send(SyncCalendarAction.ExportPermissionAlert())
                }
            }
            is SyncCalendarStoreMessages.RemoveSourceConfirmed -> {
                val id = removeId ?: return
                removeId = null
                sink.sendCommands(SyncCalendarStoreCommand.RemoveImportSource(id))
            }
            is SyncCalendarStoreMessages.ExportStopped -> sink.sendCommands(SyncCalendarStoreCommand.StopExportFlights())
            else -> Unit
        }
    }

    private fun rebuild(
        state: SyncCalendarState,
        tab: SyncTab = state.tab,
        importSources: List<ru.obletro.domain.calendar.ImportCalendarInfo> = state.importSources,
        exportCalendar: ExportCalendarInfo? = state.exportCalendar,
        proBanner: Notice? = state.proBanner,
    ): SyncCalendarState = stateBuilder.build(state.canExportCache, tab, importSources, state.isLoading, exportCalendar, proBanner)
}

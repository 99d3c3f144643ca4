package unnamed

import ru.obletro.domain.calendar.ImportCalendarInfo

/**
 * The sync calendar screen's actions: what its rows send (clicks, the tab chosen) and what its
 * store hands the view model to do (open a screen or a dialog, ask for permissions, close). Not
 * sealed: the view model's when handles only the second kind.
 */
interface SyncCalendarAction {

    object OnBackClick : SyncCalendarAction

    /** A tap on an import source's row; label is its client calendar id. */
    class OnCalendarClick(val label: String) : SyncCalendarAction

    object OnExportClick : SyncCalendarAction

    class ButtonClick : SyncCalendarAction

    class FilterSelect(val item: SyncTab) : SyncCalendarAction

    class ProBannerClick : SyncCalendarAction

    class ImportCalendar : SyncCalendarAction

    class ImportCalendarWithInfo(val info: ImportCalendarInfo) : SyncCalendarAction

    class RequestPermissions : SyncCalendarAction

    class SelectExportCalendar : SyncCalendarAction

    class ExportPermissionAlert : SyncCalendarAction

    class RemoveImportSource(val sourceName: String) : SyncCalendarAction

    class StopExport(val calendarName: String) : SyncCalendarAction

    class ShowExportDialog : SyncCalendarAction

    /** The pro banner's tap: the paywall opens (as the legacy screen's OpenPaywall). */
    class OpenPaywall : SyncCalendarAction

    class Dismiss : SyncCalendarAction
}

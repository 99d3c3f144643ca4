package unnamed

import androidx.compose.ui.graphics.Color
import com.norraren.android.R
import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * Builds the sync calendar screen's state: the pro banner (calendar sync is premium), the tabs, then on the import tab a row per stored
 * import calendar and the import button, on the export tab the export calendar or the button
 * that picks one.
 */
class SyncCalendarBuilder {

    fun build(
        canExportCache: Boolean?,
        tab: SyncTab,
        importSources: List<ImportCalendarInfo>,
        isLoading: Boolean?,
        exportCalendar: ExportCalendarInfo? = null,
        proBanner: Notice? = null,
    ): SyncCalendarState {
        val items = ArrayList<SyncCalendarItem>()
        if (proBanner != null) items += SyncCalendarItem.ProBanner(proBanner)
        items += SyncCalendarItem.Filters(
            AppFiltersListState(
                SyncTab.entries.map { entry ->
                    AppFiltersListState.Option(
                        TextSource.Resource(if (entry == SyncTab.Import) R.string.common_import else R.string.common_export),
                        entry == tab,
                        entry,
                    )
                }
            )
        )
        when (tab) {
            SyncTab.Import -> {
                importSources.forEach { source ->
                    items += SyncCalendarItem.ImportSource(
                        label = source.clientCalendarId,
                        calendar = SyncCalendarItem.ImportSource.Calendar(
                            color = Color(source.lastKnownColor),
                            title = TextSource.Text(source.lastKnownTitle),
                            subtitle = TextSource.Text(source.accountName),
                            trailingIcon = if (source.isActive) {
                                SyncCalendarItem.ImportSource.Calendar.TrailingIcon.CHEVRON
                            } else {
                                SyncCalendarItem.ImportSource.Calendar.TrailingIcon.CLOSE
                            },
                        ),
                        attribute = null,
                        message = null,
                        unavailableNote = if (source.isActive) null else TextSource.Resource(R.string.calendar_sync_source_unavailable),
                    )
                }
                items += SyncCalendarItem.Button(TextSource.Resource(R.string.calendar_sync_import_calendar_action))
            }

            SyncTab.Export -> {
                items += if (exportCalendar != null) {
                    SyncCalendarItem.Export(TextSource.Text(exportCalendar.displayName), TextSource.Text(exportCalendar.accountName))
                } else {
                    SyncCalendarItem.Button(TextSource.Resource(R.string.calendar_sync_select_export_calendar))
                }
            }
        }
        return SyncCalendarState(
            title = ToolbarState(TextSource.Resource(R.string.common_calendar_sync)),
            items = items,
            tab = tab,
            importSources = importSources,
            exportCalendar = exportCalendar,
            canExportCache = canExportCache,
            isLoading = isLoading,
            proBanner = proBanner,
        )
    }
}

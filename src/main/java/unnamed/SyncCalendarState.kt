package unnamed

import androidx.compose.ui.graphics.Color
import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/** The sync calendar screen's two tabs. */
enum class SyncTab { Import, Export }

/**
 * The sync calendar screen: its toolbar, its rows, and what they are built from (the tab shown,
 * the stored import calendars and export calendar, the pro banner for a user who is no subscriber).
 */
data class SyncCalendarState(
    val title: ToolbarState,
    val items: List<SyncCalendarItem>,
    val tab: SyncTab,
    val importSources: List<ImportCalendarInfo>,
    val exportCalendar: ExportCalendarInfo?,
    val canExportCache: Boolean?,
    val isLoading: Boolean?,
    val proBanner: Notice?,
) : ViewState

/** The rows of the sync calendar screen. */
sealed interface SyncCalendarItem {

    class Header(val title: TextSource, val subtitle: TextSource) : SyncCalendarItem

    class Filters(val filters: AppFiltersListState<SyncTab>) : SyncCalendarItem

    class ImportSource(
        val label: String,
        val calendar: Calendar,
        val attribute: Attribute?,
        val message: Attribute?,
        val unavailableNote: TextSource?,
    ) : SyncCalendarItem {

        class Calendar(
            val color: Color,
            val title: TextSource,
            val subtitle: TextSource,
            val trailingIcon: TrailingIcon,
        ) {
            enum class TrailingIcon { CHEVRON, CLOSE }
        }

        class Attribute(val icon: Icon, val title: TextSource, val subtitle: TextSource) {
            sealed interface Icon {
                class Resource(val iconRes: Int) : Icon
                class Airline(val airlineCode: String?) : Icon
            }
        }
    }

    class ProBanner(val banner: Notice) : SyncCalendarItem

    class Export(val title: TextSource, val subtitle: TextSource) : SyncCalendarItem

    class Text(val text: TextSource) : SyncCalendarItem

    class Button(val button: TextSource) : SyncCalendarItem

    class ListHeader(val title: TextSource) : SyncCalendarItem
}

package unnamed

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.uikit.TextSource

/**
 * The auto e-mail import screen (AutoImportFlightsViaEmailVm, AutoImportEmailsReducer): the connect
 * screen, the list of items built from the import status, or the full-screen error.
 */
sealed interface AutoImportState : ViewState {
    val toolbarState: ToolbarState

    class ConnectState(override val toolbarState: ToolbarState) : AutoImportState

    class ListState(
        override val toolbarState: ToolbarState,
        val seatNumber: SeatNumberState,
        val listItems: List<ImportListItem>,
    ) : AutoImportState

    class ErrorState(
        val errorModel: AppErrorModel,
        val stateToolbarModel: ToolbarState,
    ) : AutoImportState {
        override val toolbarState: ToolbarState get() = stateToolbarModel
    }
}

/** Whether the screen's progress indicator shows (while a change of the e-mails is sent). */
enum class SeatNumberState { SeatNumberVisible, SeatNumberHidden }

/** A row of the auto e-mail import list. */
sealed interface ImportListItem {
    /** A vertical gap of [height] dp. */
    class PlainTextItem(val height: Int) : ImportListItem

    object SpacerItem : ImportListItem

    class ProBannerItem(val notice: Notice) : ImportListItem

    class NeutralBannerItem(val text: TextSource) : ImportListItem

    class WarningBannerItem(val text: TextSource) : ImportListItem

    class TextItem(val text: TextSource) : ImportListItem

    class RowTextItem(val title: TextSource) : ImportListItem

    class ButtonItem(val buttonModel: ButtonState) : ImportListItem

    class EmailImportItem(
        val id: Int,
        val email: TextSource,
        val providerIcon: Int,
        val providerDescription: TextSource,
        val status: Status,
        val purpose: UserEmailImportStatusInfo.EmailPurpose,
        val isLoading: Boolean,
    ) : ImportListItem {
        sealed interface Status {
            object None : Status
            object InProgress : Status
            class Error(val text: TextSource) : Status
            class Finished(val text: TextSource) : Status
        }
    }
}

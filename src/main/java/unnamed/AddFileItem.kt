package unnamed

import ru.obletro.uikit.TextSource

/**
 * A row of the travel documents list (SelectionToolbarState.Data.items), with the members the
 * list's row closure reads.
 */
sealed interface AddFileItem {
    class HeaderItem(val text: TextSource) : AddFileItem
    class ProBannerItem(val banner: Notice) : AddFileItem
    class WarningItem(val text: TextSource) : AddFileItem
    class InfoItem(val banner: InfoBannerContent) : AddFileItem
    class ActionItem : AddFileItem
    class DocumentItem(val id: Long) : AddFileItem
}

package unnamed

/** What the app icon list sends to ChangeAppIconVm: an icon row tapped, or the screen left. */
sealed interface ChangeAppIconViewOutEvent {
    class ItemClicked(val item: AppIconListItem.AppIconData) : ChangeAppIconViewOutEvent
    class Dismiss : ChangeAppIconViewOutEvent
}

package unnamed

/**
 * The app icon screen's state, as ChangeAppIconVm builds it: the toolbar and the icon rows.
 */
data class ChangeAppIconState(
    val toolbarConfig: AppToolbarConfig,
    val iconItems: List<AppIconListItem>,
) : ViewState

package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.obletro.uikit.TextSource

/** The main tabs' bottom bar: its tabs, in the order they are shown. */
data class BottomBarState(
    val tabs: List<BottomBarTab>,
)

/** One tab of the bottom bar: its icon and title, which tab it opens, whether it is the current one and its badge count. */
data class BottomBarTab(
    val icon: TabIcon,
    val title: TextSource,
    val tab: MainTab,
    val selected: Boolean,
    val badgeCount: Int,
)

/** A tab's icon: a drawable of the app, or a picture loaded from its url (the profile's avatar). */
sealed class TabIcon {
    data class ResourceIcon(@DrawableRes val resId: Int) : TabIcon()

    data class UrlIcon(val url: String?) : TabIcon()
}

/** What the bottom bar reports. */
sealed class BottomBarEvent {
    data class ItemClick(val tab: BottomBarTab) : BottomBarEvent()
}

/**
 * The bottom bar's slot: while it holds content, the bar shows that content in place of the tabs;
 * null shows the tabs.
 */
class BottomBarSlot {
    val contentState: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
}

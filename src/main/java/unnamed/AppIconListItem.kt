package unnamed

import ru.obletro.uikit.TextSource

/**
 * A row of the app icon list. AppIconData is one launcher icon: its alias (type), preview, name,
 * whether it is the stored one, and whether it needs PRO (a pro icon while the user is no
 * subscriber).
 */
sealed interface AppIconListItem {
    data class AppIconData(
        val type: String,
        val icon: Int,
        val title: TextSource,
        val isSelected: Boolean,
        val isPro: Boolean,
    ) : AppIconListItem
}

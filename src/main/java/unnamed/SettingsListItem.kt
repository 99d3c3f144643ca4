package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/**
 * A row of the settings tab's list.
 */
sealed interface SettingsListItem {

    /** The stats card over the rows: the user's header and the brief stats that the store loaded. */
    data class FlightStats(val stats: SettingsModel.Stats) : SettingsListItem

    /**
     * A tappable settings row: [id] is what its tap reports; [kind] tells where it stands in its
     * group (which corners are rounded); [value] and [badgeCount] show on its trailing side.
     */
    data class SettingsItem(
        val id: SettingsItemId,
        val kind: SettingsItemKind,
        val title: TextSource,
        val subtitle: TextSource?,
        val value: TextSource?,
        val badgeCount: Int,
        @DrawableRes val iconRes: Int,
        val tintIcon: Boolean,
        val isNew: Boolean,
        val showDivider: Boolean,
    ) : SettingsListItem {

        enum class SettingsItemKind {
            TOP,
            MIDDLE,
            BOTTOM,
            SINGLE,
        }
    }
}

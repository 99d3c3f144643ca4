package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import ru.obletro.uikit.TextSource

@Stable
sealed interface OptionUiModel {
    /**
     * Nullable fields are optional: no description, icon or counter is shown when they are null.
     */
    @Stable
    data class Option(
        val id: String,
        val text: String,
        val description: String?,
        val isImportant: Boolean,
        @DrawableRes val iconRes: Int?,
        val useTint: Boolean,
        val counter: TextSource?,
        val addDivider: Boolean,
    ) : OptionUiModel

    /**
     * One option of a CommonOptionsRoute: highlighted and recommended are shown as given, badge is
     * null when the option has no count, and dismissOnSelect closes the sheet on a tap.
     */
    @Stable
    data class OptionData(
        val id: String,
        val text: String,
        val subtitle: String?,
        val highlighted: Boolean,
        @DrawableRes val iconRes: Int?,
        val recommended: Boolean,
        val badge: TextSource?,
        val dismissOnSelect: Boolean,
        val addDivider: Boolean = false,
    ) : OptionUiModel
}

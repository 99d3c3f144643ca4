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
}

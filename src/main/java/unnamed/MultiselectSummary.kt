package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/**
 * The my-flights tab's multiselect bar: which of its four actions the selection allows, the third
 * action's icon, and the close text.
 */
data class MultiselectSummary(
    val text: TextSource,
    @DrawableRes val iconRes: Int,
    val isCombineSelected: Boolean,
    val isSecondSelected: Boolean,
    val isThirdSelected: Boolean,
    val isTrashSelected: Boolean,
)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import ru.obletro.uikit.theme.impl.localDimens

/** The arrangements of the sheets' rows. */
object ArrangementHelper {

    /** The theme's item spacing between the children. */
    @Composable
    fun itemSpacing(): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(localDimens.itemSpacing)
}

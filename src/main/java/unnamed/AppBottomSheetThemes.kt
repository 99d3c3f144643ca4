package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localDimens

/** The colours of the app's bottom sheets. */
object AppBottomSheetThemes {

    /** A sheet's background: the background colour that the options sheet (CommonOptionsContent) uses. */
    @Composable @ReadOnlyComposable
    fun backgroundColor(): Color = unnamed.backgroundColor()
}

/** The arrangements of the sheets' rows. */
object ArrangementHelper {

    /** The theme's item spacing between the children. */
    @Composable
    fun itemSpacing(): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(localDimens.itemSpacing)
}

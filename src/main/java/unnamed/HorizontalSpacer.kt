package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localDimens

/**
 * The divider between the lines of the airport page's header row, with the theme's item spacing above and below.
 * No file holds its body: the divider and its spacing are a guess from its one call.
 */
object HorizontalSpacer {
    @Composable
    fun Content() {
        AppDivider(dividerColor(), 1.dp, Modifier.padding(vertical = localDimens.itemSpacing))
    }
}

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localDimens

/**
 * The gap between two items of a toolbar row.
 */
@Composable
fun ToolbarSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.spacingSmall))
}

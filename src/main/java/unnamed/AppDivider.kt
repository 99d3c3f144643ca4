package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The plain divider between placeholder rows (SearchFlightPartLoadingContent): the theme's divider
 * colour, one dp thick.
 */
@Composable
fun AppDivider() {
    ru.obletro.uikit.components.divider.AppDivider(dividerColor(), 1.dp)
}

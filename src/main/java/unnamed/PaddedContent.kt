/*
 * Places content in a single Box whose modifier is built from Modifier, the given padding and
 * ContentDimens.VerticalSpacing.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable fun PaddedContent(padding: Dp, content: @Composable () -> Unit) {
    Box(
        modifier = androidx.compose.foundation.layout.b.a(Modifier, padding, ContentDimens.VerticalSpacing),
        contentAlignment = bi2.g,
    ) {
        content()
    }
}

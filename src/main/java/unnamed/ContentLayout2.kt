/*
 * Wraps content in a Box whose modifier carries a state callback, and passes the scroll offset and
 * content state on to LayoutContent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable fun ContentLayout2(
    modifier: Modifier,
    state: LayoutStateHolder,
    scrollOffset: Long,
    layoutState: ContentState,
    content: @Composable () -> Unit,
) {
    // Keyed on state, so the callback is rebuilt only when a different holder is passed.
    val stateBlock = remember(state) { StateCallback(state, 7) }
    Box(
        modifier = withStateBlock(modifier, stateBlock),
        contentAlignment = bi2.c_3,
    ) {
        LayoutContent(scrollOffset, layoutState, content)
    }
}

package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// Coroutine block that hands the (x, y) pair, packed as an Offset, to the owner's scroll state.
private fun ScrollOwner.scrollFling(x: Float, y: Float): suspend CoroutineScope.() -> Unit = {
    dispatchFling(scrollState, Offset(x, y))
}

/*
 * Holds what a screen needs: its saved state, id, view model factory and its parent's event
 * channel.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.channels.Channel

@StabilityInferred(parameters = 0)
class ScreenArgs(
    val state: Bundle,
    val screenId: String,
    val factory: ViewModelFactory2,
    val parentInEventsChannel: Channel<ScreenInEvent>
)

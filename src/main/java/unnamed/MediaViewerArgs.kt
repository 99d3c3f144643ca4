/*
 * Carries the media viewer route parameters as one argument object.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import ru.obletro.byair.features.media_viewer.MediaViewerRoute

@StabilityInferred(parameters = 0)
class MediaViewerArgs(
    val params: MediaViewerRoute.MediaViewerParams,
)

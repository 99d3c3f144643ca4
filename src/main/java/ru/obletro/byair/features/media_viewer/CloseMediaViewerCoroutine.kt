/*
 * Closes the viewer through the router: a single-view viewer is closed by its route key, and any
 * other mode goes back with animation.
 */
package ru.obletro.byair.features.media_viewer

import ru.obletro.byair.features.media_viewer.MediaViewerRoute.ViewMode.SingleViewMode
import unnamed.closeRoute
import unnamed.navigateBack

internal suspend fun MediaViewerVm.closeMediaViewer() {
    with(deps.router) {
        if (params.mode is SingleViewMode) {
            closeRoute(
                routeKey = "MediaViewerRoute",
            )
        } else {
            navigateBack(
                animated = true,
            )
        }
    }

}

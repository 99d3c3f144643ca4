/*
 * Exposes the media viewer screen as a composable lambda taking screen id and arguments.
 */
package ru.obletro.byair.features.media_viewer

import android.os.Bundle
import androidx.compose.runtime.Composable

val mediaViewerRouteContent: @Composable (String, Bundle?) -> Unit = { id, args ->
    MediaViewerScreen(id, args)
}

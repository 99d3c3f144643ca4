/*
 * Defines the viewer's navigation route and the parcelable data it carries. The constructor stores
 * the params in the route's Bundle under "ArgParams", and getParams reads them back from there, so
 * both must use the same key. The nested sealed types describe the view mode, the entry kind and
 * the source kind. The view model branches on these types with type checks, not on any data inside
 * them.
 */
package ru.obletro.byair.features.media_viewer

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import unnamed.BaseRoute

@Parcelize
class MediaViewerRoute(
    val params: MediaViewerParams,
) : BaseRoute(
    id = 1,
    key = "MediaViewerRoute",
    args = Bundle().apply {
        this.putParcelable("ArgParams", params)
    },
) {
    @Parcelize
    class MediaViewerParams(
        val items: List<MediaEntry>,
        val selectedIndex: Int,
        val mode: ViewMode,
    ) : Parcelable

    // The mode classes hold no data and have no equals, so code tells them apart only by type.
    sealed interface ViewMode : Parcelable {
        @Parcelize
        class SingleViewMode : ViewMode

        @Parcelize
        class MultiViewMode : ViewMode
    }

    sealed interface MediaEntry : Parcelable {
        val type: MediaSource

        @Parcelize
        class ImageEntry(
            override val type: MediaSource,
        ) : MediaEntry

        @Parcelize
        class VideoEntry(
            override val type: MediaSource,
        ) : MediaEntry
    }

    sealed interface MediaSource : Parcelable {
        val path: String

        @Parcelize
        class PlainSource(override val path: String) : MediaSource

        @Parcelize
        class FlaggedSource(override val path: String) : MediaSource
    }

    override val content: @Composable (String, Bundle?) -> Unit = mediaViewerRouteContent

    companion object {

        // Reads the parameters stored under "ArgParams" by the route constructor.
        fun getParams(arg: Bundle): MediaViewerParams {
            // From API 33 the class-typed getParcelable overload is used, and older versions fall
            // back to the generic one.
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                arg.getParcelable("ArgParams", MediaViewerParams::class.java)
            } else {
                arg.getParcelable<MediaViewerParams>("ArgParams")
            }
            // Throws if the bundle has no params under the key, for example a bundle not built by
            // this route.
            return parcelable!!
        }
    }
}

package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.media_viewer.MediaViewerRoute
import ru.obletro.byair.features.media_viewer.MediaViewerVm

/**
 * The media viewer definitions (MediaViewerFeature): its view model lives in the screen's scope,
 * made from the route's bundle.
 */
class MediaViewerModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<MediaViewerVm> {
            scoped { (args: Bundle?) ->
                val params = MediaViewerRoute.getParams(args!!)
                MediaViewerVm(get(), MediaViewerArgs(params), params, get(), DownloadFileToCacheUseCase(androidContext()))
            }
        }
    }
}

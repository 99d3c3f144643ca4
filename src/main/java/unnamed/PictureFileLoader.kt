/*
 * Turns camera or gallery image parameters into a flow that emits one loaded-image Result. A
 * camera file is normalized, processed through a file URI, and then loaded. A gallery URI is
 * processed first, and the resulting file then goes through the same camera-file chain. Each chain
 * links its steps with flatMapSuspend on the Result.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class PictureFileLoader(
    val pictureProvider: ImageProcessor,
    val imageNormalizer: ImageNormalizer
) : LatestTransformHandler<FlowParams.Image, Result<FlowInfoState<ImageBox>>>(
    FlowParams.Image::class
) {
    /**
     * Normalization works on the absolute path. Its output is wrapped as a file URI and processed
     * with default options, and the processed output is then loaded.
     */
    private suspend fun normalizeFile(file: File): Result<FlowInfoState<ImageBox>> {
        val path = file.absolutePath
        val normalized = imageNormalizer.normalize(path)
        return normalized.flatMapSuspend { pictureProvider.process(Uri.fromFile(it), ImageProcessor.Options.Default()) }
            .flatMapSuspend { pictureProvider.load(it) }
    }

    /**
     * On this path processing runs twice: once on the gallery URI, and again inside normalizeFile
     * on the normalized file.
     */
    private suspend fun loadFromUri(uri: Uri): Result<FlowInfoState<ImageBox>> {
        return pictureProvider.process(uri, ImageProcessor.Options.Default())
            .flatMapSuspend { normalizeFile(it) }
    }

    override suspend fun createFlow(params: FlowParams.Image): Flow<Result<FlowInfoState<ImageBox>>> = flow {
        val result = when (params) {
            is FlowParams.Image.CameraResult -> normalizeFile(params.photoFile)
            is FlowParams.Image.GalleryResult -> loadFromUri(params.uri)
        }
        // The flow is cold, so each collection reruns the whole chain and emits exactly one value.
        emit(result)
    }
}

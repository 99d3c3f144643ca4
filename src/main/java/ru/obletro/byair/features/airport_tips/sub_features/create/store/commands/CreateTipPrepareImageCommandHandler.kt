/*
 * Turns a picked image, given as a content Uri or a file, into the path of a normalized image and
 * emits it once as PhotoSaved. A Uri is first copied into a cache folder, and both sources then
 * pass through the same orientation and size normalization. Failures travel inside the
 * RequestResult wrapped in PhotoSaved.
 */
package ru.obletro.byair.features.airport_tips.sub_features.create.store.commands

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler as SuspendCommand
import unnamed.CreateAirportTipActionBox.ServiceAction.PhotoSaved
import unnamed.ImageStore
import unnamed.ImageNormalizer
import unnamed.ImageCacheFolder
import unnamed.RequestResult
import unnamed.flatMap as flatMapSuccess
import unnamed.mapSuccess

class CreateTipPrepareImageCommandHandler(
    private val pictureProvider: ImageStore,
    private val imageNormalizer: ImageNormalizer,
) : SuspendCommand<CreateAirportTipStoreCommand.PrepareImage>(
    CreateAirportTipStoreCommand.PrepareImage::class,
) {

    override suspend fun doWork(command: CreateAirportTipStoreCommand.PrepareImage): Flow<PhotoSaved> {
        return flow {
            // Uri takes priority when both are set; with neither, the result is a Failure value
            // rather than a thrown exception.
            val result = when {
                command.uri != null -> prepareImageFromUri(command.uri)
                command.file != null -> prepareImageFromFile(command.file)
                else -> RequestResult.Failure(RuntimeException("no file or uri"))
            }
            emit(PhotoSaved(result))
        }
    }

    private suspend fun prepareImageFromFile(file: File): RequestResult<String> {
        return prepareImage(file.absolutePath)
    }

    private suspend fun prepareImageFromUri(uri: Uri): RequestResult<String> {
        val path = pictureProvider.copyToCache(uri, ImageCacheFolder(pictureProvider, 0))

        // Normalization runs only when the copy succeeded; a failed copy passes through as the
        // result.
        return path.flatMapSuccess { imagePath ->
            prepareImage(imagePath)
        }
    }

    private suspend fun prepareImage(imagePath: String): RequestResult<String> {
        // The lambda turns on both orientation and size normalization; the resulting File is
        // reported back as its absolute path.
        val normalized = imageNormalizer.normalizeImageOrientationIfNeed(imagePath) { options ->
            options.normalizeOrientation()
            options.normalizeSize()
        }

        return normalized.mapSuccess { file: File ->
            file.absolutePath
        }
    }
}

/*
 * Handles the PrepareImage command in three steps: it tries to delete the command's old file,
 * turns either its uri or its file into a processed picture result through PictureProvider, and
 * emits that result as a single ImagePrepared event. The file route normalizes the image before
 * processing, while the uri route goes straight to PictureProvider.
 */
package ru.obletro.byair.features.edit_profile.store.commands

import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BaseFlowUseCase
import unnamed.EditProfileStoreEvent
import unnamed.ImageNormalizer
import unnamed.PictureProvider
import unnamed.RequestResult
import unnamed.flatMap

class EditProfilePrepareImageCommandHandler(
    private val pictureProvider: PictureProvider,
    private val imageNormalizer: ImageNormalizer
) : BaseFlowUseCase<EditProfileStoreCommand, EditProfileStoreCommand.PrepareImage, EditProfileStoreEvent>(
    EditProfileStoreCommand.PrepareImage::class
) {

    override suspend fun doWork(command: EditProfileStoreCommand.PrepareImage): Flow<EditProfileStoreEvent> = flow {
        // The previous file is removed on a best-effort basis; the outcome is not used
        try {
            RequestResult.Success(command.oldFile?.delete())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the coroutine is not swallowed by the
            // catch-all below.
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }

        val result = when {
            // When both uri and file are set, the uri wins; when neither is set, the result is a
            // Failure rather than a thrown exception.
            command.uri == null && command.file != null -> prepareImageFromFile(file = command.file)
            command.uri != null -> prepareImageFromUri(uri = command.uri)
            else -> RequestResult.Failure(RuntimeException("no file or uri"))
        }

        emit(EditProfileStoreEvent.ImagePrepared(result))
    }

    /**
     * Each stage receives the previous stage's output through flatMap.
     */
    private suspend fun prepareImageFromFile(file: File): RequestResult<String> {
        return imageNormalizer.normalize(path = file.absolutePath)
            .flatMap { pictureProvider.processFile(it, PictureProvider.Params.Options(0)) }
            .flatMap { pictureProvider.processBitmap(it) }
    }

    private suspend fun prepareImageFromUri(uri: Uri): RequestResult<String> {
        return pictureProvider.processUri(
            uri = uri,
            options = PictureProvider.Params.Options()
        ).flatMap { pictureProvider.processBitmap(it) }
    }
}

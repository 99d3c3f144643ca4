/*
 * Copies a picked gallery image through the ImageStore and reports the copy's location as an
 * avatar update.
 */
package ru.obletro.byair.features.edit_profile.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.EditProfileStoreEvent as EditProfileStorePartialResult
import unnamed.ImageStore
import unnamed.OnAvatarUpdated

class EditProfileCopyGalleryImageCommandHandler(
    private val pictureProvider: ImageStore,
) : CommandHandler<EditProfileStoreCommand.CopyGalleryImage>(
    EditProfileStoreCommand.CopyGalleryImage::class
) {
    override suspend fun doWork(
        command: EditProfileStoreCommand.CopyGalleryImage,
    ): Flow<EditProfileStorePartialResult> {
        return flow {
            // This runs only when the flow is collected, and an exception from the copy ends the
            // flow without emitting.
            val uri = pictureProvider.copyGalleryImage(command.uri)
            emit(OnAvatarUpdated(uri))
        }
    }
}

package ru.obletro.byair.features.edit_profile.store.commands

import android.net.Uri
import java.io.File
import ru.obletro.domain.user.UserFullInfo

/**
 * Commands of the edit-profile store; each handler is registered for one of these classes.
 */
sealed interface EditProfileStoreCommand {

    data object LoadProfile : EditProfileStoreCommand

    data object UpdateLocalProfile : EditProfileStoreCommand

    data object Delete : EditProfileStoreCommand

    data object Logout : EditProfileStoreCommand

    /**
     * Copies an image picked in the gallery into the app's own storage.
     */
    class CopyGalleryImage(val uri: Uri) : EditProfileStoreCommand

    /**
     * Prepares the new avatar from uri, or from file when there is no uri; oldFile, when given, is
     * removed first.
     */
    class PrepareImage(
        val uri: Uri?,
        val file: File?,
        val oldFile: File?,
    ) : EditProfileStoreCommand

    class DeleteLocalFile(val file: File) : EditProfileStoreCommand

    /**
     * Saves the name and home airport typed in; the avatar (unless a new one is picked) and travel status are sent as stored.
     */
    class UpdateProfile(
        val name: String,
        val airportId: Long?,
        val avatarUrl: String?,
        val travelStatus: UserFullInfo.TravelStatus,
        val newAvatar: File? = null,
    ) : EditProfileStoreCommand
}

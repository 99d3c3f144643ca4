package unnamed

import android.net.Uri
import ru.obletro.i_user.use_case.DeleteUserProfileUseCase

/**
 * What the edit-profile store's command handlers hand back to the store (the handlers also name it
 * EditProfileStorePartialResult and EditProfileStore.EditProfileStoreEvent).
 */
sealed interface EditProfileStoreEvent {

    sealed interface Result : EditProfileStoreEvent {

        /** The logout's outcome (EditProfileLogoutCommandHandler). */
        class LoggedOut(val result: RequestResult<Unit>) : Result

        /** The stored profile and the pro banner, each time either changes (EditProfileLoadInfoCommandHandler). */
        class Loaded(val user: RequestResult<UserInfo>, val banner: Notice?) : Result

        /** The saved name and home airport's outcome (EditProfileUpdateProfileCommandHandler). */
        class ProfileUpdated(val result: RequestResult<Unit>) : Result
    }

    /** The new avatar's file path, or why it could not be made (EditProfilePrepareImageCommandHandler). */
    class ImagePrepared(val result: RequestResult<String>) : EditProfileStoreEvent
}

/** The profile deletion's outcome (EditProfileDeleteCommandHandler). */
class OnDeleteProgress(
    val result: RequestResult<DeleteUserProfileUseCase.Result>,
) : EditProfileStoreEvent.Result

/** The picked photo, copied into the app's storage (EditProfileCopyGalleryImageCommandHandler): its file's uri. */
class OnAvatarUpdated(val uri: Uri) : EditProfileStoreEvent.Result

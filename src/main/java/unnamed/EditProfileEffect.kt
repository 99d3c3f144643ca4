package unnamed

import android.net.Uri
import ru.obletro.byair.features.common_options.CommonOptionsRoute

/**
 * The edit profile store's one-off news: each one is a screen, dialog or system request that the
 * view model opens (EditProfileVm.handleEffect).
 */
sealed interface EditProfileEffect {
    /** The manage subscription row's screen (ScreenRoutes.DEFAULT). */
    class OpenScreen : EditProfileEffect
    class OpenHomeAirportPicker : EditProfileEffect
    class OpenPaywall : EditProfileEffect
    class PickImage : EditProfileEffect
    class ShowImage(val uri: Uri) : EditProfileEffect
    class RequestCameraPermission : EditProfileEffect
    class TakePhoto(val fileId: Uri) : EditProfileEffect
    class ShowPhotoOptions(val options: List<CommonOptionsRoute.Option>) : EditProfileEffect
    class ConfirmDeleteAccount : EditProfileEffect
    class ConfirmLogout : EditProfileEffect
    /** Closes the screen (the view model goes back). */
    class ToggleProgress : EditProfileEffect
}

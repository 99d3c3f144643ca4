package unnamed

import android.net.Uri
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

/**
 * What the edit profile view model hands to its store besides the content's ViewEvents: the answers
 * of the screens, dialogs and system requests that it opened.
 */
sealed interface EditProfileAction {
    class PermissionResult(val granted: Boolean) : EditProfileAction
    class ImageSelected(val uri: Uri?) : EditProfileAction
    class CameraResult(val saved: Boolean) : EditProfileAction
    class SelectHomeAirport(val place: SearchFlightPartRoute.Place) : EditProfileAction
    class PhotoOptionSelected(val optionId: String) : EditProfileAction
    class DeleteAccountConfirmed : EditProfileAction
    class LogoutConfirmed : EditProfileAction
}

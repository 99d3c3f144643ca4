package ru.obletro.byair.features.edit_profile.store

import android.Manifest
import android.content.res.Resources
import androidx.core.content.FileProvider
import com.norraren.android.R
import java.io.File
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.edit_profile.store.commands.EditProfileStoreCommand
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileViewState
import unnamed.BaseReducer
import unnamed.CommandSink
import unnamed.EditProfileAction
import unnamed.EditProfileEffect
import unnamed.EditProfileInitializer
import unnamed.EditProfileStateBuilder
import unnamed.EditProfileStoreEvent
import unnamed.Notice
import unnamed.OnAvatarUpdated
import unnamed.OnDeleteProgress
import unnamed.RequestResult
import unnamed.TimestampedFileProvider
import unnamed.UserInfo
import unnamed.ViewEvent

/**
 * The edit profile store's reducer: the start reads the stored profile into the form; the name and
 * home airport are edited and saved; log out and delete ask first, then run; back, the banner, the
 * subscription row and the home airport field open their screens. A tap on the photo offers the
 * camera and the gallery: a picked image is copied into the app's storage, a photo taken (with the
 * camera permission) is turned upright and fitted; either is shown and sent with the save.
 */
class EditProfileReducer(
    private val stateBuilder: EditProfileStateBuilder,
    private val resources: Resources,
    private val permissions: PermissionsManager,
    private val photoFiles: TimestampedFileProvider,
) : BaseReducer<EditProfileViewState, Any, EditProfileStoreCommand, EditProfileEffect>() {

    // The stored profile last read (null: not read yet), and the form's name and home airport.
    private var user: UserInfo? = null
    private var banner: Notice? = null
    private var name = ""
    private var airportId: Long? = null
    private var airportCode: String? = null
    private var loading = true
    private var avatar: File? = null
    // The file that the camera is writing, until its result comes.
    private var photoFile: File? = null

    override fun reduce(
        sink: CommandSink<EditProfileViewState, EditProfileStoreCommand, EditProfileEffect>,
        event: Any,
    ) {
        when (event) {
            is EditProfileInitializer -> sink.sendCommands(EditProfileStoreCommand.LoadProfile)
            is EditProfileStoreEvent.Result.Loaded -> {
                banner = event.banner
                val result = event.user
                if (result is RequestResult.Success) {
                    // The form takes the stored name and airport when it is first read; later
                    // readings (after a save) leave what is being typed.
                    if (user == null) {
                        name = result.data.name
                        airportId = result.data.homeAirport?.id
                        airportCode = result.data.homeAirport?.code
                    }
                    user = result.data
                }
                loading = false
                update(sink)
            }
            is ViewEvent.OnNameChange -> {
                name = event.text
                update(sink)
            }
            is ViewEvent.OnNameClearClick -> {
                name = ""
                update(sink)
            }
            is ViewEvent.OnHomeAirportClearClick -> {
                airportId = null
                airportCode = null
                update(sink)
            }
            is EditProfileAction.SelectHomeAirport -> {
                val place = event.place
                if (place is SearchFlightPartRoute.Place.IataPlace) {
                    airportId = place.countryId
                    airportCode = place.iata
                    update(sink)
                }
            }
            is ViewEvent.OnSaveClick -> {
                val stored = user
                if (stored != null && sink.state.isSaveEnabled && !loading) {
                    loading = true
                    update(sink)
                    sink.sendCommands(
                        EditProfileStoreCommand.UpdateProfile(name.trim(), airportId, stored.avatarUrl, stored.travelStatus, avatar)
                    )
                }
            }
            is EditProfileStoreEvent.Result.ProfileUpdated -> {
                loading = false
                update(sink)
                // A saved profile closes the screen; a failed save leaves the form to try again.
                if (event.result is RequestResult.Success) sink.sendEffects(EditProfileEffect.ToggleProgress())
            }
            is ViewEvent.OnLogOutClick -> sink.sendEffects(EditProfileEffect.ConfirmLogout())
            is EditProfileAction.LogoutConfirmed -> sink.sendCommands(EditProfileStoreCommand.Logout)
            is EditProfileStoreEvent.Result.LoggedOut -> {
                if (event.result is RequestResult.Success) sink.sendEffects(EditProfileEffect.ToggleProgress())
            }
            is ViewEvent.OnDeleteAccountClick -> sink.sendEffects(EditProfileEffect.ConfirmDeleteAccount())
            is EditProfileAction.DeleteAccountConfirmed -> {
                loading = true
                update(sink)
                sink.sendCommands(EditProfileStoreCommand.Delete)
            }
            is OnDeleteProgress -> {
                loading = false
                update(sink)
                // The deleted account is signed out as the log out button does, and the screen
                // closes; a failure leaves the form.
                if (event.result is RequestResult.Success) {
                    sink.sendCommands(EditProfileStoreCommand.Logout)
                    sink.sendEffects(EditProfileEffect.ToggleProgress())
                }
            }
            is ViewEvent.OnBackClick -> sink.sendEffects(EditProfileEffect.ToggleProgress())
            is ViewEvent.OnProBannerClick -> sink.sendEffects(EditProfileEffect.OpenPaywall())
            is ViewEvent.OnManageSubscriptionClick -> sink.sendEffects(EditProfileEffect.OpenScreen())
            is ViewEvent.OnHomeAirportClick -> sink.sendEffects(EditProfileEffect.OpenHomeAirportPicker())
            // The photo from the gallery or from the camera.
            is ViewEvent.OnAvatarClick -> sink.sendEffects(
                EditProfileEffect.ShowPhotoOptions(
                    listOf(
                        CommonOptionsRoute.Option("OptionCameraPhoto", resources.getString(R.string.common_create_photo), false, null),
                        CommonOptionsRoute.Option("OptionGalleryPhoto", resources.getString(R.string.common_photo_from_gallery), false, null),
                    )
                )
            )
            is EditProfileAction.PhotoOptionSelected -> when (event.optionId) {
                "OptionCameraPhoto" -> sink.sendEffects(
                    if (permissions.isGranted(Manifest.permission.CAMERA)) takePhoto() else EditProfileEffect.RequestCameraPermission()
                )
                "OptionGalleryPhoto" -> sink.sendEffects(EditProfileEffect.PickImage())
            }
            is EditProfileAction.PermissionResult -> if (event.granted) sink.sendEffects(takePhoto())
            is EditProfileAction.CameraResult -> {
                val file = photoFile
                if (event.saved && file != null) {
                    photoFile = null
                    sink.sendCommands(EditProfileStoreCommand.PrepareImage(null, file, avatar))
                }
            }
            is EditProfileStoreEvent.ImagePrepared -> {
                val result = event.result
                if (result is RequestResult.Success) {
                    avatar = File(result.data)
                    update(sink)
                }
            }
            is EditProfileAction.ImageSelected -> event.uri?.let { sink.sendCommands(EditProfileStoreCommand.CopyGalleryImage(it)) }
            is OnAvatarUpdated -> {
                avatar = event.uri.path?.let(::File)
                update(sink)
            }
        }
    }

    /** A new file for the camera (the last one that brought no photo goes), shared through the app's file provider. */
    private fun takePhoto(): EditProfileEffect {
        runCatching { photoFile?.delete() }
        val file = photoFiles.getOutputFile()
        photoFile = file
        return EditProfileEffect.TakePhoto(FileProvider.getUriForFile(photoFiles.context, "com.norraren.android.provider", file))
    }

    private fun update(sink: CommandSink<EditProfileViewState, EditProfileStoreCommand, EditProfileEffect>) {
        sink.state = stateBuilder.build(user, name, airportCode, banner, loading, avatar)
    }
}

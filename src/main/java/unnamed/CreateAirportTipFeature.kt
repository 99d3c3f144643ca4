/*
 * Runs a form for creating an airport tip. The reduce method takes each action, updates the
 * private form fields, and answers in up to three ways: effects for the UI, commands for the
 * store, or a rebuilt state. Photos from the gallery or camera go out as PrepareImage commands and
 * come back as PhotoSaved results, which are appended to the photo list. Submitting takes two
 * steps: SubmitClicked sends ValidateFields, and only a FieldsValidated reply in which both checks
 * pass sends CreateTip and locks the form until CreateTipResult arrives. Every redraw goes through
 * updateState, which rebuilds the state from the fields with buildState.
 */
package unnamed

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.R
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateAirportTipStoreCommand
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.TextSource
import unnamed.CreateAirportTipActionBox.FormAction
import unnamed.CreateAirportTipActionBox.ServiceAction
import java.io.File
import android.content.res.Resources
import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.features.common_options.CommonOptionsRoute.Option

class CreateAirportTipFeature(
    scope: CoroutineScope,
    analyticsTracker: AnalyticsTrackerUseCase,
    val airportId: Long,
    val airportName: String,
    private val stateFactory: CreateAirportTipStateFactory,
    private val resourceProvider: Resources,
    private val permissionChecker: PermissionsManager,
    private val fileStorage: FileStorage,
) : BaseAnalyticsViewModel<
    CreateAirportTipState,
    CreateAirportTipActionBox,
    CreateAirportTipStoreCommand,
    CreateAirportTipEffect,
>(
    appScope = scope,
    analyticsTrackerUseCase = analyticsTracker
) {

    /**
     * The form's values live in these fields, and buildState derives the screen state from them.
     */
    private var category: AirportTipCategory? = null
    private var description: String = ""
    private var photos: List<File> = emptyList()
    /**
     * This is the temporary file handed to the camera. It is kept until a successful CameraResult
     * consumes it, and it is deleted when a new capture replaces it.
     */
    private var photoFile: File? = null
    private var categoryError: Boolean = false
    private var textError: Boolean = false
    /**
     * The flag is true from sending CreateTip until CreateTipResult arrives. While it is set, the
     * category, description and photo controls cannot be clicked, and the submit icon switches to
     * Filled.
     */
    private var isSubmitting: Boolean = false

    /**
     * Form actions and service actions go to their own handlers. The remaining cases are handled
     * inline.
     */
    override fun reduce(
        writer: CreateAirportTipStoreWriter,
        actionBox: CreateAirportTipActionBox,
    ) {
        when (actionBox) {
            is CreateAirportTipActionBox.ServiceAction ->
                handleServiceAction(actionBox, writer)
            is CreateAirportTipActionBox.FormAction ->
                handleFormAction(actionBox, writer)
            is CreateAirportTipActionBox.CamNameClicked -> {
                // CamNameClicked carries whether permission was granted. If it was, the camera
                // opens with a fresh temporary file; if not, an error reports that the camera
                // permission is required.
                val effect = if (actionBox.granted) {
                    // A previous capture file that never came back is deleted first. runCatching
                    // keeps a failing delete from stopping the camera launch.
                    runCatching { photoFile?.delete() }
                    val file = fileStorage.tempFile.create()
                    photoFile = file
                    CreateAirportTipEffect.OpenCamera(file)
                } else {
                    CreateAirportTipEffect.ShowError(PermissionsManager.CameraPermissionIsRequiredError())
                }
                writer.sendEffects(effect)
                return
            }
            is CreateAirportTipActionBox.PhotosPicked -> {
                // Each picked URI becomes its own PrepareImage command, so photos join the list
                // one at a time as their PhotoSaved results return.
                actionBox.uris.forEach { uri ->
                    writer.sendCommands(CreateAirportTipStoreCommand.PrepareImage(uri, null))
                }
                return
            }
            is CreateAirportTipActionBox.CameraResult -> {
                // Only a successful capture with a pending file is prepared. Clearing photoFile
                // first means a repeated result cannot prepare the same file twice. After a failed
                // capture the file stays in photoFile until the next capture deletes it.
                if (actionBox.success && photoFile != null) {
                    val file = photoFile!!
                    photoFile = null
                    writer.sendCommands(CreateAirportTipStoreCommand.PrepareImage(null, file))
                }
                return
            }
            is CreateAirportTipActionBox.OptionSelected -> {
                when (actionBox.id) {
                    "OptionCameraPhoto" -> {
                        // This path checks the camera permission itself and requests it when it is
                        // missing.
                        val effect = if (permissionChecker.isGranted(Manifest.permission.CAMERA)) {
                            runCatching { photoFile?.delete() }
                            val file = fileStorage.tempFile.create()
                            photoFile = file
                            CreateAirportTipEffect.OpenCamera(file)
                        } else {
                            CreateAirportTipEffect.RequestCameraPermission()
                        }
                        writer.sendEffects(effect)
                    }
                    "OptionGalleryPhoto" -> {
                        // Photos are capped at five. With 3 photos the picker allows 2 more; with
                        // 5 or more no picker is opened.
                        val remaining = (5 - photos.size).coerceAtLeast(0)
                        if (remaining > 0) {
                            writer.sendEffects(CreateAirportTipEffect.PickPhotos(maxItems = remaining))
                        }
                    }
                }
                return
            }
            is CreateAirportTipActionBox.CategorySelected -> {
                // Choosing a category clears its error flag at once, without waiting for a new
                // validation.
                category = actionBox.category
                categoryError = false
                updateState(writer)
                return
            }
        }
    }

    private fun handleFormAction(action: FormAction, writer: CreateAirportTipStoreWriter) {
        when (action) {
            is FormAction.CloseClicked ->
                writer.sendEffects(CreateAirportTipEffect.Finish())
            is FormAction.AddPhotoClicked -> {
                // These option ids must match the strings checked under OptionSelected.
                val options = listOf(
                    Option(
                        "OptionCameraPhoto",
                        resourceProvider.getString(R.string.common_create_photo),
                        false,
                        null
                    ),
                    Option(
                        "OptionGalleryPhoto",
                        resourceProvider.getString(R.string.common_photo_from_gallery),
                        false,
                        null
                    ),
                )
                writer.sendEffects(CreateAirportTipEffect.ShowOptions(options))
            }
            is FormAction.DescriptionChanged -> {
                description = action.text
                textError = false
                updateState(writer)
            }
            is FormAction.CategoryClicked ->
                writer.sendEffects(CreateAirportTipEffect.ShowCategoryPicker())
            is FormAction.PhotoRemoved -> {
                // Removal matches on absolute path, so every entry with that path is dropped.
                photos = photos.filterNot { it.absolutePath == action.photo.file.absolutePath }
                updateState(writer)
            }
            is FormAction.SubmitClicked -> {
                // Only validation is requested here, using the trimmed text and the current
                // category. The tip is not created until FieldsValidated comes back.
                val cat = category
                val desc = description.trim()
                writer.sendCommands(
                    CreateAirportTipStoreCommand.ValidateFields(
                        selectedFiles = photos,
                        text = desc,
                        category = cat
                    )
                )
            }
        }
    }

    private fun handleServiceAction(
        action: ServiceAction,
        writer: CreateAirportTipStoreWriter,
    ) {
        when (action) {
            is ServiceAction.PhotoSaved ->
                when (val r = action.result) {
                    is RequestResult.Success -> {
                        // The saved path is appended as a File. On failure the list is left
                        // unchanged and the error is shown.
                        photos = photos + listOf(File(r.value))
                        updateState(writer)
                    }

                    is RequestResult.Failure -> writer.sendEffects(
                        CreateAirportTipEffect.ShowError(r.error)
                    )
                }

            is FieldsValidated -> {
                // The error flags follow the latest validation, so a field that now passes loses
                // its earlier error.
                categoryError = !action.isCategorySelected
                textError = !action.isTextValid

                // When either check fails, a FieldErrors event lists the failing fields, a
                // check-fields message is shown, and the form redraws with the error flags set.
                if (!action.isTextValid || !action.isCategorySelected) {
                    val errors = buildList {
                        if (textError) add(FieldErrors.Field.Text)
                        if (categoryError) add(FieldErrors.Field.Category)
                    }
                    trackEvents(
                        FieldErrors(
                            itemTitle = airportName,
                            fields = errors
                        )
                    )
                    writer.sendEffects(
                        CreateAirportTipEffect.ShowMessage(
                            resourceProvider.getString(
                                R.string.common_check_fields
                            )
                        )
                    )
                    updateState(writer)
                    return
                }

                // If validation passed but no category is held, nothing is sent and the form is
                // not redrawn.
                val cat = category ?: return
                // The flag is set before CreateTip so that the redraw below locks the form. Note
                // that airportIata receives airportName.
                isSubmitting = true
                val desc = description.trim()
                writer.sendCommands(
                    CreateAirportTipStoreCommand.CreateTip(
                        selectedFiles = photos,
                        text = desc,
                        category = cat,
                        airportId = airportId,
                        airportIata = airportName
                    )
                )
                updateState(writer)
            }

            is ServiceAction.CreateTipResult -> {
                // Any result, including null, unlocks the form.
                isSubmitting = false
                when (val result = action.result) {
                    null -> {
                        writer.sendEffects(
                            CreateAirportTipEffect.ShowError(
                                RuntimeException("Create tip result is null")
                            )
                        )
                        updateState(writer)
                    }

                    is RequestResult.Failure -> {
                        // A no-internet failure gets its own effect, and the general error is
                        // shown as well.
                        if (result.error is NoInternetError) {
                            writer.sendEffects(CreateAirportTipEffect.ShowNoInternet())
                        }
                        writer.sendEffects(CreateAirportTipEffect.ShowError(result.error))
                        updateState(writer)
                    }

                    is RequestResult.Success -> {
                        // On success the screen finishes without a redraw.
                        writer.sendEffects(CreateAirportTipEffect.Finish())
                    }
                }
            }
        }
    }

    private fun updateState(writer: CreateAirportTipStoreWriter) {
        writer.state = buildState()
    }

    /** The form as its fields stand (before any action: the empty form, the store's first state). */
    fun buildState(): CreateAirportTipState {
        // The header, button texts and counter are fixed here. The category, description and photo
        // parts come from stateFactory, each with its current value and error flag, and with
        // clicks disabled while submitting. The add-photo button is shown only below five photos,
        // matching the gallery cap.
        val newState = CreateAirportTipState(
            header = ToolbarState(title = TextSource.Res(R.string.common_new_warning)),
            submit = ButtonAction(
                title = TextSource.Res(R.string.airport_tips_button_title),
                icon = if (isSubmitting) IconSource.Filled else IconSource.Outlined
            ),
            airportName = stateFactory.provideTitle(),
            category = stateFactory.provideCategory(
                category = category,
                selectError = categoryError,
                canClick = !isSubmitting
            ),
            // Typed length against the 500 character limit
            descriptionCounter = "${description.length}/500",
            description = stateFactory.provideDescription(
                text = description,
                hasError = textError,
                canClick = !isSubmitting
            ),
            photoState = stateFactory.providePhotoState(
                photos = photos.toList(),
                showAddButton = photos.size < 5,
                canClick = !isSubmitting
            )
        )

        return newState
    }

    companion object
}

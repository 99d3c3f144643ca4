/*
 * Store for the create-airport-tip screen. handleAction updates private form fields: the selected
 * airport, the attached photo files, the text, the validation flags and a submitting flag. It then
 * either republishes the screen state or emits events and store commands. Submission takes two
 * steps: SubmitAction sends ValidateFields, and only a ValidationResultAction that passes both
 * checks with an airport selected sends CreateTip. Photos enter through PrepareImage commands,
 * from gallery URIs or a camera temp file, and are appended when an UploadResultAction succeeds.
 * publishState is the one place that maps these fields into out.state.
 */
package unnamed

import android.Manifest

import com.norraren.android.R

import java.io.File

import unnamed.RequestResult.Failure as AttachFailure
import unnamed.RequestResult.Success as AttachSuccess

import ru.obletro.base.manager.PermissionsManager
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateAirportTipStoreCommand
import ru.obletro.domain.errors.NoInternetError

class CreateAirportTipViewModel(
    scope: SourceScope,
    eventSink: EventSink,
    private val airportId: Long,
    private val source: String,
    private val screenMapper: ScreenMapper,
    private val resourceProvider: LocalizedResources,
    private val permissionChecker: NotificationPermissionChecker,
    private val photoFileFactory: FlightsRepository,
) : BaseStore<CreateAirportTipState>(scope, eventSink) {

    /**
     * Set by a WrappedValueHolder action; CreateTip is sent only while this is non-null.
     */
    private var selectedAirport: SourceObject? = null

    /**
     * Files appended on a successful upload and filtered out on removal. Both the gallery picker
     * and canAddPhoto compare this list's size with five.
     */
    private var photos: List<File> = emptyList()
    /**
     * Temp file handed to the camera intent. It stays set until a BooleanHolder result arrives,
     * then it is cleared before PrepareImage is sent.
     */
    private var photoFile: File? = null
    /**
     * Stored untrimmed for display and the counter; it is trimmed only when sent in ValidateFields
     * and CreateTip.
     */
    private var text: String = ""

    /**
     * Both invalid flags are set from a ValidationResultAction and cleared as soon as the user
     * edits the matching field.
     */
    private var airportInvalid: Boolean = false
    private var textInvalid: Boolean = false
    /**
     * True from the moment CreateTip is sent until a CreateResultAction arrives, whichever way it
     * ends.
     */
    private var isSubmitting: Boolean = false

    override fun handleAction(out: CommandSink, action: Action) {
        when (action) {
            is WrappedValueHolder -> {
                // Picking an airport clears its error right away, without waiting for a new
                // validation.
                selectedAirport = action.value
                airportInvalid = false
                publishState(out)
            }

            is PhotoAction -> {
                when (action) {
                    is PhotoDismissAction -> {
                        out.event(OpenGalleryCommand())
                    }

                    is PhotoRemoveAction -> {
                        // Removal matches by absolute path, so every attached entry with that path
                        // is dropped.
                        photos = photos.filter {
                            it.absolutePath != action.photo.file.absolutePath
                        }
                        publishState(out)
                    }

                    is OpenPhotoOptionsAction -> {
                        // These option ids must match the strings handled in the NamedValue
                        // branch, because the chosen id comes back as action.value.
                        out.event(
                            ShowOptionsCommand(
                                listOf(
                                    PhotoOption(
                                        "OptionCameraPhoto",
                                        resourceProvider.getString(R.string.edit_profile_photo_camera_title),
                                        false,
                                        null,
                                    ),
                                    PhotoOption(
                                        "OptionGalleryPhoto",
                                        resourceProvider.getString(R.string.edit_profile_photo_gallery_title),
                                        false,
                                        null,
                                    )
                                )
                            )
                        )
                    }

                    is PhotoRetryAction -> {
                        out.event(
                            ShowMessageCommand()
                        )
                    }

                    is SubmitAction -> {
                        // Validation is left to the store command, and its answer comes back as a
                        // ValidationResultAction.
                        out.command(
                            CreateAirportTipStoreCommand.ValidateFields(
                                photos = photos,
                                text = text.trim(),
                                airport = selectedAirport,
                            )
                        )
                    }

                    is StringWrapper -> {
                        // Typing clears the text error and republishes, which also refreshes the
                        // counter.
                        text = action.value
                        textInvalid = false
                        publishState(out)
                    }
                }
            }

            is BooleanHolder -> {
                // Camera result: a file is prepared only when the result is enabled and a temp
                // file is pending. Clearing photoFile first means a repeated result prepares
                // nothing.
                if (action.enabled) {
                    val currentFile = photoFile
                    if (currentFile != null) {
                        photoFile = null
                        out.command(
                            CreateAirportTipStoreCommand.PrepareImage(
                                uri = null,
                                file = currentFile,
                            )
                        )
                    }
                }
                Unit
            }

            is UriListAction -> {
                // Each picked URI becomes its own PrepareImage command, so each successful upload
                // arrives later as a separate UploadResultAction.
                action.uris.forEach { uri ->
                    out.command(
                        CreateAirportTipStoreCommand.PrepareImage(
                            uri = uri,
                            file = null,
                        )
                    )
                }
            }

            is BooleanHolder2 -> {
                // Camera permission answer: when granted, it opens the camera in the same way as
                // the camera option; when denied, it emits the camera-permission-required error.
                out.event(
                    if (action.value) {
                        // Any earlier temp file is deleted first, with failures swallowed by
                        // runCatching, so photoFile always points at the newest capture target.
                        kotlin.runCatching {
                            photoFile?.delete()
                        }
                        val file = photoFileFactory.imageFiles.createTempFile()
                        photoFile = file
                        CameraIntentCommand(file)
                    } else {
                        ErrorCommand(PermissionsManager.CameraPermissionIsRequiredError())
                    }
                )
            }

            is NamedValue -> {
                when (action.value) {
                    "OptionCameraPhoto" -> {
                        out.event(
                            if (permissionChecker.isPermissionGranted(Manifest.permission.CAMERA)) {
                                kotlin.runCatching {
                                    photoFile?.delete()
                                }
                                val file = photoFileFactory.imageFiles.createTempFile()
                                photoFile = file
                                CameraIntentCommand(file)
                            } else {
                                PermissionRequestCommand()
                            }
                        )
                    }

                    "OptionGalleryPhoto" -> {
                        // Remaining slots out of five: with 2 photos, 5 - 2 = 3 may be picked. At
                        // 5 or more photos the value is 0 and no picker opens.
                        val imagesCount = maxOf(5 - photos.size, 0)
                        if (imagesCount != 0) {
                            out.event(
                                PickImagesCommand(
                                    maxItems = imagesCount,
                                )
                            )
                        }
                    }
                }
                Unit
            }

            is ResultAction -> {
                when (action) {
                    is ValidationResultAction -> {
                        // The results are negated into the invalid flags that publishState shows.
                        airportInvalid = !action.isAirportValid
                        textInvalid = !action.isTextValid
                        if (!textInvalid && !airportInvalid) {
                            val airport = selectedAirport
                            // If no airport is selected, nothing is sent and no state is
                            // published, even when both checks passed.
                            if (airport != null) {
                                // Set before publishState so that the screen shows the submitting
                                // state.
                                isSubmitting = true
                                out.command(
                                    CreateAirportTipStoreCommand.CreateTip(
                                        photos = photos,
                                        text = text.trim(),
                                        airport = airport,
                                        airportId = airportId,
                                        source = source,
                                    )
                                )
                                publishState(out)
                            }
                        } else {
                            // A failed validation is tracked with the invalid fields: the text
                            // maps to UiField.Text and the airport to UiField.Category.
                            trackEvent(
                                event = AnalyticsEvent.SmProfilePostUpdated(
                                    source = source,
                                    invalidFields = buildList<UiField> {
                                        if (textInvalid) {
                                            add(UiField.Text)
                                        }
                                        if (airportInvalid) {
                                            add(UiField.Category)
                                        }
                                    }
                                )
                            )
                            out.event(
                                TextHolder2(
                                    title = resourceProvider.getString(R.string.error_validation_text)
                                )
                            )
                            publishState(out)
                        }
                        Unit
                    }

                    is UploadResultAction -> {
                        val result = action.result
                        when (result) {
                            is AttachFailure -> {
                                out.event(
                                    ErrorCommand(result.error)
                                )
                            }

                            is AttachSuccess -> {
                                // On success a File built from the returned path is appended. On
                                // failure only the error is emitted and the photos stay unchanged.
                                photos = photos + listOf(File(result.value))
                                publishState(out)
                            }
                        }.exhaustive
                    }

                    is CreateResultAction -> {
                        // Submitting ends on both outcomes.
                        isSubmitting = false
                        val result = action.result
                        when (result) {
                            is AttachFailure -> {
                                // A NoInternetError emits an extra NoInternetCommand before the
                                // general ErrorCommand.
                                if (result.error is NoInternetError) {
                                    out.event(NoInternetCommand())
                                }
                                out.event(
                                    ErrorCommand(result.error)
                                )
                                publishState(out)
                            }
                            is AttachSuccess -> {
                                out.event(
                                    ShowMessageCommand()
                                )
                            }
                        }.exhaustive
                    }
                }.exhaustive
            }
        }.exhaustive
    }

    private fun publishState(out: CommandSink) {
        val photos = photos
        // Read from the local copy, so the flag and the list passed to the mapper describe the
        // same photos.
        val canAddPhoto = photos.size < 5
        // The counter uses the untrimmed length against 500; for example, "hello " gives "6/500".
        out.state = screenMapper.map(
            text = text,
            textInvalid = textInvalid,
            isSubmitting = isSubmitting,
            photos = photos.toList(),
            counter = "${text.length}/500",
            airport = selectedAirport,
            airportInvalid = airportInvalid,
            canAddPhoto = canAddPhoto,
        )
    }

}

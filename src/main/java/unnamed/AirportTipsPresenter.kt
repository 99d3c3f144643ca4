/*
 * Runs the airport tip form as a reducer: reduce takes UI and result events, updates the private
 * fields (category, text, files, error flags, sending flag and pending camera file) and usually
 * rebuilds the screen state through stateBuilder. Work outside the screen is asked for with
 * TipState actions, such as editing and filled snapshots and picked files. View work is asked for
 * with effects: close, dialogs, messages, errors, the camera and the image picker. Result events
 * carry validation flags, saved file paths and the save outcome back into the same fields.
 * Analytics are tracked only when validation finds invalid fields.
 */
package unnamed

import android.content.res.Resources as ResourcesManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.i_airport_tips.airportTipMaxFilesSize
import ru.obletro.i_airport_tips.airportTipMaxTextLength
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.uikit.R
import unnamed.RequestResult as Result2

@OptIn(StatefulMachine::class)
class AirportTipsPresenter(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val userId: Long,
    private val airportIata: String,
    private val stateBuilder: AirportTipsStateBuilder,
    private val resourcesManager: ResourcesManager,
    private val permissionsManager: PermissionsManager,
    private val pictureProvider: ImageProcessor,
) : BaseAnalyticsViewModel(appScope, analyticsTrackerUseCase) {
    private var selectedCategory: AirportTipCategory? = null
    /**
     * Photo file created for the next camera capture; it is deleted and replaced whenever a new
     * capture starts, and a confirmed removal hands it off as a PickedFile action.
     */
    private var pendingPhotoFile: File? = null
    private var categoryError = false
    private var textError = false
    /**
     * True from a fully valid Validated result until a SaveResult arrives; it reaches the UI as
     * isSending.
     */
    private var submitting = false
    private var currentText: String = ""
    /**
     * Files shown in the form; it only grows through successful FileSaved results and only shrinks
     * through RemoveFile.
     */
    private var selectedFiles: List<File> = emptyList()
    @OptIn(StatefulMachine::class)
    override fun reduce(
        scope: ReducerScope,
        event: AirportTipsEvent,
    ) {
        when (event) {
            is AirportTipsEvent.Ui -> when (event) {
                is AirportTipsEvent.Ui.Cancel -> {
                    scope.sendEffects(
                        AirportTipsEffect.Close(),
                    )
                }
                is AirportTipsEvent.Ui.Discard -> {
                    scope.sendEffects(
                        AirportTipsEffect.ShowDiscardDialog(),
                    )
                }
                is AirportTipsEvent.Ui.TextChanged -> {
                    // Any edit clears the text error until the next Validated result sets it
                    // again.
                    currentText = event.text
                    textError = false
                    updateState(scope)
                }
                is AirportTipsEvent.Ui.Submit -> {
                    // Submit changes no local state; it only sends a snapshot with the text
                    // trimmed, so "  hi " goes out as "hi" while currentText keeps its spaces.
                    scope.sendActions(
                        TipState.Editing(
                            files = selectedFiles,
                            text = currentText.trim(),
                            category = selectedCategory,
                        ),
                    )
                }
                is AirportTipsEvent.Ui.OpenOptions -> {
                    // These ids must match the strings handled under OptionSelected, or picking
                    // the option does nothing.
                    val options = listOf(
                        CommonOptionsRoute.Option(
                            id = "OptionCameraPhoto",
                            text = resourcesManager.getString(R.string.common_take_photo),
                            textBold = false,
                            imageRes = null,
                        ),
                        CommonOptionsRoute.Option(
                            id = "OptionGalleryPhoto",
                            text = resourcesManager.getString(R.string.common_choose_photo),
                            textBold = false,
                            imageRes = null,
                        ),
                    )
                    scope.sendEffects(
                        AirportTipsEffect.ShowOptions(options),
                    )
                }
                is AirportTipsEvent.Ui.RemoveFile -> {
                    // Matches on absolute path, so every selected entry with the same path as the
                    // removed file is dropped.
                    selectedFiles = selectedFiles.filterNot {
                        it.absolutePath == event.file.file.absolutePath
                    }
                    updateState(scope)
                }
            }
            // Results
            is AirportTipsEvent.Result -> when (event) {
                is AirportTipsEvent.Result.Validated -> {
                    // Both flags are overwritten on every result, so a field that is now valid
                    // loses its old error mark.
                    textError = !event.textValid
                    categoryError = !event.categoryValid
                    if (!event.textValid || !event.categoryValid) {
                        val eventList = mutableListOf<AirportTipsRequest.Field>()
                        if (textError) {
                            eventList.add(
                                AirportTipsRequest.Field.Text,
                            )
                        }
                        if (categoryError) eventList.add(AirportTipsRequest.Field.Category)
                        trackEvents(AirportTipsRequest(airportIata, eventList))
                        scope.sendEffects(
                            AirportTipsEffect.ShowMessage(resourcesManager.getString(2131952541)),
                        )
                        updateState(scope)
                    } else {
                        // With no category chosen this returns before setting submitting or
                        // sending anything, so the form stays as it was.
                        val category = selectedCategory ?: return
                        // The flag is set before the action goes out and before the state is
                        // rebuilt, so the rebuilt state already shows sending.
                        submitting = true
                        scope.sendActions(
                            TipState.Filled(
                                files = selectedFiles,
                                text = currentText.trim(),
                                category = category,
                                userId = userId,
                                airportIata = airportIata,
                            ),
                        )
                        updateState(scope)
                    }
                }
                is AirportTipsEvent.Result.FileSaved -> {
                    when (val result = event.result) {
                        is Result2.Failure -> {
                            scope.sendEffects(
                                AirportTipsEffect.ShowError(result.error),
                            )
                        }
                        is Result2.Success -> {
                            // A success carries a path string; it is wrapped in a File and
                            // appended, so each success adds one entry even if the path is already
                            // in the list.
                            val file = File(result.value)
                            selectedFiles = selectedFiles + listOf(file)
                            updateState(scope)
                        }
                    }
                }
                is AirportTipsEvent.Result.SaveResult -> {
                    // Sending ends on every outcome, before the branch is chosen.
                    submitting = false
                    when (val result = event.result) {
                        // A missing result is reported as a plain RuntimeException, and the state
                        // is not rebuilt here.
                        null -> {
                            val error = RuntimeException()
                            scope.sendEffects(
                                AirportTipsEffect.ShowError(error),
                            )
                        }
                        is Result2.Failure -> {
                            scope.sendEffects(
                                AirportTipsEffect.ShowError(result.error),
                            )
                            updateState(scope)
                        }
                        is Result2.Success -> {
                            scope.sendEffects(
                                AirportTipsEffect.Close(),
                            )
                        }
                    }
                }
            }
            is AirportTipsEvent.PhotoRemoveRequested -> {
                if (event.confirmed) {
                    // Only a confirmed request with a pending camera file does anything; the field
                    // is cleared first, so the same file cannot be handed off twice.
                    val file = pendingPhotoFile
                    if (file != null) {
                        pendingPhotoFile = null
                        scope.sendActions(
                            TipState.PickedFile(null, file),
                        )
                    }
                }
            }
            is AirportTipsEvent.CameraPhotoToggled -> {
                scope.sendEffects(
                    if (event.enabled) {
                        try {
                            // Any previous capture file is deleted before a new one is made, and
                            // any failure while deleting is ignored.
                            pendingPhotoFile?.delete()
                        } catch (e: Throwable) {
                            // ignore
                        }
                        val file = pictureProvider.createPhotoFile()
                        pendingPhotoFile = file
                        AirportTipsEffect.OpenCamera(file)
                    } else {
                        // When the toggle reports disabled, no file is created and a
                        // permission-denied error is shown instead.
                        AirportTipsEffect.ShowError(PermissionsManager.PermissionDeniedException())
                    },
                )
            }
            is AirportTipsEvent.FilesPicked -> {
                // Each picked uri becomes its own PickedFile action, in the order given.
                event.uris.forEach {
                    scope.sendActions(TipState.PickedFile(it, null))
                }
            }
            is AirportTipsEvent.CategorySelected -> {
                selectedCategory = event.category
                categoryError = false
                updateState(scope)
            }
            is AirportTipsEvent.OptionSelected -> {
                when (event.id) {
                    "OptionCameraPhoto" -> {
                        // The camera opens only if the CAMERA permission is already granted;
                        // otherwise only a permission request effect is sent and pendingPhotoFile
                        // is left as it was.
                        val effect = if (permissionsManager.hasPermission(android.Manifest.permission.CAMERA)) {
                            try {
                                pendingPhotoFile?.delete()
                            } catch (e: Throwable) {
                                // ignore
                            }
                            val file = pictureProvider.createPhotoFile()
                            pendingPhotoFile = file
                            AirportTipsEffect.OpenCamera(file)
                        } else {
                            AirportTipsEffect.RequestCameraPermission()
                        }
                        scope.sendEffects(effect)
                    }
                    "OptionGalleryPhoto" -> {
                        // If the limit were 5 with 3 files selected, remaining is 2 and the picker
                        // is asked for at most 2 images; with 5 or more selected it is 0 and no
                        // picker opens.
                        val remaining = (airportTipMaxFilesSize - selectedFiles.size).coerceAtLeast(0)
                        if (remaining != 0) {
                            scope.sendEffects(
                                AirportTipsEffect.PickImages(remaining),
                            )
                        }
                    }
                }
            }
        }
    }
    @OptIn(StatefulMachine::class)
    private fun updateState(
        scope: ReducerScope,
    ) {
        // Builds the whole screen state from the fields every time; toList passes a copy of the
        // file list.
        scope.state = stateBuilder.build(
            selectedCategory = selectedCategory,
            categoryError = categoryError,
            currentText = currentText,
            textError = textError,
            selectedFiles = selectedFiles.toList(),
            canAddFiles = selectedFiles.size < airportTipMaxFilesSize,
            inputFooterText = "${currentText.length}/$airportTipMaxTextLength",
            isSending = submitting,
        )
    }

    companion object
}

package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.R
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateAirportTipStoreCommand
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.i_analytics.data.AnalyticsEvent
import ru.obletro.uikit.TextSource

/**
 * The create tip form as its content draws it. The reducer (CreateAirportTipFeature) builds it by
 * the names it gives each part: the header is the toolbar, the airport's line the input's label,
 * the description the input, the photos the files, and the submit button's title the button's text.
 */
class CreateAirportTipState(
    header: ToolbarState,
    submit: ButtonAction,
    airportName: TextSource,
    val category: CategoryState,
    descriptionCounter: String,
    description: InputState,
    photoState: FilesState,
) : ViewState {
    val toolbarState: ToolbarState = header
    val buttonText: TextSource = submit.title
    val inputLabel: TextSource = airportName
    val counter: String = descriptionCounter
    val input: InputState = description
    val files: FilesState = photoState

    class InputState(val value: String, val error: Boolean, val enabled: Boolean)

    /** The photos, then the add tile while more may be added. */
    class FilesState(val files: List<File>, val enabled: Boolean)

    sealed interface File {
        /** The add tile. */
        object Local : File

        /** A prepared photo. */
        class Remote(val file: java.io.File) : File
    }

    class CategoryState(val category: TextSource, val icon: Int?, val error: Boolean, val enabled: Boolean)
}

/** The create tip form's button: its title, and its icon (filled while the tip is being sent). */
class ButtonAction(val title: TextSource, val icon: IconSource)

enum class IconSource { Filled, Outlined }

/** What the create tip form's content reports. */
sealed interface CreateAirportTipViewOutEvent {
    object OnBack : CreateAirportTipViewOutEvent
    object OnSubmitClick : CreateAirportTipViewOutEvent
    object OnCategoryClick : CreateAirportTipViewOutEvent
    object OnAddFile : CreateAirportTipViewOutEvent
    class OnRemoveFileClick(val file: CreateAirportTipState.File.Remote) : CreateAirportTipViewOutEvent
    class OnInputChange(val text: String) : CreateAirportTipViewOutEvent
}

/** What the create tip store hears: the form's actions, the view model's answers and its command handlers' results. */
sealed interface CreateAirportTipActionBox {

    sealed interface ServiceAction : CreateAirportTipActionBox {
        /** A picked or taken photo was prepared: its file's path. */
        class PhotoSaved(val result: RequestResult<String>) : ServiceAction

        /** The create tip worker's run ended (null: no answer). */
        class CreateTipResult(val result: RequestResult<Unit>?) : ServiceAction
    }

    sealed interface FormAction : CreateAirportTipActionBox {
        object CloseClicked : FormAction
        object AddPhotoClicked : FormAction
        class DescriptionChanged(val text: String) : FormAction
        object CategoryClicked : FormAction
        class PhotoRemoved(val photo: CreateAirportTipState.File.Remote) : FormAction
        object SubmitClicked : FormAction
    }

    /** The camera permission's answer. */
    class CamNameClicked(val granted: Boolean) : CreateAirportTipActionBox

    class PhotosPicked(val uris: List<Uri>) : CreateAirportTipActionBox

    /** Whether the camera wrote the photo. */
    class CameraResult(val success: Boolean) : CreateAirportTipActionBox

    /** The photo source picked in the options dialog, by its id. */
    class OptionSelected(val id: String) : CreateAirportTipActionBox

    class CategorySelected(val category: AirportTipCategory) : CreateAirportTipActionBox
}

/** What the create tip store tells its view model. */
sealed interface CreateAirportTipEffect {
    class OpenCamera(val file: File) : CreateAirportTipEffect
    class ShowError(val error: Throwable) : CreateAirportTipEffect
    class RequestCameraPermission : CreateAirportTipEffect
    class PickPhotos(val maxItems: Int) : CreateAirportTipEffect
    class ShowOptions(val options: List<CommonOptionsRoute.Option>) : CreateAirportTipEffect
    class Finish : CreateAirportTipEffect
    class ShowCategoryPicker : CreateAirportTipEffect
    class ShowMessage(val text: String) : CreateAirportTipEffect
    class ShowNoInternet : CreateAirportTipEffect
}

typealias CreateAirportTipStoreWriter = CommandSink<CreateAirportTipState, CreateAirportTipStoreCommand, CreateAirportTipEffect>

/** The create tip form's parts (the reducer's state factory). */
class CreateAirportTipStateFactory(private val airportIata: String) {

    fun provideTitle(): TextSource = TextSource.Plain(airportIata)

    fun provideCategory(category: AirportTipCategory?, selectError: Boolean, canClick: Boolean) =
        CreateAirportTipState.CategoryState(
            category?.title ?: TextSource.Plain(""),
            category?.iconRes,
            selectError,
            canClick,
        )

    fun provideDescription(text: String, hasError: Boolean, canClick: Boolean) =
        CreateAirportTipState.InputState(text, hasError, canClick)

    fun providePhotoState(photos: List<File>, showAddButton: Boolean, canClick: Boolean) =
        CreateAirportTipState.FilesState(
            photos.map { CreateAirportTipState.File.Remote(it) } +
                if (showAddButton) listOf(CreateAirportTipState.File.Local) else emptyList(),
            canClick,
        )
}

/**
 * The form's fields that failed the check, tracked when a tip is sent with them (the key of
 * AnalyticsEvent2's kind 23): the airport's iata and the fields.
 */
class FieldErrors(val itemTitle: String, val fields: List<Field>) : AnalyticsEvent {
    enum class Field { Text, Category }

    override val key: String
        get() = "Tips_add_submit_validation_error"

    override val params: Map<String, String>?
        get() = mapOf("iata" to itemTitle, "errors" to fields.toString())
}

/** Where the camera writes a photo of the create tip form: a new file in the cache. */
class FileStorage(context: Context) {
    val tempFile = TempFile(File(context.cacheDir, "tips"))

    class TempFile(private val directory: File) {
        fun create(): File {
            directory.mkdirs()
            return File.createTempFile("tip_", ".jpg", directory)
        }
    }
}

/** The create tip form's store, on the built Store. */
class CreateAirportTipStore(
    reducer: CreateAirportTipFeature,
    commandHandlers: List<CommandHandler<*>>,
    initialState: CreateAirportTipState,
) : MviFeature<CreateAirportTipState, CreateAirportTipActionBox, CreateAirportTipEffect> {

    private val store = Store(initialState, emptyList<CreateAirportTipStoreCommand>(), commandHandlers, reducer)

    override fun dispatch(event: CreateAirportTipActionBox) = store.dispatch(event)

    override fun bind(coroutineScope: CoroutineScope) = store.bind(coroutineScope)

    override fun observeNews(): Flow<CreateAirportTipEffect> = store.observeNews()

    override fun getState(): MutableStateFlow<CreateAirportTipState> = store.getState()
}

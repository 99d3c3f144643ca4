package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norraren.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_settings.use_case.UpdateUnitsUseCase
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase
import ru.obletro.uikit.TextSource

// The units screen (ChangeUnitsMainVm, opened by the settings tab's units row): its rows, its events,
// its store. Written from the view model's and the content's calls; no file holds them.

/** The content's state is the view model's (ChangeUnitsMainViewState); its rows are ChangeUnitsMainItem. */
typealias ChangeUnitsMainState = ChangeUnitsMainViewState

typealias ChangeUnitsListItem = ChangeUnitsMainItem

typealias ChangeUnitsEvent = ChangeUnitsMainViewOutEvent

/** A row of the units screen: a card of two unit settings. */
sealed interface ChangeUnitsMainItem {

    class UnitsItem(val first: DataItem, val second: DataItem) : ChangeUnitsMainItem {

        /** One setting: its title and its control, the metric unit on the left, the imperial on the right. */
        class DataItem(
            val title: TextSource,
            val state: AppSectionControlState,
            val metric: UnitsSettingKey,
            val imperial: UnitsSettingKey,
        )
    }
}

/** What the units screen's content reports. */
sealed interface ChangeUnitsMainViewOutEvent {
    class ResetClicked : ChangeUnitsMainViewOutEvent

    /** A unit was picked: the picked key, and whether it is the metric one. */
    class UnitsSelected(val isMetric: Boolean, val units: UnitsSettingKey) : ChangeUnitsMainViewOutEvent

    data object ToolbarBackClick : ChangeUnitsMainViewOutEvent
}

/** A section control's pick (true: the left, metric, side) becomes the row's event, with a tick. */
fun Boolean.run(
    feedback: HapticFeedback,
    onEvent: (ChangeUnitsEvent) -> Unit,
    data: ChangeUnitsMainItem.UnitsItem.DataItem,
) {
    feedback.performHapticFeedback(HapticFeedbackType.SegmentTick)
    onEvent(ChangeUnitsMainViewOutEvent.UnitsSelected(this, if (this) data.metric else data.imperial))
}

/** The store's news: run a payload after a short wait, or leave the screen. */
sealed interface ChangeUnitsMainEffect {
    class RunInDelay(val payload: suspend () -> Unit) : ChangeUnitsMainEffect
    class RunMotionFlag : ChangeUnitsMainEffect
}

/** The units screen's analytics events; the view model sends none yet. */
class ChangeUnitsMainEventLog

/** The view model's first event: it loads the stored units. */
internal class ChangeUnitsMainInit : ChangeUnitsMainEvent

internal fun <E> BaseTeaAppVm<*, E, *>.launchInit(event: E) = dispatch(event)

internal suspend fun BaseTeaAppVm<*, *, *>.runInDelay(payload: suspend () -> Unit) {
    delay(300)
    payload()
}

/** Builds the units card: temperature (Celsius / Fahrenheit), then distance (km / miles). */
class ChangeUnitsMainStateBuilder {

    fun buildUnits(temperatureUnit: UnitsSettingKey.Temperature, distanceUnit: UnitsSettingKey.Distance): List<ChangeUnitsListItem> =
        listOf(
            ChangeUnitsMainItem.UnitsItem(
                dataItem(R.string.common_temperature_title, R.string.common_celsius, R.string.common_fahrenheit,
                    temperatureUnit == UnitsSettingKey.Temperature.Celsius, UnitsSettingKey.Temperature.Celsius, UnitsSettingKey.Temperature.Fahrenheit),
                dataItem(R.string.common_distance_title, R.string.common_km, R.string.common_miles,
                    distanceUnit == UnitsSettingKey.Distance.Km, UnitsSettingKey.Distance.Km, UnitsSettingKey.Distance.Miles),
            ),
        )

    private fun dataItem(title: Int, metric: Int, imperial: Int, metricSelected: Boolean, metricKey: UnitsSettingKey, imperialKey: UnitsSettingKey) =
        ChangeUnitsMainItem.UnitsItem.DataItem(
            TextSource.ResourceIdSource(title),
            AppSectionControlState(
                SectionControlItem(TextSource.ResourceIdSource(metric), null),
                SectionControlItem(TextSource.ResourceIdSource(imperial), null),
                metricSelected,
            ),
            metricKey,
            imperialKey,
        )
}

/** The store's commands: read the stored units, store the picked ones. */
sealed interface ChangeUnitsMainCommand {
    class Load : ChangeUnitsMainCommand
    class Save(val temperature: UnitsSettingKey.Temperature?, val distance: UnitsSettingKey.Distance?) : ChangeUnitsMainCommand
}

/**
 * The units screen's reducer: the stored units fill the card; a pick changes the card at once and is
 * stored in the user's settings (which the settings tab and the flights read); reset goes back to the
 * defaults (Fahrenheit, miles: MeasureUnit's fallbacks) and stores them.
 */
internal class ChangeUnitsMainReducer(
    private val stateBuilder: ChangeUnitsMainStateBuilder,
) : BaseReducer<ChangeUnitsMainViewState, ChangeUnitsMainEvent, ChangeUnitsMainCommand, ChangeUnitsMainEffect>() {

    private var temperature: UnitsSettingKey.Temperature = UnitsSettingKey.Temperature.Initial
    private var distance: UnitsSettingKey.Distance = UnitsSettingKey.Distance.Initial

    override fun reduce(
        sink: CommandSink<ChangeUnitsMainViewState, ChangeUnitsMainCommand, ChangeUnitsMainEffect>,
        event: ChangeUnitsMainEvent,
    ) {
        when (event) {
            is ChangeUnitsMainInit -> sink.sendCommands(ChangeUnitsMainCommand.Load())
            is ChangeUnitsMainEvent.SettingsLoadEvent.Loaded -> {
                val settings = event.settingsResult?.getOrNull() ?: return
                temperature = if (settings.preferredTemperature is MeasureUnit.TemperatureUnit.Celsius) {
                    UnitsSettingKey.Temperature.Celsius
                } else {
                    UnitsSettingKey.Temperature.Fahrenheit
                }
                distance = if (settings.preferredDistance is MeasureUnit.DistanceUnit.Km) UnitsSettingKey.Distance.Km else UnitsSettingKey.Distance.Miles
                sink.state = sink.state.copy(items = stateBuilder.buildUnits(temperature, distance))
            }
            is ChangeUnitsMainEvent.UnitsEvent.UnitsChanged -> {
                when (val units = event.units) {
                    is UnitsSettingKey.Temperature -> temperature = units
                    is UnitsSettingKey.Distance -> distance = units
                }
                sink.state = sink.state.copy(items = stateBuilder.buildUnits(temperature, distance))
                sink.sendCommands(
                    ChangeUnitsMainCommand.Save(event.units as? UnitsSettingKey.Temperature, event.units as? UnitsSettingKey.Distance),
                )
            }
            is ChangeUnitsMainEvent.UnitsEvent.Reset -> {
                temperature = UnitsSettingKey.Temperature.Initial
                distance = UnitsSettingKey.Distance.Initial
                sink.state = sink.state.copy(items = stateBuilder.buildUnits(temperature, distance))
                sink.sendCommands(ChangeUnitsMainCommand.Save(temperature, distance))
            }
        }
    }
}

/** Follows the stored units: each stored value (the first, and each one stored later) is loaded. */
internal class ChangeUnitsMainLoadCommandHandler(
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
) : BaseFlowUseCase<ChangeUnitsMainCommand, ChangeUnitsMainCommand.Load, ChangeUnitsMainEvent>(ChangeUnitsMainCommand.Load::class) {

    override suspend fun doWork(command: ChangeUnitsMainCommand.Load): Flow<ChangeUnitsMainEvent> =
        getUserSettingsUseCase().map { settings ->
            val result = when (settings) {
                is RequestResult.Success -> Result.success(settings.value)
                is RequestResult.Failure -> Result.failure(settings.error)
            }
            ChangeUnitsMainEvent.SettingsLoadEvent.Loaded(result)
        }
}

/**
 * Stores the picked units in the user's settings, then sends each to the server (SettingsApi's units
 * call) on the app's scope, so that leaving the screen stops no send; the settings sync brings the
 * server's profile back.
 */
internal class ChangeUnitsMainSaveCommandHandler(
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val updateUnitsUseCase: UpdateUnitsUseCase,
    private val appScope: CoroutineScope,
) : BaseFlowUseCase<ChangeUnitsMainCommand, ChangeUnitsMainCommand.Save, ChangeUnitsMainEvent>(ChangeUnitsMainCommand.Save::class) {

    override suspend fun doWork(command: ChangeUnitsMainCommand.Save): Flow<ChangeUnitsMainEvent> = flow {
        updateUserSettingsUseCase(
            UpdateUserSettingsUseCase.Params(
                temperatureUnit = command.temperature?.toMeasureUnit() as MeasureUnit.TemperatureUnit?,
                distanceUnit = command.distance?.toMeasureUnit() as MeasureUnit.DistanceUnit?,
            ),
        )
        appScope.launch {
            listOfNotNull(command.temperature, command.distance).forEach {
                updateUnitsUseCase(UpdateUnitsUseCase.Params(it.toMeasureUnit()))
            }
        }
    }
}

/** The units screen's store, over its reducer and its two handlers. */
internal class ChangeUnitsMainStore(
    stateBuilder: ChangeUnitsMainStateBuilder,
    reducer: ChangeUnitsMainReducer,
    commandHandlers: List<BaseFlowUseCase<in ChangeUnitsMainCommand, *, *>>,
) : MviFeature<ChangeUnitsMainViewState, ChangeUnitsMainEvent, ChangeUnitsMainEffect> by Store(
    ChangeUnitsMainViewState(
        stateBuilder.buildUnits(UnitsSettingKey.Temperature.Initial, UnitsSettingKey.Distance.Initial),
        ToolbarState(TextSource.ResourceIdSource(R.string.res_7f130275)),
    ),
    emptyList(),
    commandHandlers,
    reducer,
)

/** The preview's state: the defaults. */
class ChangeUnitsMainStateProvider : PreviewParameterProvider<ChangeUnitsMainState> {
    override val values: Sequence<ChangeUnitsMainState> = sequenceOf(
        ChangeUnitsMainViewState(
            ChangeUnitsMainStateBuilder().buildUnits(UnitsSettingKey.Temperature.Initial, UnitsSettingKey.Distance.Initial),
            ToolbarState(TextSource.ResourceIdSource(R.string.res_7f130275)),
        ),
    )
}

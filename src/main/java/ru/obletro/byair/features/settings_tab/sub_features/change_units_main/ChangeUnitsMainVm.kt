package ru.obletro.byair.features.settings_tab.sub_features.change_units_main

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.uikit.TextSource

import unnamed.AppDeps
import unnamed.ChangeUnitsMainEffect
import unnamed.ChangeUnitsMainEventLog
import unnamed.ChangeUnitsMainInit
import unnamed.ChangeUnitsMainStateBuilder
import unnamed.ChangeUnitsMainStore
import unnamed.ChangeUnitsMainViewOutEvent
import unnamed.ChangeUnitsMainViewState
import unnamed.ChangeUnitsMainEvent
import unnamed.ToolbarState
import unnamed.UnitsSettingKey
import unnamed.launchInit
import unnamed.navigateBack
import unnamed.runInDelay

/**
 * Starts from the initial temperature and distance units so the screen has content before the
 * store emits.
 */
internal class ChangeUnitsMainVm constructor(
    deps: AppDeps,
    stateBuilder: ChangeUnitsMainStateBuilder,
    store: ChangeUnitsMainStore,
) : BaseTeaAppVm<ChangeUnitsMainViewState, ChangeUnitsMainEvent, ChangeUnitsMainEffect>(
    initialState = ChangeUnitsMainViewState(
        toolbarState = ToolbarState(TextSource.ResourceIdSource(2131952245)),
        items = stateBuilder.buildUnits(
            temperatureUnit = UnitsSettingKey.Temperature.Initial,
            distanceUnit = UnitsSettingKey.Distance.Initial,
        ),
    ),
    deps = deps,
    store = store,
) {

    val eventLog = ChangeUnitsMainEventLog()

    /**
     * Each effect kind maps to one action; a new effect subtype must be added here or the when
     * stops compiling.
     */
    override suspend fun handleEffect(effect: ChangeUnitsMainEffect) {
        when (effect) {
            is ChangeUnitsMainEffect.RunInDelay -> runInDelay(effect.payload)
            is ChangeUnitsMainEffect.RunMotionFlag -> deps.router.navigateBack(true)
        }
    }

    // Maps events coming from the view to store events; the toolbar's back leaves the screen.
    fun onViewEvent(event: ChangeUnitsMainViewOutEvent) {
        // Reset and selection both become unit events; selection carries the picked unit and
        // whether it is the metric one.
        val eventWrapper = when (event) {
            is ChangeUnitsMainViewOutEvent.ResetClicked -> ChangeUnitsMainEvent.UnitsEvent.Reset()
            is ChangeUnitsMainViewOutEvent.UnitsSelected -> ChangeUnitsMainEvent.UnitsEvent.UnitsChanged(
                isMetric = event.isMetric,
                units = event.units,
            )
            is ChangeUnitsMainViewOutEvent.ToolbarBackClick -> {
                onBackPressed()
                return
            }
        }
        dispatch(eventWrapper)
    }

    /** Back (the system's or the toolbar's) leaves the screen. */
    fun onBackPressed(): Boolean {
        launchSafe { deps.router.navigateBack(true) }
        return true
    }

    /**
     * Runs after the base class is constructed, so the store already exists when the init event is
     * launched.
     */
    init {
        launchInit(ChangeUnitsMainInit())
    }
}

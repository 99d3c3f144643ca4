/*
 * Drives the change-language screen on the BaseTeaAppVm base. It starts from a state with a
 * resource-based toolbar title and no items. Each view event from the UI becomes a
 * ChangeAppLanguageEvent.View event passed to dispatch, and effects either finish the screen with
 * a result value or navigate back.
 */
package ru.obletro.byair.features.settings_tab.sub_features.change_language

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.ChangeAppLanguageEffect
import unnamed.ChangeAppLanguageEvent
import unnamed.ChangeAppLanguageState
import unnamed.ChangeAppLanguageViewEventMapper
import unnamed.ChangeAppLanguageViewOutEvent
import unnamed.ChangeAppLanguageStateBuilder as LanguageSettings
import unnamed.ChangeAppLanguageStore as LanguageStorage
import unnamed.finishWith
import unnamed.ToolbarState
import unnamed.navigateBack

/**
 * Only deps and store are handed to the base class; both constructor types are imported under the
 * aliases LanguageSettings and LanguageStorage.
 */
class ChangeAppLanguageVm(
    deps: AppDeps,
    stateBuilder: LanguageSettings,
    store: LanguageStorage,
) : BaseTeaAppVm<
        ChangeAppLanguageState,
        ChangeAppLanguageEvent,
        ChangeAppLanguageEffect,
        >(
    initialState = run {
        /**
         * The item list starts empty, so the first rendered state shows only the toolbar title.
         */
        ChangeAppLanguageState(
            toolbarState = ToolbarState(
                title = TextSource.ResourceIdSource(2131952096),
            ),
            items = emptyList(),
        )
    },
    deps = deps,
    store = store,
) {

    val viewEventMapper = ChangeAppLanguageViewEventMapper()

    // A Result finishes the screen with its value, and an Animate closes the screen through
    // deps.router.
    override suspend fun handleEffect(effect: ChangeAppLanguageEffect) {
        when (effect) {
            is ChangeAppLanguageEffect.Result -> finishWith(effect.value)
            is ChangeAppLanguageEffect.Animate -> deps.router.navigateBack(true)
        }
    }

    // Maps each UI event to a new View event of the same kind, with ItemSelected passing its item
    // through unchanged.
    fun onViewEvent(event: ChangeAppLanguageViewOutEvent) {
        dispatch(
            when (event) {
                is ChangeAppLanguageViewOutEvent.Close -> ChangeAppLanguageEvent.View.Close()
                is ChangeAppLanguageViewOutEvent.ItemSelected -> ChangeAppLanguageEvent.View.ItemSelected(event.item)
            }
        )
    }
}

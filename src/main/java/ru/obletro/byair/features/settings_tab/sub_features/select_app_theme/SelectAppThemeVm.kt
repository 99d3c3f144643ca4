/*
 * Maps theme-screen view events to store events and dispatches them. When the store reports
 * ThemeApplied, the vm closes the screen by navigating back.
 */
package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.domain.AppUiTheme
import unnamed.*

class SelectAppThemeVm(
    deps: AppDeps,
    stateBuilder: SelectAppThemeStateBuilder,
    store: SelectAppThemeStore
) :
    BaseTeaAppVm<SelectAppThemeState, SelectAppThemeEvent, SelectAppThemeEffect>(
        stateBuilder.build(AppUiTheme.System),
        deps,
        store
    ) {
    val eventMapper = SelectAppThemeEventMapper()

    fun onViewEvent(event: SelectAppThemeViewEvent) {
        dispatch(eventMapper.map(event))
    }

    override suspend fun handleEffect(effect: SelectAppThemeEffect) {
        when (effect) {
            is SelectAppThemeEffect.ThemeApplied -> {
                // The screen is left without animation as soon as the theme is applied.
                deps.router.navigateBack(
                    animated = false
                )
            }
        }
    }
}

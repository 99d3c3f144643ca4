/*
 * Backs the screen for choosing the app launcher icon. State starts with a toolbar title and no
 * icon items, and the init block fills the items by combining user info with stored settings,
 * rebuilding state on every emission. Item clicks hand the chosen item to applyAppIconBlock along
 * with the pro-icon check and alias update use cases, and pass back navigation as its close
 * callback. Dismiss only navigates back.
 */
package ru.obletro.byair.features.settings_tab.sub_features.app_icon

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_settings.use_case.UpdateAppLaunchIconAliasIdUseCase
import ru.obletro.i_user.use_case.CheckIsProIconUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.uikit.TextSource
import unnamed.AppToolbarConfig
import unnamed.ChangeAppIconState
import unnamed.ChangeAppIconStateBuilder
import unnamed.ChangeAppIconViewOutEvent
import unnamed.SettingsRoutes as McpIntegrationsFeatureDeps
import unnamed.applyAppIconBlock
import unnamed.navigateBack
import unnamed.updateStateBlock
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent
import unnamed.getOrDefault as nullableSuccessData

/**
 * Icon items stay empty until the first combined emission in init arrives.
 */
internal class ChangeAppIconVm(
    deps: VmDeps,
    private val stateBuilder: ChangeAppIconStateBuilder,
    private val updateIconAliasUseCase: UpdateAppLaunchIconAliasIdUseCase,
    private val userSettingsUseCase: GetUserSettingsUseCase,
    private val localUserInfoUseCase: GetLocalUserInfoUseCase,
    private val checkIsProIconUseCase: CheckIsProIconUseCase,
    private val featureDependencies: McpIntegrationsFeatureDeps,
) : BaseAppVm<ChangeAppIconState, ViewModelEvent>(
    initialState = ChangeAppIconState(
        toolbarConfig = AppToolbarConfig(
            title = TextSource.ResourceIdSource(2131953284)
        ),
        iconItems = emptyList()
    ),
    deps = deps
) {

    init {
        launch {
            // combine waits until both flows have emitted once, then pairs their latest values on
            // each later emission. A missing success result or a null flag counts as not
            // subscribed, since == true turns null into false.
            localUserInfoUseCase().combine(userSettingsUseCase()) { userInfo, settings ->
                val isSubscriber = userInfo.nullableSuccessData(null)?.isSubscriber == true
                // falls back to the default alias when no icon alias is stored
                isSubscriber to (settings.nullableSuccessData(null)?.appIcon
                    .nullIfEmpty() ?: this@ChangeAppIconVm.deps.resources.getString(
                    2131951740, *emptyArray<Any>()
                ))
            }.collect { (isSubscriber, appIcon) ->
                updateState {
                    // Each emission passes the current alias and subscription flag to
                    // updateStateBlock, which builds the state through stateBuilder.
                    updateStateBlock(
                        stateBuilder = stateBuilder,
                        appIconId = appIcon,
                        isSubscriber = isSubscriber
                    )
                }
            }
        }
    }

    fun onViewEvent(event: ChangeAppIconViewOutEvent) {
        when (event) {
            is ChangeAppIconViewOutEvent.ItemClicked -> {
                // Clicking the already selected icon is ignored, so no use case runs and the
                // screen stays open.
                if (event.item.isSelected) return
                launch {
                    applyAppIconBlock(
                        item = event.item,
                        checkIsProIconUseCase = checkIsProIconUseCase,
                        updateIconAliasUseCase = updateIconAliasUseCase,
                        featureDependencies = featureDependencies,
                        closeCallback = { this@ChangeAppIconVm.deps.router.navigateBack(true) }
                    )
                }
            }

            is ChangeAppIconViewOutEvent.Dismiss -> {
                // Navigation runs in a coroutine like the click path and passes the same true flag
                // to navigateBack.
                launch {
                    // Dismissing leaves the screen and does not change the icon.
                    deps.router.navigateBack(true)
                }
            }
        }
    }
}

package ru.obletro.byair.features.main_tabs

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.R
import ru.obletro.domain.user.UserAlertsInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import ru.obletro.i_user.use_case.GetUserAlertsUseCase
import ru.obletro.uikit.TextSource
import unnamed.BottomBarState
import unnamed.BottomBarTab
import unnamed.TabIcon
import unnamed.MainTab
import unnamed.MainTabsFeatureDependencies
import unnamed.MainTabsOpenedListener
import unnamed.MainTabsState
import unnamed.RequestResult
import unnamed.ScopeStateHolder
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent
import unnamed.dataOrDefault

@StabilityInferred(parameters = 0)
class MainTabsVm(
    deps: VmDeps,
    private val savedStateHandle: SavedStateHandle,
    private val scopeId: String,
    private val holder: ScopeStateHolder,
    private val mainTabsOpenedListener: MainTabsOpenedListener,
    private val featureDependencies: MainTabsFeatureDependencies,
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val getUserAlertsUseCase: GetUserAlertsUseCase
) : BaseAppVm<MainTabsState, ViewModelEvent>(
    initialState = MainTabsState(),
    deps = deps
) {
    private var avatarUrl: String? = null
    private var tabCounter: Int = 0
    private var currentTab: MainTab = MainTab.Flights

    init {
        launch {
            currentTab = savedStateHandle.get<String?>(KEY_CURRENT_TAB)?.let {
                // valueOf throws if the stored name matches no MainTab constant.
                MainTab.valueOf(it)
            } ?: MainTab.Flights
            val recreated = savedStateHandle.get<Boolean>(FLAG_WAS_CREATED_BEFORE) ?: false
            // The opened-tab action runs only on the first creation, not after state restoration
            if (!recreated) {
                savedStateHandle[FLAG_WAS_CREATED_BEFORE] = true
                launchSafe(MainTabsOpenedAction(currentTab, this@MainTabsVm))
            }
            refresh()
            // collect suspends for as long as the flow runs, so the alerts collection needs its
            // own coroutine below.
            getLocalUserInfoUseCase.invoke().collect(UserInfoCollector())
        }
        launch {
            getUserAlertsUseCase.invoke().collect(AlertsCollector())
        }
        launch {
            // Runs once, one second after start-up, separately from the state loading above.
            delay(1000)
            featureDependencies.onDelayedStart()
        }
        featureDependencies.onCreate()
    }

    // A tab of the bottom bar was clicked: it becomes the current tab, kept across process death,
    // its route shows and the tab screens hear that it was opened.
    fun onItemSelected(tab: MainTab) {
        launch {
            currentTab = tab
            savedStateHandle[KEY_CURRENT_TAB] = tab.name
            MainTabsOpenedAction(tab, this@MainTabsVm).invoke()
            refresh()
        }
    }

    // The tab that the main tabs open with counts as opened, as a clicked one does: its route
    // shows on the main tabs' own stack (the scope's holder, which their content draws), and the
    // tab screens hear of it.
    private class MainTabsOpenedAction(private val tab: MainTab, private val vm: MainTabsVm) : suspend () -> Unit {
        override suspend fun invoke() {
            vm.featureDependencies.tabRoute(tab, vm.scopeId)?.let(vm.holder::show)
            vm.mainTabsOpenedListener.onTabOpened(tab)
        }
    }

    private suspend fun refresh() {
        // The reducer builds the state from this view model's fields, so every field change is
        // followed by a call here.
        updateState(MainTabsStateReducer(this))
    }

    private inner class UserInfoCollector : FlowCollector<RequestResult<UserInfo>> {
        override suspend fun emit(value: RequestResult<UserInfo>) {
            // Uses plain let, not ?.let, so a result without data also runs this block: it clears
            // the avatar to null and rebuilds the state.
            value.dataOrDefault(null)?.avatarUrl.let {
                avatarUrl = it
                refresh()
            }
        }
    }

    private inner class AlertsCollector : FlowCollector<RequestResult<UserAlertsInfo>> {
        override suspend fun emit(value: RequestResult<UserAlertsInfo>) {
            // Missing alert data resets the counter to 0 rather than keeping the last value.
            tabCounter = value.dataOrDefault(null)?.tabCounter ?: 0
            refresh()
        }
    }

    // Builds the bottom bar from the current tab, the profile's avatar and its alerts counter: the
    // profile tab shows the avatar and is the only one that carries the counter.
    private class MainTabsStateReducer(private val vm: MainTabsVm) : (MainTabsState) -> MainTabsState {
        override fun invoke(state: MainTabsState): MainTabsState = state.copy(
            tabs = BottomBarState(
                listOf(
                    tab(TabIcon.ResourceIcon(R.drawable.ic_svg_bottom_tab_2), R.string.common_my_flights, MainTab.Flights, 0),
                    tab(TabIcon.ResourceIcon(R.drawable.ic_svg_people_filled), R.string.common_friends, MainTab.FriendsFlights, 0),
                    tab(TabIcon.ResourceIcon(R.drawable.ic_svg_bottom_tab_1), R.string.common_airports_title, MainTab.Airports, 0),
                    tab(TabIcon.UrlIcon(vm.avatarUrl), R.string.common_profile, MainTab.Settings, vm.tabCounter),
                ),
            ),
        )

        private fun tab(icon: TabIcon, title: Int, tab: MainTab, badgeCount: Int) =
            BottomBarTab(icon, TextSource.ResourceIdSource(title), tab, tab == vm.currentTab, badgeCount)
    }

    private companion object {
        private const val KEY_CURRENT_TAB = "KeyCurrentTab"
        private const val FLAG_WAS_CREATED_BEFORE = "FlagWasCreatedBefore"
    }
}

/*
 * Implements a two-argument function whose body is chosen by caseIndex and whose inputs are the
 * four untyped stored values, cast back in each case. Case 0 builds the launcher root. It resolves
 * a scheduler provider, restores a navigator and assembles the screen-entry factory. It then hosts
 * navigation, points the activity at the navigator, replays pending extras on older platforms and
 * wraps the launcher screen in the app theme. Cases 1 to 3 and the fallback each forward their
 * four values to one composable: an action button, a detail row, a section or a picker. In every
 * case p1 is the composer-like object and p2 is an Int.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.obletro.byair.features.launcher.LauncherActivity

/**
 * The four values are kept untyped so that one class can serve every case. Each branch of invoke
 * casts them back, so the constructor arguments must match the types the chosen caseIndex expects,
 * or the cast throws ClassCastException.
 */
class LauncherContent2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    // Not used; only caseIndex selects the content.
    flags: Int,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the case-0 launcher content. It stores the activity, the state factory, the saved
     * bundle and the navigation state in the first four slots, with flags and caseIndex both 0.
     */
    constructor(
        activity: LauncherActivity,
        getter: LauncherStateFactory,
        savedInstanceState: Bundle?,
        navigationState: NavigationState)
        : this(
        activity,
        getter,
        savedInstanceState,
        navigationState,
        0,
        0
    )

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val activity = first as LauncherActivity
            val getter = second as LauncherStateFactory
            val savedInstanceState = third as Bundle?
            val navigationState = fourth as NavigationState

            @Suppress("NAME_SHADOWING") var p1 = p1 as xr3
            @Suppress("NAME_SHADOWING") var p2 = p2 as Int

            // p1 also serves as the composer, and it is passed unchanged to every nested
            // composable call below.
            val composer = p1 as n09
            // W decides from the low bits of p2 whether this pass runs. When it returns false, the
            // else branch calls composer.Z() and nothing below is evaluated.
            if (composer.W(1 and p2, (p2 and 3) != 2)) {
                val koinScope = hua.a(p1)
                val scopeChanged = composer.g(null) or composer.g(koinScope)
                // Each remembered value below follows one pattern. T() returns the next stored
                // slot, the value is rebuilt when a listed key changed or the slot still holds the
                // vr3.a marker, and r0 stores the rebuilt value. Because T() takes no key, slots
                // are matched by call order, so inserting, removing or reordering these blocks
                // changes which stored value each one reads back.
                var rememberedProvider = composer.T()
                val empty = vr3.a
                if (scopeChanged || rememberedProvider === empty) {
                    // The provider is looked up in the scope only on first use or when the scope
                    // changes, so the same SchedulerProvider instance is reused across passes.
                    rememberedProvider = koinScope.c(SchedulerProvider::class, null, null)
                    composer.r0(rememberedProvider)
                }
                val schedulerProvider = rememberedProvider as SchedulerProvider

                // Both controllers come from l1b wrappers on the activity and are cast to their
                // concrete types. The back dispatcher also serves as the key for the navigator
                // below.
                val drawerController = (activity.drawerController as l1b).value as DrawerController
                val owner = activity.onBackPressedDispatcher
                val backNavigation = (activity.backNavigation as l1b).value as BackNavigation

                val providerChanged = composer.i(schedulerProvider)
                var rememberedSchedulerAction = composer.T()
                if (providerChanged || rememberedSchedulerAction === empty) {
                    rememberedSchedulerAction = ActionLambdas(schedulerProvider, 13)
                    composer.r0(rememberedSchedulerAction)
                }
                val schedulerAction = rememberedSchedulerAction as Function0<*>

                val ownerChanged = composer.g(owner)
                var rememberedBackAction = composer.T()
                if (ownerChanged || rememberedBackAction === empty) {
                    // This action is keyed only on the dispatcher and not on backNavigation, so a
                    // new backNavigation paired with the same dispatcher keeps the earlier action.
                    rememberedBackAction = ActionLambdas(backNavigation, 19)
                    composer.r0(rememberedBackAction)
                }
                val backAction = rememberedBackAction as Function0<*>

                val saverChanged = composer.g(backAction) or composer.g(backNavigation)
                var rememberedSaver = composer.T()
                if (saverChanged || rememberedSaver === empty) {
                    // The saver pairs SaverLambdas(18) with a restore lambda that captures
                    // backAction and backNavigation, so the saver is rebuilt whenever either of
                    // those changes.
                    val save = SaverLambdas(18)
                    val restore = BoundLambdas(19, backAction, backNavigation)
                    val navigatorSaver = wnf(save, restore)
                    composer.r0(navigatorSaver)
                    rememberedSaver = navigatorSaver
                }
                val navigatorSaver = rememberedSaver as vnf
                // wh4.A0 gets the dispatcher as its only key, along with the saver and backAction,
                // and its result is cast to LauncherNavigator. The same call shape, keyed on Unit,
                // produces launcherSavedState below.
                val navigator = wh4.A0(arrayOf<Any?>(owner), navigatorSaver, backAction, p1, 0) as LauncherNavigator

                // Context, lifecycle, store, saved-state owner and extras are read from
                // composition locals. A change in any of them, in the navigator or in the
                // scheduler action rebuilds the entry factory, so the factory holds the current
                // collaborators.
                val localContext = composer.k(uib.a) as dr3
                val localLifecycle = composer.k(ejb.a) as l05
                val localStore = composer.k(yib.a) as vz4
                val savedStateRegistryOwner = composer.k(LocalSavedStateRegistryOwner) as SavedStateRegistryOwner
                val localExtras = composer.k(djb.a) as vmf
                val entriesChanged = composer.i(localContext) or composer.i(localStore) or composer.i(localLifecycle) or
                    composer.i(savedStateRegistryOwner) or composer.i(navigator) or composer.i(localExtras) or
                    composer.g(schedulerAction)
                var rememberedEntryFactory = composer.T()
                if (entriesChanged || rememberedEntryFactory === empty) {
                    rememberedEntryFactory = ScreenEntryFactory(
                        localContext,
                        localStore,
                        localLifecycle,
                        savedStateRegistryOwner,
                        navigator,
                        localExtras,
                        schedulerAction
                    )
                    composer.r0(rememberedEntryFactory)
                }
                // NavigationHost receives the factory as a plain Function1. It runs before
                // activity.navigator is assigned, so during this call the activity still holds
                // whatever was assigned on an earlier pass.
                NavigationComposables.NavigationHost(
                    drawerController,
                    navigator,
                    owner,
                    rememberedEntryFactory as Function1<*, *>,
                    p1,
                    0
                )
                // This is reassigned on every pass that runs, so the activity refers to the
                // navigator returned in this pass.
                activity.navigator = navigator

                val navigatorChanged = composer.i(navigator) or composer.i(activity)
                var rememberedNavigationHandler = composer.T()
                if (navigatorChanged || rememberedNavigationHandler === empty) {
                    // The navigation handler is keyed on both the navigator and the activity,
                    // while the activity handler below is keyed on the activity alone.
                    rememberedNavigationHandler = BoundLambdas(11, navigator, activity)
                    composer.r0(rememberedNavigationHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val handleNavigationExtras = rememberedNavigationHandler as (Bundle) -> Any?

                val activityChanged = composer.i(activity)
                var rememberedActivityHandler = composer.T()
                if (activityChanged || rememberedActivityHandler === empty) {
                    rememberedActivityHandler = ReceiverLambdas(activity, 12)
                    composer.r0(rememberedActivityHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val handleActivityExtras = rememberedActivityHandler as (Bundle) -> Any?

                if (Build.VERSION.SDK_INT < 33) {
                    val navigationExtras = PendingExtras.navigationExtras
                    if (navigationExtras != null) {
                        handleNavigationExtras(navigationExtras)
                    }
                    val activityExtras = PendingExtras.activityExtras
                    if (activityExtras != null) {
                        handleActivityExtras(activityExtras)
                    }
                }

                // The key here is Unit, so unlike the navigator's key it never changes between
                // passes. getter is passed both to the restore lambda and to wh4.A0.
                val save = StateSaverLambdas(3)
                val restore = ReceiverLambdas(getter, 13)
                val launcherSavedState = wh4.A0(arrayOf<Any?>(Unit), wnf(save, restore), getter, p1, 0) as LauncherSavedState
                // The view model's uiState is read through fe4.n with the composer, and the value
                // obtained is cast to LauncherUiState for the screen content.
                val uiState = fe4.n(((activity.viewModel as l1b).value as LauncherViewModel).uiState, p1).value as LauncherUiState
                // The theme content is built by bdk.u from a fixed integer key and a
                // LauncherScreenContent that holds the navigator, activity, saved bundle,
                // navigation state and UI state. 48 is passed as the last argument.
                AppThemeComposables.AppTheme(
                    yzc.C(p1),
                    bdk.u(
                        -1619244877,
                        LauncherScreenContent(navigator, activity, savedInstanceState, navigationState, uiState),
                        p1
                    ),
                    p1,
                    48
                )
            } else {
                composer.Z()
            }
            Unit
        }

        1 -> {
            // This case and the ones after it only cast their four slots and forward them with p1
            // to one composable, passing a fixed de4.O value as the last argument.
            val viewSelectionTypeSize = first as () -> Unit
            val viewSelectionConfirmSize = second as wdc
            val viewSelectionHeight = third as ActionButtonStyle
            val viewSelectionConfirmHeight = fourth as ActionButtonColors

            @Suppress("NAME_SHADOWING") var p1 = p1 as xr3
            @Suppress("NAME_SHADOWING") var p2 = p2 as Int

            ActionButtonComposables.ActionButton(viewSelectionTypeSize, viewSelectionConfirmSize, viewSelectionHeight, viewSelectionConfirmHeight, p1, de4.O(1))
            Unit
        }

        2 -> {
            val icon = first as DetailIcon
            val viewSelectionDetailSize = second as String
            val viewSelectionDetail = third as DetailEntry.Content
            val viewSelectionDetailHeight = fourth as wdc

            @Suppress("NAME_SHADOWING") var p1 = p1 as xr3
            @Suppress("NAME_SHADOWING") var p2 = p2 as Int

            DetailRowComposables.DetailRow(icon, viewSelectionDetailSize, viewSelectionDetail, viewSelectionDetailHeight, p1, de4.O(3073))
            Unit
        }

        3 -> {
            val pdLeft = first as SectionState
            val onClear = second as (Any) -> Unit
            val baselineStart = third as SectionStyle
            val stateDiscardBtnStart = fourth as wdc

            @Suppress("NAME_SHADOWING") var p1 = p1 as xr3
            @Suppress("NAME_SHADOWING") var p2 = p2 as Int

            NavigationComposables.Section(pdLeft, onClear, baselineStart, stateDiscardBtnStart, p1, de4.O(3073))
            Unit
        }

        else -> {
            // This branch is reached for any caseIndex other than 0 to 3, including negative
            // values, so any unexpected index casts its slots as picker arguments.
            val roundedCornerShape = first as PickerShape
            val onSelectDirectoryEvent = second as (Any) -> Unit
            val disabledContentStart = third as PickerStyle
            val stateFullscreenBtnStart = fourth as wdc

            @Suppress("NAME_SHADOWING") var p1 = p1 as xr3
            @Suppress("NAME_SHADOWING") var p2 = p2 as Int

            PickerComposables.Picker(roundedCornerShape, onSelectDirectoryEvent, disabledContentStart, stateFullscreenBtnStart, p1, de4.O(3073))
            Unit
        }
    }
}

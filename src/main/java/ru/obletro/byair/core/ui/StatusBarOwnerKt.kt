/*
 * Composables that set the activity's status bar (and sometimes navigation bar) appearance for a
 * screen, and restore a theme-based edge-to-edge style when the screen leaves the composition. The
 * phone variants return early on tablets, or when the current activity is not a ComponentActivity.
 * Each phone variant remembers a unique token. StatusBarColor writes its token into the shared
 * ValueHolder from LocalStatusBarHolder, and the flow-driven variants hand theirs to the objects
 * they launch. On dispose, a variant restores the style only while the holder still contains its
 * own token, so a screen that took over the bar later is not overwritten. The tablet variant skips
 * the holder; it re-styles on each theme change and forces a redraw on resume.
 */
package ru.obletro.byair.core.ui

import android.content.res.Configuration
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.core_ui_adaptive.AdaptiveSizes
import unnamed.LocalAdaptiveSizes
import unnamed.UiStateUpdate
import unnamed.ValueHolder

/**
 * Because the local is static, providing a different holder recomposes the whole provided subtree
 * instead of tracking individual reads.
 */
val LocalStatusBarHolder: ProvidableCompositionLocal<ValueHolder> = staticCompositionLocalOf { ValueHolder() }

/**
 * Switches the status-bar icon style according to [stateFlow] and [isLight].
 * Does nothing on tablets.
 */
@Composable
fun AdaptiveStatusBarIconsEffect(isLight: Boolean, stateFlow: Flow<UiStateUpdate>) {
    val sizes = LocalAdaptiveSizes.current
    // Returning here skips every effect, so on tablets this composable neither changes nor
    // restores the bars.
    if (sizes.deviceType == AdaptiveSizes.DeviceType.Tablet) return
    // enableEdgeToEdge is an extension on ComponentActivity, so a missing activity or another kind
    // of activity also leaves the bars untouched.
    val activity = LocalActivity.current as? ComponentActivity ?: return
    val darkTheme = isSystemInDarkTheme()
    val transparent = Color.Transparent.toArgb()
    // Remembered so the same object identity survives recompositions; the dispose check compares
    // it with !== against the holder's value.
    val selfToken = remember { Any() }
    // Passed on as State because the first effect is not keyed on isLight, so its block gets a
    // reference that reflects later values.
    val isLightState = rememberUpdatedState(isLight)
    // The Unit-keyed dispose lambda below is captured once, so a plain darkTheme there would keep
    // the first composition's value.
    val darkThemeState = rememberUpdatedState(darkTheme)
    // True while the latest update from the flow is a loading error.
    val needsReapply = remember { mutableStateOf(false) }
    val loadingHolder = LocalStatusBarHolder.current

    // The collector object is the effect's block. It restarts only when darkTheme or stateFlow
    // changes, and collectors built by recompositions with the same keys are not run.
    LaunchedEffect(
        darkTheme,
        stateFlow,
        StatusBarStyleCollector(
            darkTheme,
            transparent,
            stateFlow,
            needsReapply,
            isLightState,
            loadingHolder,
            selfToken,
            activity
        )
    )

    // Restarts whenever isLight or darkTheme changes, and shares needsReapply with the collector
    // above.
    LaunchedEffect(
        isLight,
        darkTheme,
        EdgeToEdgeEnabler(
            needsReapply,
            darkTheme,
            transparent,
            isLight,
            loadingHolder,
            selfToken,
            activity
        )
    )

    // Keyed on Unit, so this dispose runs only when the composable leaves the composition, not on
    // theme changes.
    DisposableEffect(Unit) {
        onDispose {
            // Restore the theme-based style only if this effect applied the last one.
            if (loadingHolder.value !== selfToken) return@onDispose
            val style = if (darkThemeState.value) {
                SystemBarStyle.auto(transparent, transparent)
            } else {
                SystemBarStyle.auto(
                    transparent,
                    transparent,
                    detectDarkMode = { resources ->
                        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                            Configuration.UI_MODE_NIGHT_YES
                    }
                )
            }
            // Both bars receive the same transparent auto style, so their icon colors follow the
            // current night mode.
            activity.enableEdgeToEdge(statusBarStyle = style, navigationBarStyle = style)
        }
    }
}

/**
 * Applies light status-bar icons driven by a [Flow] of [UiStateUpdate].
 * Does nothing on tablets.
 */
@Composable
fun LightStatusBarIconsEffect(stateFlow: Flow<UiStateUpdate>) {
    val sizes = LocalAdaptiveSizes.current
    if (sizes.deviceType == AdaptiveSizes.DeviceType.Tablet) return
    val activity = LocalActivity.current as? ComponentActivity ?: return
    val darkTheme = isSystemInDarkTheme()
    val transparent = Color.Transparent.toArgb()
    val selfToken = remember { Any() }
    val darkThemeState = rememberUpdatedState(darkTheme)
    val loadingHolder = LocalStatusBarHolder.current

    // Unlike the adaptive variant, there is no isLight input and no second effect; only theme or
    // flow changes restart the collector.
    LaunchedEffect(
        darkTheme,
        stateFlow,
        StatusBarFlowCollector(darkTheme, transparent, stateFlow, loadingHolder, selfToken, activity)
    )

    DisposableEffect(Unit) {
        onDispose {
            if (loadingHolder.value !== selfToken) return@onDispose
            val style = if (darkThemeState.value) {
                SystemBarStyle.auto(transparent, transparent)
            } else {
                SystemBarStyle.auto(
                    transparent,
                    transparent,
                    detectDarkMode = { resources ->
                        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                            Configuration.UI_MODE_NIGHT_YES
                    }
                )
            }
            // Only the status bar style is given, so the navigation bar gets enableEdgeToEdge's
            // default style.
            activity.enableEdgeToEdge(statusBarStyle = style)
        }
    }
}

/**
 * Applies light status-bar icons while the system theme is light and
 * invalidates the decor view on every resume.
 */
@Composable
fun LightStatusBarTabletEffect() {
    val activity = LocalActivity.current as? ComponentActivity ?: return
    val darkTheme = isSystemInDarkTheme()
    val transparent = Color.Transparent.toArgb()
    val darkThemeState = rememberUpdatedState(darkTheme)

    val lifecycleOwner = LocalLifecycleOwner.current
    // A theme switch disposes the previous setup and runs this block again with the new darkTheme.
    DisposableEffect(lifecycleOwner, darkTheme) {
        val window = activity.window
        // Lets content draw behind the system bars, which the transparent status bar color depends
        // on.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        fun applyLightIcons() {
            if (!darkTheme) {
                // isStatusBarContrastEnforced exists from API 29. Clearing it stops the system
                // from adding a contrast scrim over the transparent bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && activity.window.isStatusBarContrastEnforced
                ) {
                    activity.window.isStatusBarContrastEnforced = false
                }
                @Suppress("DEPRECATION")
                window.statusBarColor = transparent
                // A value of true marks the status bar as light, so the system draws dark icons on
                // it.
                WindowCompat.getInsetsController(window, window.decorView)
                    .isAppearanceLightStatusBars = true
            } else {
                // In dark theme, reapply the dark style so any lingering
                // isAppearanceLightStatusBars flag from a prior screen is reset.
                activity.enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.auto(
                        transparent,
                        transparent,
                        detectDarkMode = { resources ->
                            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                                Configuration.UI_MODE_NIGHT_YES
                        },
                    ),
                )
            }
        }

        // Applied once per setup; later resumes only redraw and do not call this again.
        applyLightIcons()

        // Redraw the decor view on every resume.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                window.decorView.apply {
                    // Posted to the next animation frame, so the layout request and invalidation
                    // run after the resume has been handled.
                    postOnAnimation {
                        requestLayout()
                        invalidate()
                    }
                }
            }
        }
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
            // The value comes from the latest composition. When the theme flips from light to
            // dark, this old effect's dispose already sees true and applies the auto style before
            // the new setup runs.
            if (darkThemeState.value) {
                activity.enableEdgeToEdge(
                    statusBarStyle = SystemBarStyle.auto(
                        transparent,
                        transparent,
                    ),
                )
            }
        }
    }
}

/**
 * Sets the status bar color to [color], choosing the icon style from
 * [isDark], and restores the theme-based style when the composable leaves
 * the composition. Does nothing on tablets.
 */
@Composable
fun StatusBarColor(color: Color, isDark: @Composable () -> Boolean = { isSystemInDarkTheme() }) {
    val sizes = LocalAdaptiveSizes.current
    if (sizes.deviceType == AdaptiveSizes.DeviceType.Tablet) return
    val activity = LocalActivity.current as? ComponentActivity ?: return
    // Called during composition, so a caller's lambda may read composition locals or state.
    val isDarkTheme = isDark()
    val transparentColor = Color.Transparent.toArgb()
    val selfToken = remember { Any() }
    // Updated state so the dispose callback reads the latest theme value.
    val darkThemeState = rememberUpdatedState(isSystemInDarkTheme())
    val loadingHolder = LocalStatusBarHolder.current

    // Keyed only on isDarkTheme, so a new color alone does not rerun this block; the bar keeps the
    // earlier color until the theme result changes.
    DisposableEffect(isDarkTheme) {
        // Claims ownership before styling, so the restore below runs unless another screen writes
        // its token afterwards.
        loadingHolder.value = selfToken
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Contrast enforcement is cleared only for light themes; in dark themes it is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            activity.window.isStatusBarContrastEnforced &&
            !isDarkTheme
        ) {
            activity.window.isStatusBarContrastEnforced =
                false // turn off contrast enforcement
        }
        @Suppress("DEPRECATION")
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = !isDarkTheme

        // Nothing is undone per key; the Unit-keyed effect below handles restoring.
        onDispose { }
    }

    DisposableEffect(Unit) {
        onDispose {
            // The restore follows isSystemInDarkTheme rather than isDark, so it matches the system
            // theme even when the caller overrode the theme.
            if (loadingHolder.value !== selfToken) return@onDispose
            val style = if (darkThemeState.value) {
                SystemBarStyle.auto(transparentColor, transparentColor)
            } else {
                SystemBarStyle.auto(
                    transparentColor,
                    transparentColor,
                    detectDarkMode = { resources ->
                        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                            Configuration.UI_MODE_NIGHT_YES
                    }
                )
            }
            activity.enableEdgeToEdge(
                statusBarStyle = style,
                navigationBarStyle = style,
            )
        }
    }
}

/*
 * Holds a composable lambda, created once, that draws CutoutAwareTopBar inside an
 * animated-visibility scope.
 */
package ru.obletro.byair.features.launcher

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLauncherActivity {
    @JvmField
    val topBarLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        CutoutAwareTopBar()
    }
}

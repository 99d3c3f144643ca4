package ru.obletro.byair.features.launcher

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a single shared instance of the top bar lambda, so every composition reuses it instead of
 * allocating a new one.
 */
internal object ComposableSingletonsLauncherActivity {
    @JvmField
    val topBarLambda: ComposableLambda =
        composableLambdaInstance(
            1339766161,
            false,
            @Composable fun AnimatedVisibilityScope.() {
                CutoutAwareTopBar()
            },
        )
}

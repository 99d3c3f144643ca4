package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object StyleCache {
    /** Shared policy for the default state holder and value. */
    val DefaultStyle = BoxMeasurePolicy(StateHolders.Default, ConstraintsB.Center)

    /** Returns the shared policy for the defaults, else a remembered new one for the given pair. */
    @Composable
    fun rememberStyle(
        stateHolder: StateHolderB,
        animatedValue: AnimatedValueB
    ) = if (stateHolder == StateHolders.Default && animatedValue == ConstraintsB.Center) {
        // The shared instance skips remember for the common default pair.
        DefaultStyle
    } else {
        remember(stateHolder, animatedValue) { BoxMeasurePolicy(stateHolder, animatedValue) }
    }
}

/*
 * Tells a screen tied to a specific content type apart from the default screen.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

sealed interface ScreenType {

    @StabilityInferred(parameters = 1)
    class Typed(val type: ScreenState.Content.Type) : ScreenType

    @StabilityInferred(parameters = 1)
    class Default : ScreenType
}

package unnamed

import androidx.compose.runtime.Stable

/**
 * The medium widget's footer: the departure part above the arrival part, as
 * MediumWidgetFooterContent draws them.
 */
@Stable
data class MediumWidgetFooterState(
    val from: WidgetFooterState,
    val to: WidgetFooterState,
)

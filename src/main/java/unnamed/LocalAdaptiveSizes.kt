package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import ru.obletro.byair.core_ui_adaptive.AdaptiveSizes
import ru.obletro.byair.core_ui_adaptive.WindowSize

/** The window's adaptive sizes; a phone that content fills unless the host provides others. */
val LocalAdaptiveSizes = staticCompositionLocalOf {
    AdaptiveSizes(WindowSize.Fallback, Dp.Infinity, AdaptiveSizes.DeviceType.Phone)
}

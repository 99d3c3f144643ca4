package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object NavigationLocals {
    /** The app's navigator, provided by the launcher's content. */
    @JvmField
    val LocalNavigationController: ProvidableCompositionLocal<NavigationController> =
        staticCompositionLocalOf { error("No NavigationController provided") }
}

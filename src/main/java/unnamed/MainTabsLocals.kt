package unnamed

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.staticCompositionLocalOf

/** The saveable state holder that the routes of a navigator keep their screens' state in; none outside one. */
val LocalSaveableStateHolder = staticCompositionLocalOf<SaveableStateHolder?> { null }

/** The main tabs' bottom bar slot, for the tab screen shown above the bar; none outside the main tabs. */
val LocalRouteProvider = staticCompositionLocalOf<BottomBarSlot?> { null }

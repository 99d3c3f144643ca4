/*
 * Compose disposable-effect body that enables edge-to-edge drawing on the activity. It styles both
 * the status bar and the navigation bar from one color, with isDark choosing dark or light styles.
 * It returns a NoOpEffectResult.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import ru.obletro.byair.core.ui.NoOpEffectResult

class EdgeToEdgeStatusBarEffect(
    val isDark: Boolean,
    val activity: ComponentActivity,
    val color: Color,
) : (DisposableEffectScope) -> Any {
    override operator fun invoke(scope: DisposableEffectScope): Any {
        // A dark style takes a single scrim color. A light style takes both a scrim and a dark
        // scrim, and here both get the same color.
        if (isDark) {
            activity.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.dark(
                    color.toArgb()
                ),
                navigationBarStyle = SystemBarStyle.dark(
                    color.toArgb()
                ),
            )
        } else {
            activity.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.light(
                    color.toArgb(), color.toArgb()
                ),
                navigationBarStyle = SystemBarStyle.light(
                    color.toArgb(), color.toArgb()
                ),
            )
        }
        return NoOpEffectResult()
    }
}

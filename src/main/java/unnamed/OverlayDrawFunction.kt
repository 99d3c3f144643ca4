/*
 * Kind 0 only checks that its argument is a ResourcesManager and returns a constant string; other
 * kinds draw the content, then a rect with 40% alpha over it.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class OverlayDrawFunction(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                p1 as ResourcesManager
                ""
            }

            else -> {
                with(p1 as ContentDrawScope) {
                    drawContent()
                    drawRect(AppColors.overlayColor.copy(alpha = 0.4f))
                }
                Unit
            }
        }
    }
}

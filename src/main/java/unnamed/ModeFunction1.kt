/*
 * Lets one function object stand for two lambdas, chosen by mode. Mode 0 forwards the input to
 * AnimationSearch.a; any other mode masks drawn content with a Brush.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.tooling.animation.AnimationSearch

class ModeFunction1(private val target: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> AnimationSearch.a(target as AnimationSearch, input)
            else -> {
                val brush = target as Brush
                val scope = input as ContentDrawScope
                scope.drawContent()
                // DstIn keeps the content only where the brush is opaque.
                scope.drawRect(brush = brush, blendMode = BlendMode.DstIn)
            }
        }
    }
}

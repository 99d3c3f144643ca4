package unnamed

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The index picks how p1 is cast; a wrong argument type throws ClassCastException.
 */
class UiLambda(private val index: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (index) {
      0 -> {
        val scope = p1 as CacheDrawScope
        val color = AppColors.surface
        // Gradient is built once per cache pass, spanning the full height
        val brush = Brush.verticalGradient(
          0.0f to color.copy(alpha = 0.1f),
          0.3f to color.copy(alpha = 1.0f),
          0.5f to color.copy(alpha = 1.0f),
          0.8f to color.copy(alpha = 1.0f),
          1.0f to color.copy(alpha = 0.1f),
          startY = 0.0f,
          endY = scope.size.height
        )
        // The gradient masks the content: stops at 0.3, 0.5 and 0.8 are opaque and both
        // ends are 0.1 alpha, so only the top and bottom edges of the content fade out.
        scope.onDrawWithContent {
          drawContent()
          drawRect(brush = brush, blendMode = BlendMode.DstIn)
        }
      }
      1 -> {
        // Registers the given module with the lambda built for index 2.
        ScopeRegistry.registerScope(p1 as Module, ScopeLambda(2))
        Unit
      }
      2 -> PullToRefreshStateImpl.b(p1 as Float)
      else -> {
        (p1 as GraphicsLayerScope).alpha = 0.8f
        Unit
      }
    }
  }
}

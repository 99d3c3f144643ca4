/*
 * A single function object whose behaviour is chosen by id, and each branch casts the captured
 * target and the argument to the types it expects. Id 0 draws the content of a ContentDrawScope.
 * Id 1 sets a boolean state to false when it is given a successful image painter state. Id 2 and
 * every other id pass their values on to Material 3 slider and wide navigation rail functions.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderRange
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import coil.compose.AsyncImagePainter

class ComposeStateLambda(val target: Any?, val id: Int) : (Any?) -> Any? {
   override fun invoke(o: Any?): Any? {
       return when (id) {
           0 -> {
               val scope = target as ContentDrawScope
               // The argument is only cast and never used, so an argument of the wrong type throws
               // before anything is drawn.
               o as DrawScope
               scope.drawContent()
               Unit
           }
           1 -> {
               val state = target as MutableState<Boolean>
               o as AsyncImagePainter.State.Success
               state.setValue(false)
               Unit
           }
           2 -> SliderKt.j(target as Function1<SliderRange, Unit>, o as SliderRange)
           else -> WideNavigationRailStateImpl.Companion.b(target as AnimationSpec<Float>, o as WideNavigationRailValue)
       }
   }
}

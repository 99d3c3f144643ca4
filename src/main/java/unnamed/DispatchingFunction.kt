/*
 * Picks a behaviour by kind. 0 registers declarations on a KoinModule, 1 maps a list through
 * CarouselState.a, and any other kind takes a ZonedDateTime.
 */
package unnamed

import androidx.compose.material3.carousel.CarouselState
import java.time.ZonedDateTime

class DispatchingFunction(val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                // A p1 of another type makes this cast throw ClassCastException.
                p1 as KoinModule
                ModuleDeclarations.declare(p1, ModuleDeclarationFunction(0))
                return Unit
            }
            1 -> return CarouselState.a(p1 as List<*>)
            else -> { p1 as ZonedDateTime; return "" }
        }
    }
}

/*
 * The delegate's type depends on kind. For 0 it is a Throwable mapper handed to
 * ExceptionsConstructorKt.b, for 1 a FlightStatsEvent consumer, and for anything else a Placeable
 * passed with the placement scope to ClockFaceSizeModifier.a. A delegate or argument of the wrong
 * type throws ClassCastException.
 */
package unnamed

import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.ui.layout.Placeable
import kotlinx.coroutines.internal.ExceptionsConstructorKt

// One Function1 shared by several call sites; kind selects the behaviour
internal class TaggedFunction1(
    @JvmField val delegate: Any,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return ExceptionsConstructorKt.b(delegate as Function1<Throwable, Throwable?>, p1 as Throwable)
            1 -> {
                // The LoadResult is wrapped as FlightStatsEvent.Loaded, and the call returns Unit
                // rather than the delegate's result.
                val result = p1 as LoadResult<*>
                (delegate as Function1<FlightStatsEvent, Unit>)(FlightStatsEvent.Loaded(result))
                return Unit
            }
            else -> return ClockFaceSizeModifier.a(delegate as Placeable, p1 as Placeable.PlacementScope)
        }
    }
}

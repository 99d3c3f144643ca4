/*
 * Gives one Function1 several behaviours chosen by kind. Kind 0 ignores p1 and wraps the formatted
 * current-state time in DelayStatus.OnTime. Kind 1 passes first, second and p1 to
 * IndicatorLineNode.b. Any other kind adds the tip items to a lazy list. Each branch casts first,
 * second and p1 to the types it expects, so pairing a kind with the wrong arguments throws
 * ClassCastException only when invoke runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import ru.obletro.byair.features.airport_tips.user_tips.content.ItemByIndexFunction
import ru.obletro.byair.features.airport_tips.user_tips.content.ItemByIndexMapper
import ru.obletro.byair.features.airport_tips.user_tips.content.NullReturningLambda
import ru.obletro.byair.features.airport_tips.user_tips.content.UserAirportTipsItemContent
import ru.obletro.common_ui.DelayStatus
import ru.obletro.domain.flights.BaseAircraftDetailsInfo

// Several lambda bodies sharing one class; [kind] selects which one runs.
class ComposeLambdaAdapter(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any, Any?> {
    /**
     * The unchecked cast is the callback cast in the last branch. Its parameter type is erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            val formatter = first as DisplayFormatter
            val currentState = second as BaseAircraftDetailsInfo.CurrentState
            DelayStatus.OnTime(formatter.formatTime(currentState.time))
        }
        1 -> IndicatorLineNode.b(
            first as Path,
            second as IndicatorLineNode,
            p1 as ContentDrawScope,
        )
        else -> {
            // Every kind other than 0 and 1 lands here, not just 2.
            val data = first as Data2
            val onAction = second as (AirportTipItemAction) -> Unit
            val scope = p1 as LazyListScope
            val items = data.items
            val keySelector = ItemKeySelector(2)
            // Adds one entry per element of items. The key and content-type lambdas, and the item
            // content, all read from the same items list by index.
            scope.items(
                items.size,
                ItemByIndexMapper(keySelector, items),
                ItemByIndexFunction(NullReturningLambda, items),
                composableLambdaInstance(
                    -632812321,
                    true,
                    UserAirportTipsItemContent(
                        items,
                        onAction,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
            // Makes this branch return Unit rather than the result of items.
            Unit
        }
    }
}

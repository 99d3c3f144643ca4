/*
 * Packs an integer selector and two captured values into one Function1, so a single class serves
 * as two different callbacks. invoke casts the captured values according to kind and treats its
 * argument as either a traversal node or a lazy list scope. Each instance must be built with
 * values that match its kind, or the casts throw ClassCastException when it is called.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content.IndexedItemGetter
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content.UserFlightStatsFullAirlinesItemContent

// kind 0 runs a style node traversal step, any other kind fills the airlines list
class DispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                return StyleOuterNode.a(
                    first as Ref.ObjectRef<Any?>,
                    second as StyleOuterNode,
                    arg as TraversableNode
                )
            }

            else -> {
                val state = first as AirlinesStatsState
                // Only the cast to a function is checked, not its parameter or return types, and
                // the function is passed on unchanged to the item content.
                val airlineClick = second as Function1<*, *>

                val lazyScope = arg as LazyListScope

                val items = state.airlines

                // One item is added per airline. With a null key, items are keyed by position. The
                // content type getter and the item content both read the same list captured here.
                lazyScope.items(
                    count = items.size,

                    key = null,

                    contentType = IndexedItemGetter(items),

                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        UserFlightStatsFullAirlinesItemContent(
                            items,
                            airlineClick
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit

                )

                return Unit
            }

        }
    }

}

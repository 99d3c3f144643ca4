/*
 * One callable serves two unrelated lambdas, chosen by kind, and the meaning of primary and
 * secondary depends on that kind. With kind 0, they are two KSerializers passed with the
 * descriptor builder to PairSerializer.a. Otherwise, they are the search-flight content state and
 * an event handler that fill a lazy list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.PairSerializer
import ru.obletro.byair.features.search_flight_part.content.IndexedItemMapper
import ru.obletro.byair.features.search_flight_part.content.NullLambda
import ru.obletro.byair.features.search_flight_part.content.SearchFlightPartItemContent

/** Unified adapter: switches on [kind] — 0 = PairSerializer builder, any other = LazyListScope items. */
class SerializerOrLazyItems(
    val kind: Int,
    val primary: Any,
    val secondary: Any,
) : (Any) -> Any {
    /**
     * If kind does not match the runtime types of arg, primary or secondary, the cast throws
     * ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> invokePair(arg as ClassSerialDescriptorBuilder)
            else -> invokeLazy(arg as LazyListScope)
        }
    }

    private fun invokePair(it: ClassSerialDescriptorBuilder): Any {
        return PairSerializer.a(primary as KSerializer<*>, secondary as KSerializer<*>, it)
    }

    private fun invokeLazy(it: LazyListScope) {
        val state = primary as SearchFlightPartState.ContentState
        val handler = secondary as Function1<*, *>
        run {
            val items = state.items
            // Adds one entry per item with no key, so entries are identified by position, and
            // IndexedItemMapper fills the content-type slot. The composable lambda renders each
            // index through SearchFlightPartItemContent, using the same items and handler.
            it.items(
                items.size,
                null,
                IndexedItemMapper(NullLambda.instance, items),
                (composableLambdaInstance(
                    -632812321,
                    true,
                    SearchFlightPartItemContent(items, handler),
                ) as (@Composable LazyItemScope.(Int) -> Unit)),
            )
        }
    }
}

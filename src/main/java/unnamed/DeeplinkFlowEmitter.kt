/*
 * While suspended, emits to a collector the action that the owner's mapToAction builds from the
 * stored deeplink type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.notifications.DeeplinkType

public final class DeeplinkFlowEmitter(private val owner: DeeplinkCommandProcessor, private val type: DeeplinkType) {
    public suspend fun emit(collector: FlowCollector<Any?>): Unit {
        collector.emit(this.owner.mapToAction(this.type))
    }
}

/*
 * Turns an upstream flow of RequestResult values into a flow of UserInfo. Each collect starts a
 * new collection of the upstream, and every upstream value is passed through ResultUtils.unwrap,
 * with null as its second argument, before it is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.domain.user.UserInfo
import unnamed.RequestResult as Result2

class UserInfoFlow(
    val tokenHandlerDataStream: Flow<*>,
) : Flow<UserInfo> {

    override suspend fun collect(collector: FlowCollector<UserInfo>) {

        this.tokenHandlerDataStream.collect(FlowCollectorMapper(collector as FlowCollector<Any?>))
    }

    // Unwraps each upstream result before passing it on downstream
    class FlowCollectorMapper(
        val collector: FlowCollector<Any?>
    ) : FlowCollector<Any?> {

        override suspend fun emit(result: Any?): Unit {

            // A value that is not a RequestResult fails here with ClassCastException, which ends
            // the collection.
            val userInfo = ResultUtils.unwrap(result as Result2, null)

            val flowCollector = collector
            flowCollector.emit(userInfo)
        }

    }

}

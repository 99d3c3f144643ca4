/*
 * Base for command handlers that map a flow of commands with transformLatest. A new command
 * cancels the transformation still running for the previous one.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

abstract class LatestTransformHandler<BaseCommand : Any, Command : BaseCommand, Event>(
    commandClass: KClass<Command>,
) : BaseFlowUseCase<BaseCommand, Command, Event>(commandClass) {
    final override fun Flow<BaseCommand>.transform(): Flow<Event> = transformLatest {
        with(this@LatestTransformHandler) {
            transformCommand(it)
        }
    }
}

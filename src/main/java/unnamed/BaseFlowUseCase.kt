package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

/**
 * Handles the commands of one class out of a store's command flow, turning each into a flow of
 * events.
 */
abstract class BaseFlowUseCase<BaseCommand, Command : BaseCommand, out Event>(
    val commandClass: KClass<*>,
) {

    abstract suspend fun doWork(command: Command): Flow<Event>

    /**
     * Commands of other classes are skipped; the events of every handled command are merged.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    open fun Flow<BaseCommand>.transform(): Flow<Event> = flatMapMerge { command ->
        flow { transformCommand(command) }
    }

    suspend fun FlowCollector<@UnsafeVariance Event>.transformCommand(command: BaseCommand) {
        if (commandClass.isInstance(command)) {
            @Suppress("UNCHECKED_CAST")
            emitAll(doWork(command as Command))
        }
    }

    /**
     * The events of the commands of this handler's class in [commands].
     */
    fun handle(commands: Flow<BaseCommand>): Flow<Event> = commands.transform()
}

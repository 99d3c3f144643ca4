package unnamed

import kotlin.reflect.KClass

/**
 * A store's handler of one command class: each command of that class becomes a flow of events.
 */
abstract class CommandHandler<Command : Any>(
    commandClass: KClass<Command>,
) : BaseFlowUseCase<Any?, Command, Any?>(commandClass)

/*
 * Forwards newsletter state, side effects, attach and send to a StoreFactory store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class DefaultStateMachine(
    stateBuilder: EmailSubscriptionViewModelDefinition,
    update: NewsletterPresenter,
    commandsHandlers: List<CommandHandler<NewsletterCommand, NewsletterEvent.Result>>,
) : EventStoreContract<NewsletterEvent, NewsletterEffect, EmailAction> {

    /**
     * A getter, not a stored value, so it reads store only when called, after construction
     * finishes.
     */
    override val state: MutableStateFlow<EmailAction>
        get() = store.state

    override fun sideEffects(): Flow<NewsletterEffect> = store.sideEffects

    override fun attach(scope: CoroutineScope) {
        store.attach(scope)
    }

    override fun send(event: NewsletterEvent) {
        store.send(event)
    }

    /**
     * Starts from the builder's initial state and queues NewsletterCommand.Init as its only
     * initial command.
     */
    private val store = StoreFactory.createStore(
        state = stateBuilder.initialState(),
        initialCommands = listOf(NewsletterCommand.Init),
        commandHandlers = commandsHandlers,
        presenter = update,
    )
}

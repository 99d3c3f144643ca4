/*
 * Collects handlers and event inputs for a host and routes them into one HandlerChain owned by the
 * dispatcher. The two sets drop repeats, so adding the same handler or input again does nothing. A
 * new handler goes to the front of the chain and is bound to this dispatcher. A new input is
 * attached with priority -1, or with 0 or 1 when a priority is given. dispatchStarted acts only
 * while the chain's active priority is 0 and then sets it to -1, so a repeat call is skipped until
 * that priority is 0 again.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class EventDispatcher {
    public final DispatchingCallback2 host;
    public final HandlerChain chain;
    public final LinkedHashSet handlers;
    public final LinkedHashSet pending;

    public EventDispatcher(DispatchingCallback2 host) {
        this.host = host;
        this.chain = new HandlerChain();
        new LinkedHashSet();
        this.handlers = new LinkedHashSet();
        this.pending = new LinkedHashSet();
    }

    public static void addHandler(EventDispatcher dispatcher, EventHandler handler) {
        if (dispatcher.handlers.add(handler)) {
            HandlerChain chain = dispatcher.chain;
            // The dispatcher field set below is what makes a second dispatcher refuse this
            // handler.
            if (handler.dispatcher != null) {
                String message = "Handler '" + handler + "' is already registered with a dispatcher";
                throw new IllegalArgumentException(message);
            }
            chain.handlers.addFirst(handler);
            handler.dispatcher = dispatcher;
            chain.refresh();
        }
    }

    public final void addInput(EventInput input) {
        if (pending.add(input)) {
            chain.attachInput(this, input, -1);
        }
    }

    public final void addInput(PriorityEventInput input, int priority) {
        // Only priorities 0 and 1 are accepted
        if (priority != 1 && priority != 0) {
            String message = MessageText.withNumber(priority, "Unsupported priority value: ");
            throw new IllegalArgumentException(message);
        }
        if (pending.add(input)) {
            chain.attachInput(this, input, priority);
        }
    }

    public final void dispatchStarted(EventInput input, DispatchEvent event) {
        HandlerChain chain = this.chain;
        if (chain.activePriority == 0) {
            EventHandler handler = chain.resolveHandler(-1);
            chain.activeHandler = handler;
            chain.activePriority = -1;
            chain.activeInput = input;
            if (event != null) {
                if (handler != null) {
                    handler.onStarted(event);
                }
                MutableStateValue state = chain.state;
                StartedEventState startedState = new StartedEventState(event);
                state.updateState(null, startedState);
            }
        }
    }
}

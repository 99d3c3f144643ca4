package unnamed

/** Returns the suspending action with the given index, run against the host's handler. */
fun resumableLambda(host: ActionHost, index: Int): suspend CoroutineScope.() -> Any? {
    // Indices 0 to 3 pick fixed handlers and any other runs handleRequest. Only index 1 returns
    // its handler's result; the rest return Unit.
    when (index) {
        0 -> return { host.handler.handleAction(null); Unit }
        1 -> return { host.handler.handleEvent() }
        2 -> return { host.handler.handleMessage(null); Unit }
        3 -> return { host.handler.handleCommand(null); Unit }
        else -> return { host.handler.handleRequest(null); Unit }
    }
}

/*
 * Extension functions that let a FlowCollector8 emit values produced by a block, a command handler
 * or a screen-state lookup.
 */
package unnamed

suspend fun FlowCollector8<Any?>.emitWithBlock(block: suspend (Any?) -> Any?, value: Any?) {
    val result = block(value)
    emit(result)
}

suspend fun FlowCollector8<Any?>.emitWithBlockPair(block: suspend (Any?, Any?) -> Any?, values: Array<Any?>) {
    // Only the first two entries of values are passed, so fewer than two throws.
    val result = block(values[0], values[1])
    emit(result)
}

suspend fun FlowCollector8<Any?>.emitCommandResult(handler: CommandHandler, value: Any?) {
    // The value goes with the handler's command class to AnimationUtils2.checkInstance before
    // doWork, whose result is cast to Flow2 and forwarded in full.
    AnimationUtils2.checkInstance(handler.getCommandClass(), value)
    val result = handler.doWork(value) as Flow2<Any?>
    CoroutineUtils2.emitAll(this, result)
}

suspend fun FlowCollector8<Any?>.emitScreenState(store: SettingsStore2, screenState: ScreenStateHolder) {
    val state = screenState.state
    // Any state other than SortState or AlternativeState throws NoWhenBranchMatchedException.
    val result: Flow2<Any?> = when (state) {
        is SortState -> SettingsStore2.sortStateFlow(store, screenState) as Flow2<Any?>
        is AlternativeState -> SettingsStore2.alternativeStateFlow(store, screenState) as Flow2<Any?>
        else -> throw NoWhenBranchMatchedException()
    }
    CoroutineUtils2.emitAll(this, result)
}

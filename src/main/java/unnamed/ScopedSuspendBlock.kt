package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the block against a state holder bound to the scope's coroutine context.
suspend fun CoroutineScope.ScopedSuspendBlock(source: ValueSetter, block: suspend (MutableStateHolder) -> Unit) {
    // Inside this extension, coroutineContext means the receiver scope's context, not the
    // caller's.
    val mutableState = MutableState(source, coroutineContext)
    block(mutableState)
}

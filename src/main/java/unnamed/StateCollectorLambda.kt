/*
 * Suspend helpers that wait for a pointer pass in Final or Main mode.
 */
package unnamed

suspend fun InputEventScope.awaitFinalPass() {
    waitForPass(DispatchMode.Final)
}

suspend fun InputEventScope.awaitMainPass() = awaitPass(DispatchMode.Main)

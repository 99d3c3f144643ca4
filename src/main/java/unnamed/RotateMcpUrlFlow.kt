package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RotateMcpUrlFlow(
    val owner: McpUrlRotator,
) {

    /**
     * Waits briefly, rotates the MCP URL and emits the rotation result.
     */
    suspend fun collectInto(collector: FlowCollector<UserMcpUrlContract.Action2>) {
        // Waits 250 ms before rotating.
        delay(250)
        val rotateResult = owner.rotateUseCase()
        // The rotation result is always wrapped in UrlFailed, whatever it holds.
        collector.emit(UserMcpUrlContract.Action2.UrlFailed(rotateResult))
    }
}

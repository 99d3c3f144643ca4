package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * One per view model, on a [bus] shared by the app: a result sent under a key reaches the
 * launchers that registered that key.
 */
class ResultLauncherImpl(
    private val bus: MutableSharedFlow<RequestResultData>,
) : ResultLauncher {

    private val keys = java.util.Collections.synchronizedSet(HashSet<String>())

    override fun registerRequestKeys(vararg keys: String) {
        this.keys.addAll(keys)
    }

    override fun sendResult(key: String, result: Any) {
        bus.tryEmit(RequestResultData(key, result))
    }

    override fun results(): Flow<RequestResultData> = bus.filter { it.key in keys }

    override fun clear() {
        keys.clear()
    }
}

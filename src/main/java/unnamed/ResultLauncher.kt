package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Passes results between screens: a screen registers the request keys it waits for and reads
 * their results; another sends a result under a key.
 */
interface ResultLauncher {

    fun registerRequestKeys(vararg keys: String)

    fun sendResult(key: String, result: Any)

    fun results(): Flow<RequestResultData>

    /** Forgets the keys registered, when the view model goes. */
    fun clear()
}

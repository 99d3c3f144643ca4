package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's coroutine scope: work launched in it outlives the screen or callback that starts it,
 * and one failed job cancels no other. Koin hands it to every definition that takes a CoroutineScope.
 */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)

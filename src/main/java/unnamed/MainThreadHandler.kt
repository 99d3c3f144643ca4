package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * runCatching leaves this null if building the handler throws, instead of failing initialization.
 */
private val mainHandlerContext: MainHandlerContext? = runCatching {
  MainHandlerContext(createHandler(Looper.getMainLooper()))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

// Builds an asynchronous Handler for the looper where the platform allows it.
private fun createHandler(looper: Looper): Handler {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    // From API 28, createAsync is reached by reflection.
    return Handler::class.java
      .getDeclaredMethod("createAsync", Looper::class.java)
      .invoke(null, looper) as Handler
  }

  try {
    // Below that, the (Looper, Callback, Boolean) constructor is tried with true for async.
    return Handler::class.java
      .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
      .newInstance(looper, null, true)
  } catch (ignored: NoSuchMethodException) {
    // Constructor absent. Fall back to the plain constructor.
    return Handler(looper)
  }
}

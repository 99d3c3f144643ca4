/*
 * A zero-argument callback that cancels a ShutdownJob only when asked to, then always releases and
 * disposes of it.
 */
package unnamed

class CancelJobAction(
  private val cancel: Boolean,
  private val shutdownJob: ShutdownJob,
) : () -> Unit {
  override fun invoke() {
    if (cancel) {
      shutdownJob.cancel()
    }

    shutdownJob.release()
    shutdownJob.dispose()
  }
}

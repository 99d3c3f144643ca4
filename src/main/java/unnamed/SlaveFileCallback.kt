/*
 * When the file is ready, stores the target and file on the slave, then runs its pending callback
 * if one is set.
 */
package unnamed

import java.io.File

internal class SlaveFileCallback(
  private val slave: Slave,
  private val target: FileTarget
) : FileCallback {
  override fun onFileReady(file: File) {
    slave.target = target
    slave.file = file
    val callback = slave.pendingCallback
    if (callback != null) {
      callback.run()
    }
  }
}

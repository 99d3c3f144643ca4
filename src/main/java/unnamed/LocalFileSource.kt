/*
 * Wraps a local File as a FileSource3, with a compact toString.
 */
package unnamed

import java.io.File

internal data class LocalFileSource(
  val file: File,
) : FileSource3 {
  override fun toString(): String = "LocalFile(file=$file)"
}

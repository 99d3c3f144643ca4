/*
 * Value-compared pair of a chosen file list and an enabled flag.
 */
package unnamed

internal data class SelectedFiles(val selectedFiles: List<File>, val enabled: Boolean)

/*
 * Data class wrapping a FilePath, giving value equality and copy.
 */
package unnamed

data class FileUri(val path: FilePath)

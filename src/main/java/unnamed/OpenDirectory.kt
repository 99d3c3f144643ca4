/*
 * Directory event asking for the directory at url to open.
 */
package unnamed

data class OpenDirectory(
    val url: String
): DirectoryEvent {
    override fun toString(): String = "OpenDirectory(url=$url)"
}

/*
 * Identifies a data source by URL; toString prints Remote(url=...).
 */
package unnamed

data class RemoteSource(
    val url: String,
) : DataSource {
    override fun toString(): String = "Remote(url=$url)"
}

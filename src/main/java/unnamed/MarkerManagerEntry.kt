/*
 * Pairs a style URL with its StyleLoadTask; equality and copy cover both.
 */
package unnamed

data class MarkerManagerEntry(
    public val styleUrl: String,
    public val manager: StyleLoadTask,
)

/*
 * Holds two view ids, -1 by default, and child infos keyed by Int.
 */
package unnamed

public data class InsertedViewInfo(
    val mainViewId: Int = -1,
    val complexViewId: Int = -1,
    val children: Map<Int, InsertedViewInfo> = emptyMap(),
)

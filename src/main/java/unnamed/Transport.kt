/*
 * Content item: a list of arbitrary items plus an optional action.
 */
package unnamed

data class Transport(
    val items: ArrayList<Any>,
    val action: ActionLink? = null,
) : ContentItem

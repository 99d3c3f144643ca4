/*
 * Footer item holding one list of actions, compared by value.
 */
package unnamed

data class Footer(
    val actions: ItemList5,
) : FooterItem

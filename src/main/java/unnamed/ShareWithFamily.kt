/*
 * Share option that holds two string lists, compared by value.
 */
package unnamed

data class ShareWithFamily(
	val types: List<String>,
	val contacts: ArrayList<String>,
) : ShareOption

package unnamed

import unnamed.ViewState as DisplayItem

/**
 * count is kept as a String, not a number.
 */
data class Header(val count: String) : DisplayItem

/*
 * ViewState that carries a single count value, held as a String.
 */
package unnamed

data class Header(val count: String) : ViewState

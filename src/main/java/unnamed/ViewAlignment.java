/*
 * Four alignment choices: Top, Bottom, All and None, in that ordinal order.
 */
package unnamed;

public enum ViewAlignment {

	Top,
	Bottom,
	All,
	None;

}

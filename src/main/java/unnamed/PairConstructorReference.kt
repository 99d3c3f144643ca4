/*
 * Exposes StringPair's two-String constructor as a function value named Pair.
 */
package unnamed

val Pair: (String, String) -> StringPair = ::StringPair

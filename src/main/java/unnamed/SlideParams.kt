/*
 * Pairs a slide-offset function with its animation spec.
 */
package unnamed

data class Slide(
    val slideOffset: (Any?) -> Any?,
    val animationSpec: Tagged9
)

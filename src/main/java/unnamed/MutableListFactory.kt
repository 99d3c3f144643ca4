/*
 * Copies the vararg parameters into a new mutable list inside a ParametersHolder.
 */
package unnamed

object MutableListFactory {
    @JvmStatic
    fun of(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())
}

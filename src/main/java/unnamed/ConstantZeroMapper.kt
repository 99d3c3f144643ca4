/*
 * Maps any resources manager to the constant string "0", ignoring its input.
 */
package unnamed

internal class ConstantZeroMapper : (ResourcesManager) -> String {
    override fun invoke(it: ResourcesManager): String {
        return "0"
    }
}

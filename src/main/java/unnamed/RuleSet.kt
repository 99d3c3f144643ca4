/*
 * Wraps an array of rule entries; the companion holds an Int-keyed cache and an empty set.
 */
package unnamed

class RuleSet(
    @JvmField val rules: Array<RuleEntry>
) {
    companion object {
        @JvmField
        val cache = InstanceCache<Int, RuleSet>()

        @JvmField
        val EMPTY = RuleSet(emptyArray())
    }
}

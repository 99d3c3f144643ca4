/*
 * Serializable holder of a single boolean enabled flag.
 */
package unnamed

@kotlinx.serialization.Serializable
class FeatureFlag2(
    val enabled: Boolean
)

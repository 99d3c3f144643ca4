/*
 * Holds six nullable image settings and defines custom equality for them. source and config are
 * compared with equals, while the other four fields must be the very same instances.
 */
package unnamed

class ScreenParams(
    val source: ImageSource?,
    val mode: ImageLoadMode?,
    val config: ImageCacheConfig.ImageCacheConfigBuilder?,
    val kind: ImageSizeResolver?,
    val primaryAction: ImageMemoryPolicy?,
    val secondaryAction: ImageMemoryPolicy?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenParams) {
            return false
        }
        // Because mode, kind and both actions use ===, two equal but distinct instances in those
        // fields make the ScreenParams unequal.
        return source == other.source &&
            mode === other.mode &&
            config == other.config &&
            kind === other.kind &&
            primaryAction === other.primaryAction &&
            secondaryAction === other.secondaryAction
    }

    // Higher powers of 31 stand in for the always-empty slots between the fields.
    override fun hashCode(): Int {
        // A null field counts as 0. With every field null the hash is 0; with only secondaryAction
        // set to hash h, it is 31 * h.
        var result = (source?.hashCode() ?: 0) * 31
        result = (result + (mode?.hashCode() ?: 0)) * 28629151
        result = (result + (config?.hashCode() ?: 0)) * 31
        result = (result + (kind?.hashCode() ?: 0)) * 923521
        result = (result + (primaryAction?.hashCode() ?: 0)) * 31
        return (result + (secondaryAction?.hashCode() ?: 0)) * 31
    }
}

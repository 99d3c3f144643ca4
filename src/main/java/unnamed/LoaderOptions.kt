/*
 * Holds a loader's configuration: an application context, defaults, three lazily provided values
 * and a component registry. Equality, hashing and the text form are written by hand over these
 * fields, and each of them also takes in the shared AbtCrashHook object. toString labels that
 * object eventListenerFactory and always ends with logger=null.
 */
package unnamed

import android.content.Context

class LoaderOptions(
    val application: Context,
    val defaults: LoaderDefaults,
    val mainCoroutineContextLazy: LazyValue,
    val memoryCacheLazy: LazyValue,
    val diskCacheLazy: LazyValue,
    val componentRegistry: ImageSizeHolder,
) {

    /**
     * Identity returns early; otherwise every field is compared with equals, so two instances
     * built from equal parts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is LoaderOptions) {
            if (application == other.application &&
                defaults == other.defaults &&
                mainCoroutineContextLazy == other.mainCoroutineContextLazy &&
                memoryCacheLazy == other.memoryCacheLazy &&
                diskCacheLazy == other.diskCacheLazy &&
                AbtCrashHook == AbtCrashHook &&
                componentRegistry == other.componentRegistry
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the field hashes with multiplier 31 in declaration order, so instances that are
        // equal by the check above hash equally.
        val i = (application.hashCode() * 31 + defaults.hashCode()) * 31 + mainCoroutineContextLazy.hashCode()
        val i1 = (i * 31 + memoryCacheLazy.hashCode()) * 31 + diskCacheLazy.hashCode()
        val i2 = (i1 * 31 + AbtCrashHook.hashCode()) * 31 + componentRegistry.hashCode()
        // The final multiply adds no further field, which matches the logger that toString prints
        // as null.
        return (i2 * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // The label reads Options rather than the class name.
        sb.append("Options(application=")
            .append(this.application)
            .append(", defaults=")
            .append(this.defaults)
            .append(", mainCoroutineContextLazy=")
            .append(this.mainCoroutineContextLazy)
            .append(", memoryCacheLazy=")
            .append(this.memoryCacheLazy)
            .append(", diskCacheLazy=")
            .append(this.diskCacheLazy)
            .append(", eventListenerFactory=")
            .append(AbtCrashHook)
            .append(", componentRegistry=")
            .append(this.componentRegistry)
            .append(", logger=null)")
        return sb.toString()
    }
}

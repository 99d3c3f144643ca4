/*
 * Bundles the default settings an image loader uses: a file system, three coroutine contexts,
 * three cache policies, three factories, a size resolver, scale, precision and extras. It is a
 * plain value holder. Equality checks all fourteen fields in declaration order, and the hash folds
 * them with the usual 31 multiplier. The companion object builds one shared DEFAULTS instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ImageLoaderDefaults(
    val fileSystem: FileSystem,
    val interceptorContext: CoroutineContext,
    val fetcherContext: CoroutineContext,
    val decoderContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: Function1<Any?, Any?>,
    val errorFactory: Function1<Any?, Any?>,
    val fallbackFactory: Function1<Any?, Any?>,
    val sizeResolver: DataMapper,
    val scale: ScaleMode,
    val precision: MatchMode,
    val extras: Extras
) {

    override fun equals(other: Any?): Boolean {
        // Each field is checked in declaration order, and the check stops at the first mismatch.
        // The three factories are compared with their own equals, so two separately created
        // function objects count as different unless their equals says otherwise.
        when {
            this === other -> return true
            other !is ImageLoaderDefaults -> return false
            else -> {
                if (fileSystem != (other as ImageLoaderDefaults).fileSystem) {
                    return false
                } else {
                    if (interceptorContext != other.interceptorContext) {
                        return false
                    } else if (fetcherContext != other.fetcherContext) {
                        return false
                    } else if (decoderContext != other.decoderContext) {
                        return false
                    } else if (memoryCachePolicy != other.memoryCachePolicy) {
                        return false
                    } else if (diskCachePolicy != other.diskCachePolicy) {
                        return false
                    } else if (networkCachePolicy != other.networkCachePolicy) {
                        return false
                    } else if (placeholderFactory != other.placeholderFactory) {
                        return false
                    } else if (errorFactory != other.errorFactory) {
                        return false
                    } else if (fallbackFactory != other.fallbackFactory) {
                        return false
                    } else if (sizeResolver != other.sizeResolver) {
                        return false
                    } else if (scale != other.scale) {
                        return false
                    } else if (precision != other.precision) {
                        return false
                    } else if (extras != other.extras) {
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Folds each field's hash in the same order that equals checks the fields, using result =
        // 31 * result + h at each step.
        var result = fileSystem.hashCode()
        result = 31 * result + interceptorContext.hashCode()
        result = 31 * result + fetcherContext.hashCode()
        result = 31 * result + decoderContext.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // Extras is hashed through its data field rather than through its own hashCode, unlike
        // every other field here.
        result = 31 * result + extras.data.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels for the three contexts do not match the field names. They print as
        // interceptorCoroutineContext, fetcherCoroutineContext and decoderCoroutineContext.
        return "Defaults(fileSystem=" + fileSystem + ", interceptorCoroutineContext=" + interceptorContext + ", fetcherCoroutineContext=" + fetcherContext + ", decoderCoroutineContext=" + decoderContext + ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", placeholderFactory=" + placeholderFactory + ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory + ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision + ", extras=" + extras + ')'
    }

    companion object {
        val DEFAULTS: ImageLoaderDefaults

        /**
         * The init block runs once, when the companion is first initialised, so every reader of
         * DEFAULTS shares that single instance.
         */
        init {
            // One no-op converter serves as the placeholder, error and fallback factory, so all
            // three fields hold the same reference.
            val noop = ClassConverter.NOOP
            // The interceptor runs with an empty context, while fetching and decoding both use
            // BackgroundDispatcher. All three cache policies start enabled.
            DEFAULTS = ImageLoaderDefaults(
                FileSystem.DEFAULT,
                EmptyCoroutineContext,
                BackgroundDispatcher,
                BackgroundDispatcher,
                CachePolicy.ENABLED,
                CachePolicy.ENABLED,
                CachePolicy.ENABLED,
                noop,
                noop,
                noop,
                DataMapper.defaultBegin,
                ScaleMode.FIT,
                MatchMode.EXACT,
                Extras.EMPTY
            )
        }
    }
}

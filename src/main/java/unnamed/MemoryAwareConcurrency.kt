/*
 * Builds a decoder Cache from one or two decoders. The decoders come from a ConcurrentLoader that
 * joins an EXIF watermark plugin, loaded on the IO dispatcher, with an ItemTransform that wraps
 * the supplied transform. The first decoder's packed memory size and the device's memory state
 * decide how many more decoders to create. All of them go into a DecodingFactory inside a
 * ThreadSafeDecoder.
 */
package unnamed

import android.app.ActivityManager

import kotlin.math.abs
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemoryAwareConcurrency(
    private val scope: CloseableCoroutineScope,
    private val transform: (AndroidImageDecoderFactoryParams.() -> ImageSource) -> CachingPlugin,
) : DecoderFactory {
    override suspend fun create(params: AndroidImageDecoderFactoryParams): Cache {
        check(params is AndroidImageDecoderFactoryParams)
        val context = params.context

        // create suspends here until the watermark has loaded on the IO dispatcher.
        val exifWatermarkPlugin = withContext(Dispatchers.IO) {
            loadExifWatermark(scope, context)
        }

        val promiseCachingPlugin = ItemTransform(
            transform = transform,
            params = params
        )

        val factory = ConcurrentLoader(
            scope = scope,
            exifWatermark = exifWatermarkPlugin,
            delegate = promiseCachingPlugin
        )

        val decoders = buildList {
            add(factory.create(params))
            // Packed size: one dimension in the high 32 bits, the other in the low 32 bits
            val decoder = first().getMemorySize()
            // The !! throws NullPointerException if the ActivityManager service cannot be
            // obtained.
            val activityManager = context.getSystemService(ActivityManager::class.java)!!
            val memInfo = ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }
            // abs keeps a low word with bit 31 set from going negative. For example, packed (3840
            // shl 32) or 2160 gives sides 3840 and 2160, so the shorter side is 2160. That is not
            // below 2160, so count becomes 1.
            val shorterSide = min(
                abs((decoder shr 32).toInt()),
                abs((decoder and 0xffffffffL).toInt())
            )

            // Up to two decoders unless memory is short or the shorter side reaches 2160
            val count = if (!memInfo.lowMemory &&
                !activityManager.isLowRamDevice &&
                shorterSide < 2160
            ) {
                // For example, an 8-core device with enough memory and a 1080 shorter side gets
                // min(8, 2) = 2. A single-core device gets 1.
                min(
                    Runtime.getRuntime().availableProcessors(),
                    2
                )
            } else {
                1
            }

            // count is at least 1 and the first decoder is already in the list, so count - 1 adds
            // only the extra decoders.
            repeat(count - 1) {
                add(factory.create(params))
            }
        }

        // The memory size is read from the first decoder again, which is the same decoder used to
        // choose count.
        return ThreadSafeDecoder(
            decoders.first().getMemorySize(),
            decodingFactory = DecodingFactory(
                requestBuilderFactories = decoders,
            )
        )
    }
}

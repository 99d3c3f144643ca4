/*
 * Turns an image request and target size into DecodeOptions by choosing the bitmap config, scale
 * mode and cache policies, and can later re-check options of that kind. resolveOptions applies the
 * request's own settings and the main-thread hardware check. sanitize applies the worker-thread
 * hardware check and the connectivity state read through lock, and copies the options only when
 * something changes. Both use hardwarePolicy, which is fixed for each instance. The companion
 * helpers decide whether a hardware config suits a request's target and build the error outcome
 * for a failed request.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build

/** Picks the bitmap config, scale and cache policies used to decode an image request. */
class RequestResolver(
    val pool: ImageLoader,
    val lock: ConnectivityCallbacks
) {

    /**
     * Evaluated once, when the resolver is constructed, so the chosen policy does not follow later
     * changes to HardwareBitmaps.blocked.
     */
    val hardwarePolicy: HardwareBitmapPolicy = when {
        // Hardware bitmaps need API 26+ and must not be blocked on this device; API 26 and 27 get a limited policy.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !HardwareBitmaps.blocked -> FixedHardwareBitmapPolicy(true)
        (Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && !HardwareBitmaps.blocked -> LimitedHardwareBitmapPolicy()
        else -> FixedHardwareBitmapPolicy(false)
    }

    fun resolveOptions(request: ImageTarget, size: TargetSize): DecodeOptions {
        // Fall back to ARGB_8888 when the transformations can't keep the config or hardware bitmaps aren't allowed.
        var config = request.bitmapConfig
        // && binds tighter than ||, so the fallback fires in two cases: transformations combined
        // with a config outside preferredConfigs, or a hardware config that the target check or
        // the main-thread policy rejects. Example: one transformation with a config outside
        // preferredConfigs gives ARGB_8888 even when hardware is allowed.
        if (request.transformations.isNotEmpty() && config !in ImageUtils.preferredConfigs ||
            isHardwareConfig(config) &&
            (!isConfigAllowed(request, config) || !hardwarePolicy.allowsHardwareOnMainThread(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        // The request's scale is kept only when both dimensions are known. A size with width 200
        // and an Undefined height always decodes with FIT.
        val scale = if (size.width != SizeDimension.Undefined && size.height != SizeDimension.Undefined) {
            request.scale
        } else {
            ScaleMode.FIT
        }
        // Tested against the config after fallback, so a request that keeps ALPHA_8 never gets
        // RGB_565, and neither does any request with transformations.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // Color space and disk cache key are passed as null here. sanitize carries over whatever
        // values the options already hold.
        return DecodeOptions(
            request.context,
            config,
            null,
            size,
            scale,
            allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy,
        )
    }

    /**
     * Returns the same instance when neither the config nor the network policy needs changing.
     * Otherwise it returns a copy in which only those two fields are replaced.
     */
    fun sanitize(options: DecodeOptions): DecodeOptions {
        var config = options.config
        var networkPolicy = options.networkCachePolicy

        var changed = false

        // A hardware config that passed resolveOptions can still be downgraded here if the policy
        // rejects hardware bitmaps on the worker thread.
        if (isHardwareConfig(config) && !hardwarePolicy.allowsHardwareOnWorkerThread()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }

        if (options.networkCachePolicy.readEnabled) {
            // Registering the observer and reading isOnline happen in one critical section on
            // lock, so no other code synchronizing on lock can run between the two steps.
            val online = synchronized(lock) {
                lock.registerNetworkObserver()
                lock.isOnline
            }
            // Connectivity is consulted only when network reads are enabled. When the device is
            // offline, the network policy becomes DISABLED; a policy that already has reads off is
            // kept as it is.
            if (!online) {
                networkPolicy = ImageMemoryPolicy.DISABLED
                changed = true
            }
        }

        return if (changed) {
            DecodeOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkPolicy,
            )
        } else {
            options
        }
    }

    companion object {

        /**
         * Non-hardware configs are always allowed. A hardware config needs request.allowHardware,
         * and then it passes for any target that is not a view, or for a view that is detached or
         * hardware accelerated. An attached view without hardware acceleration gets false.
         */
        fun isConfigAllowed(request: ImageTarget, config: Bitmap.Config): Boolean {
            if (isHardwareConfig(config)) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is ViewRequestTarget) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            } else {
                return true
            }
        }

        /**
         * A MissingDataException shows the fallback drawable, or the error drawable when no
         * fallback is set. Every other throwable shows the error drawable.
         */
        fun errorResult(request: ImageTarget, throwable: Throwable): ErrorOutcome {
            return ErrorOutcome(
                drawable = if (throwable is MissingDataException) {
                    request.defaults.fallback ?: request.defaults.error
                } else {
                    request.defaults.error
                },
                request = request,
                throwable = throwable,
            )
        }
    }
}

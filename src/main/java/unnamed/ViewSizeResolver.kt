package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

public interface ViewSizeResolver<T : View> : ImageSizeResolver {

    /** Returns the view's size, waiting for the next pre-draw pass if it is not known yet. */
    override suspend fun awaitSize(): ImageSize {
        // Fast path: return the size if it is already known.
        getSize()?.let { return it }

        // Slow path: wait for the next pre-draw pass.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = getView().viewTreeObserver

            // The listener takes the continuation so it can resume it once a size is available.
            val preDrawListener = PreDrawSizeListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Without this, a cancelled wait would leave the listener registered on the observer.
            continuation.invokeOnCancellation {
                removePreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    /**
     * When true, padding is subtracted from each side before the size is reported.
     */
    public fun includePadding(): Boolean = true

    public fun removePreDrawListener(viewTreeObserver: ViewTreeObserver, preDrawListener: ViewTreeObserver.OnPreDrawListener) {
        // A dead observer cannot be used, so the view's current observer is used instead.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            getView().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    /** Returns the view's size without padding, or null while either side is unknown. */
    public fun getSize(): ImageSize? {
        // Missing layout params count as -1, which is MATCH_PARENT, so the measured view size is
        // used.
        val widthSpec = resolveDimension((getView().layoutParams?.width ?: -1), getView().width, if (includePadding()) getView().paddingLeft + getView().paddingRight else 0)
            ?: return null
        val heightSpec =
            resolveDimension((getView().layoutParams?.height ?: -1), getView().height, if (includePadding()) getView().paddingTop + getView().paddingBottom else 0)
                ?: return null
        return ImageSize(widthSpec, heightSpec)
    }

    /** Return the attached view. */
    public fun getView(): T

    /**
     * Layout param size wins over measured size; 0 or less after subtracting padding falls
     * through. For example, a 100 px param with 20 px padding gives 80 px, but 20 px with 20 px
     * padding tries the measured size and returns null if that is also 20 px or less.
     */
    private fun resolveDimension(paramSize: Int, viewSize: Int, paddingSize: Int): ImageDimension? {
        // WRAP_CONTENT puts no bound on this side.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // WRAP_CONTENT puts no bound on this side.
            return ImageDimension.Undefined
        }
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) {
            ImageDimensions.requirePositive(insetParamSize)
            return ImageDimension.Pixels(insetParamSize)
        }
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) {
            ImageDimensions.requirePositive(insetViewSize)
            return ImageDimension.Pixels(insetViewSize)
        }
        return null
    }
}

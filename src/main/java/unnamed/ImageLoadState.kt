/*
 * Enumerates image loading states; only Url and Failure carry data, the rest are plain markers.
 */
package unnamed

sealed interface ImageLoadState {
    class Url(val url: String) : ImageLoadState
    class Initial : ImageLoadState
    class Loading : ImageLoadState
    class Empty : ImageLoadState
    class Failure(val error: Throwable) : ImageLoadState
    class Cancelled : ImageLoadState
    class Retrying : ImageLoadState
}

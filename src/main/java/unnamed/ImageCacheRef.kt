/*
 * Builds an image loader's component registry once, at construction, and runs load requests
 * through it. The init copies the configured interceptors, mappers, keyers, fetchers and decoders
 * into a RegistryBuilder. It then appends built-in entries in a fixed order, adds a
 * RequestInterceptor last and freezes every list into `registry`. executeRequest rebuilds each
 * request with this loader's defaults, shows a placeholder and runs the interceptor chain. It
 * hands the success or failure to the target and listener, and it completes the request handle on
 * every exit path. execute decides whether that call runs inside its own coroutineScope.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build

import coil3.request.NullRequestDataException

import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ImageCacheRef(val options: LoaderOptions) : DistanceState {

    // Looked up by name through an AtomicIntegerFieldUpdater.
    @Volatile
    private var d: Int = 0

    /**
     * executeRequest reads the defaults back through this holder's loader, cast to ImageCacheRef.
     */
    val requestService: MultiRoleHolder

    val registry: ImageSizeHolder

    init {
        createScope(createRootJob() + ScopeErrorHandler(ErrorSink.DEFAULT, 1))
        // The callbacks keep only a weak reference to this loader, so they do not keep it
        // reachable by themselves; they are handed to the RequestInterceptor at the end of init.
        val callbacks = LoaderCallbacks()
        callbacks.loaderRef = WeakReference(this)
        callbacks.bridge = CallbackBridge(callbacks, this)
        callbacks.task = CallbackTask(callbacks, 1)
        requestService = MultiRoleHolder(this)

        // Copy the configured components into a fresh builder.
        val source = options.components
        val builder = RegistryBuilder()
        // The ArrayList copies mean the built-ins added below grow the builder's lists only, never
        // the lists in options.components.
        builder.interceptors = ArrayList(source.interceptors)
        builder.mappers = ArrayList(source.mappers)
        builder.keyers = ArrayList(source.keyers)
        val fetcherEntries = ArrayList<FetcherEntry>()
        // Reading value forces the configured fetcher and decoder lists; each configured item is
        // wrapped before the built-ins are appended after it.
        for (pair in source.lazyFetchers.value) {
            fetcherEntries.add(FetcherEntry(pair, 4))
        }
        builder.fetcherFactories = fetcherEntries
        val decoderEntries = ArrayList<DecoderEntry>()
        for (decoder in source.lazyDecoders.value) {
            decoderEntries.add(DecoderEntry(decoder, 0))
        }
        builder.decoderFactories = decoderEntries

        // These are aliases of the builder's own lists, so every add through them lands in the
        // registry built at the end.
        val interceptors = builder.interceptors
        val fetchers = builder.fetcherFactories
        val keyers = builder.keyers
        val decoders = builder.decoderFactories
        val defaults = options.defaults
        // A missing extra counts as true; a value stored under this key that is not a Boolean
        // makes the cast throw here, during construction.
        if ((defaults.extras.values[LoaderExtraKeys.platformComponentsEnabled] ?: true) as Boolean) {
            fetchers.add(PlatformComponent(0))
            decoders.add(PlatformComponent(1))
        }
        builder.registerMapper(TypeMapper(0), Uri::class)
        builder.registerMapper(TypeMapper(3), java.lang.Integer::class)
        keyers.add(Pair(KeyProvider(0), ImageUri::class))
        builder.registerFactory(SourceFactory(0), ImageUri::class)
        builder.registerFactory(SourceFactory(4), ImageUri::class)
        builder.registerFactory(SourceFactory(9), ImageUri::class)
        builder.registerFactory(SourceFactory(6), Drawable::class)

        // A missing extra gives 4. The one limiter is shared by the static and bitmap decoders, so
        // both count against the same parallelism.
        val parallelism = ((defaults.extras.values[DecodeExtraKeys.parallelism] ?: 4) as Number).toInt()
        val limiter = DecodeLimiter(parallelism)
        val defaultPolicy = BitmapPolicy.DEFAULT
        // The static decoder is only added from API 29 on and with the default bitmap policy.
        if (Build.VERSION.SDK_INT >= 29) {
            // The decoder also needs staticDecoderEnabled, which defaults to true. If bitmapPolicy
            // is set to anything other than the default, only the bitmap decoder below is added.
            if ((defaults.extras.values[DecodeExtraKeys.staticDecoderEnabled] ?: true) as Boolean) {
                if (((defaults.extras.values[DecodeExtraKeys.bitmapPolicy] ?: defaultPolicy) as BitmapPolicy) == defaultPolicy) {
                    decoders.add(DecoderEntry(StaticImageDecoder(limiter), 1))
                }
            }
        }
        val policy = (defaults.extras.values[DecodeExtraKeys.bitmapPolicy] ?: defaultPolicy) as BitmapPolicy
        // Always added and after the static decoder, so when both exist the decoder list ends with
        // configured, platform, static, then bitmap entries.
        decoders.add(DecoderEntry(BitmapImageDecoder(limiter, policy), 1))

        builder.registerMapper(TypeMapper(1), File::class)
        builder.registerFactory(SourceFactory(8), ImageUri::class)
        builder.registerFactory(SourceFactory(3), ByteBuffer::class)
        builder.registerMapper(TypeMapper(4), String::class)
        builder.registerMapper(TypeMapper(2), LocalPath::class)
        keyers.add(Pair(KeyProvider(1), ImageUri::class))
        keyers.add(Pair(KeyProvider(2), ImageUri::class))
        builder.registerFactory(SourceFactory(7), ImageUri::class)
        builder.registerFactory(SourceFactory(2), ByteArray::class)
        builder.registerFactory(SourceFactory(5), ImageUri::class)
        builder.registerFactory(SourceFactory(1), Bitmap::class)
        // Added after every configured interceptor, so the configured ones come first in the chain
        // list.
        interceptors.add(RequestInterceptor(this, callbacks, requestService))

        // Snapshots of the builder lists; nothing added to the builder after this point reaches
        // the registry.
        registry = ImageSizeHolder(
            frozenCopy(interceptors),
            frozenCopy(builder.mappers),
            frozenCopy(keyers),
            frozenCopy(fetchers),
            frozenCopy(decoders),
        )
    }

    /**
     * type 0 enables the lifecycle lookup through the context and waits for the handle to start;
     * execute passes 1, which skips both.
     */
    suspend fun executeRequest(initialRequest: LoadRequest, type: Int): LoadResult {
        val job = requireJob(coroutineContext)
        val lookUpLifecycle = type == 0
        val service = requestService
        // A lifecycle given as a request extra wins, and the context walk runs only when none is
        // set.
        var lifecycle = getExtra(initialRequest, RequestExtraKeys.lifecycle) as LifecycleSource?
        if (lifecycle == null && lookUpLifecycle) {
            // Walk the context wrappers until one of them provides a lifecycle.
            var context: Context? = initialRequest.context
            // Stops at the first LifecycleProvider or at the first context that is not a
            // ContextWrapper, null included. For example, a wrapper around a lifecycle-providing
            // context finds it after one step.
            while (true) {
                if (context is LifecycleProvider) {
                    lifecycle = context.lifecycle
                    break
                }
                if (context !is ContextWrapper) {
                    break
                }
                context = context.baseContext
            }
        }
        // With a lifecycle the handle is tied to both the lifecycle and the current job; otherwise
        // it follows the job alone.
        val handle: RequestHandle = if (lifecycle != null) {
            LifecycleRequestHandle(lifecycle, job, 1)
        } else {
            JobRequestHandle(job)
        }

        val builder = initialRequest.newBuilder()
        builder.defaults = (service.loader as ImageCacheRef).options.defaults
        val defined = initialRequest.defined
        val definedSize = defined.sizeSource
        val sizeSource: SizeSource
        // An undefined size source becomes SizeSource.DEFAULT and is written into the rebuilt
        // request.
        if (definedSize == null) {
            sizeSource = SizeSource.DEFAULT
            builder.sizeSource = sizeSource
        } else {
            sizeSource = definedSize
        }
        if (defined.scale == null) {
            builder.scale = initialRequest.scale
        }
        // Accuracy is INEXACT only when the request defined no size source and EXACT when it
        // defined one.
        if (defined.accuracy == null) {
            builder.accuracy = if (definedSize == null && sizeSource == SizeSource.DEFAULT) {
                SizeAccuracy.INEXACT
            } else {
                SizeAccuracy.EXACT
            }
        }
        val request = builder.build()
        val eventCallbacks = EventCallbacks.EMPTY

        try {
            // Empty data raises NullRequestDataException. The catch below turns it into a failure
            // result, so the target shows the error and the listener is told, while handle.start
            // is never reached.
            if (request.data == EmptyRequestData.instance) {
                throw NullRequestDataException()
            }
            handle.start()
            if (type == 0) {
                handle.awaitStarted()
            }
            val target = request.target
            if (target != null) {
                // The request's own placeholder is used first; the defaults' factory is asked only
                // when that gives null.
                target.showPlaceholder(
                    request.placeholderFactory.invoke(request) as DisplayImage?
                        ?: request.defaults.placeholderFactory.invoke(request) as DisplayImage?
                )
            }
            // The size is resolved before the chain runs, in the caller's context.
            val size = request.sizeSource.resolve()
            val cachedPlaceholder: DisplayImage? = null
            val result: LoadResult = withContext(request.interceptorContext) {
                runInterceptorChain(request, this@ImageCacheRef, size, eventCallbacks, cachedPlaceholder)
            }
            when (result) {
                is SucceededResult -> {
                    val resultTarget = request.target
                    val resultRequest = result.request
                    // A transition target gets a transition unless the factory returns
                    // SkipTransition, in which case the image is shown directly.
                    if (resultTarget is TransitionTarget) {
                        val transition = (getExtra(resultRequest, RequestExtraKeys.transitionFactory) as TransitionCreator)
                            .create(resultTarget, result)
                        if (transition !is SkipTransition) {
                            transition.run()
                        } else {
                            resultTarget.showSuccess(result.image)
                        }
                    } else {
                        resultTarget?.showSuccess(result.image)
                    }
                    // The listener comes from the result's request, which the interceptor chain
                    // may have replaced.
                    resultRequest.listener?.onSuccess()
                }

                is FailedResult -> onError(result, request.target, eventCallbacks)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it propagates; any other throwable becomes a failure
            // result. The finally block still completes the handle on both paths.
            if (throwable is CancellationException) {
                throw throwable
            }
            val failed = errorResult(request, throwable)
            onError(failed, request.target, eventCallbacks)
            return failed
        } finally {
            handle.complete()
        }
    }

    /**
     * A new coroutineScope is used only when the size comes from a view or a lifecycle extra is
     * set; both paths pass type 1.
     */
    suspend fun execute(request: LoadRequest): LoadResult {
        if (request.sizeSource !is ViewSizeSource &&
            getExtra(request, RequestExtraKeys.lifecycle) as LifecycleSource? == null
        ) {
            return executeRequest(request, 1)
        }
        return coroutineScope {
            executeRequest(request, 1)
        }
    }

    fun memoryCache(): MemoryStore? = options.memoryStore.value

    /**
     * Mirrors the success path for errors, and the listener is notified after the target has been
     * updated.
     */
    fun onError(result: FailedResult, target: ImageTarget?, eventCallbacks: EventCallbacks) {
        val request = result.request
        if (target is TransitionTarget) {
            val transition = (getExtra(result.request, RequestExtraKeys.transitionFactory) as TransitionCreator)
                .create(target, result)
            if (transition !is SkipTransition) {
                transition.run()
            } else {
                target.showError(result.image)
            }
        } else {
            target?.showError(result.image)
        }
        request.listener?.onError(result)
    }

    companion object {
        const val INITIAL_STATE = 0

        init {
            AtomicIntegerFieldUpdater.newUpdater(ImageCacheRef::class.java, "d")
        }
    }
}

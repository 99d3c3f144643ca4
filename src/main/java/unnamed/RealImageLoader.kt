/*
 * Runs image requests in a main-thread coroutine scope: enqueue launches executeMain, which
 * applies the loader defaults to the request, waits for the lifecycle to start, and runs an
 * InterceptorChain on the request's interceptor dispatcher. The first init block combines the
 * passed registry with the loader's own mappers, keyers, fetchers and a default decoder into an
 * immutable ComponentRegistry. It also appends a PriorityComparator to the interceptor list.
 * Results start view-target transitions, and any non-cancellation failure is turned into an error
 * result by the engine.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.NullRequestDataException
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RealImageLoader(
    context: Context,
    val defaults: ImageOptions,
    private val fetcherFactory: FetcherFactory,
    fileFetcherFactory: FetcherFactory,
    uriFetcherFactory: FetcherFactory,
    componentsRegistry: ComponentRegistry,
    systemCallbacks: SystemCallbacks
) : ImageLoader {
    /**
     * SupervisorJob keeps one failed request from cancelling the other requests in this scope, and
     * Main.immediate runs a launched block at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, t ->
        }
    )

    private val memoryTrimmer = MemoryTrimmer(this, context)

    /**
     * Properties initialize in declaration order, so engine already exists when the init block
     * below passes it to PriorityComparator.
     */
    val engine: ImageEngine = ImageEngine(this, memoryTrimmer)
    val components: ComponentRegistry
    val interceptors: List<Any>

    init {
        // The builder starts from the passed-in registry and then appends the loader's own
        // entries, so each list keeps the order in which entries are added here.
        val registryBuilder = ComponentRegistryBuilder(componentsRegistry)
        registryBuilder.addMapper(DataMapper(2), UrlData::class.java)
        registryBuilder.addMapper(DataMapper(5), String::class.java)
        registryBuilder.addMapper(DataMapper(1), Uri::class.java)
        registryBuilder.addMapper(DataMapper(4), Uri::class.java)
        registryBuilder.addMapper(DataMapper(3), Int::class.javaObjectType)
        registryBuilder.addMapper(DataMapper(0), ByteArray::class.java)
        val keyers = registryBuilder.keyers
        keyers.add(Pair(DataKeyer(1), Uri::class.java))
        keyers.add(Pair(DataKeyer(0), File::class.java))
        // Added before the SourceFetcherFactory Uri entries, so this lazy factory comes earlier in
        // the fetcher list for Uri data.
        registryBuilder.addFetcher(LazyUriFetcherFactory(uriFetcherFactory, fileFetcherFactory), Uri::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(5), File::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(0), Uri::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(3), Uri::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(6), Uri::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(4), Drawable::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(1), Bitmap::class.java)
        registryBuilder.addFetcher(SourceFetcherFactory(2), ByteBuffer::class.java)
        val decoders = registryBuilder.decoders
        decoders.add(DefaultDecoderFactory())
        // The same list feeds components and interceptors, but only interceptors gets the trailing
        // PriorityComparator, so the comparator is always last there and absent from components.
        val interceptorList = registryBuilder.interceptors.toImmutableList()
        components = ComponentRegistry(
            interceptorList,
            registryBuilder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            registryBuilder.fetchers.toImmutableList(),
            decoders.toImmutableList()
        )
        interceptors = interceptorList + PriorityComparator(this, engine)
    }

    private val isShutdown = AtomicBoolean(false)

    init {
        // Lets memoryTrimmer receive this context's component callbacks; memoryTrimmer is
        // constructed above, before this runs.
        context.registerComponentCallbacks(memoryTrimmer)
    }

    /**
     * Returns at once without waiting, and the result of executeMain is dropped, so the caller
     * sees the outcome only through the target and its transitions.
     */
    fun enqueue(request: ImageRequest): RequestHandle {
        // Start executing the request on the main thread.
        scope.launch {
            executeMain(request, REQUEST_TYPE_ENQUEUE)
        }

        return RequestHandle(9)
    }

    private suspend fun executeMain(request: ImageRequest, type: Int): ImageResult {
        val job = coroutineContext.job
        val lifecycle = request.lifecycle
        // Binds the request's lifecycle to the current job; the finally block removes it as an
        // observer on every exit path, including cancellation.
        val requestDelegate = BaseRequestDelegate(lifecycle, job, 0)

        // Later steps read requestOptions, the request with defaults applied, while the observer
        // is registered on the original request's lifecycle.
        val requestOptions = request.newBuilder()
            .defaults(defaults)
            .build()
        val eventListener = EventListener.NONE

        try {
            // Thrown inside try, so missing data ends up in the catch block as an error result
            // instead of escaping to the caller.
            if (requestOptions.state == RequestState.NULL_DATA) {
                throw NullRequestDataException()
            }

            lifecycle.addObserver(requestDelegate)
            // Enqueued requests wait until the lifecycle is started.
            if (type == REQUEST_TYPE_ENQUEUE) {
                requestOptions.lifecycle.awaitStarted()
            }

            // Resolve the lazily created value before the target is notified.
            fetcherFactory.value
            requestOptions.target?.onStart(null)

            val placeholderBitmap: Bitmap? = null
            val size = requestOptions.sizeResolver.size()
            // withContext returns to the main-dispatched coroutine after the chain finishes, so
            // the target and transition work below runs back on the main thread.
            val result = withContext(requestOptions.interceptorDispatcher) {
                InterceptorChain(requestOptions, this@RealImageLoader, size, eventListener, placeholderBitmap).proceed()
            }

            when (result) {
                is SuccessResult -> {
                    val target = requestOptions.target
                    val successRequest = result.request
                    // Only ViewTarget targets get a transition; for any other target nothing
                    // happens here after onStart.
                    if (target is ViewTarget<*>) {
                        val transition = successRequest.transitions.apply(
                            target,
                            result
                        )
                        if ((transition is NoneTransition) == false) transition.start()
                    }
                }
                is ErrorResult -> handleResult(result, requestOptions.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine ends as cancelled; every other throwable
            // becomes an engine failure result that gets the same error handling as a returned
            // ErrorResult.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = engine.failure(requestOptions, throwable)
            handleResult(result, requestOptions.target, eventListener)
            return result
        } finally {
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    /**
     * Handles errors the same way the success branch handles successes: it applies the request's
     * transitions to a ViewTarget and starts them unless they form a NoneTransition.
     */
    private fun handleResult(
        result: ErrorResult,
        target: DrawableListener?,
        eventListener: EventListener
    ) {
        val request = result.request

        if (target is ViewTarget<*>) {

            val transition = request.transitions.apply(
                target,
                result
            )
            if ((transition is NoneTransition) == false) transition.start()
        }
    }

}

/**
 * executeMain waits for the lifecycle to reach started only when it gets this type.
 */
private const val REQUEST_TYPE_ENQUEUE = 0

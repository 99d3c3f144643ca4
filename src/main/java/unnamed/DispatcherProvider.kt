package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that view models and repositories run their work on.
 */
interface DispatcherProvider {

    fun main(): CoroutineDispatcher

    fun io(): CoroutineDispatcher

    fun background(): CoroutineDispatcher

    /** The dispatcher of network calls. */
    fun dispatcher(): CoroutineDispatcher

    /** The dispatcher that a view model's store runs on. */
    fun vmDispatcher(): CoroutineDispatcher

    /** The base context of a view model's scope. */
    fun context(): CoroutineContext

    companion object {
        @JvmStatic
        fun create(): DispatcherProvider = Default
    }

    private object Default : DispatcherProvider {
        override fun main(): CoroutineDispatcher = Dispatchers.Main
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun background(): CoroutineDispatcher = Dispatchers.Default
        override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
        override fun vmDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
        override fun context(): CoroutineContext = Dispatchers.Main.immediate
    }
}

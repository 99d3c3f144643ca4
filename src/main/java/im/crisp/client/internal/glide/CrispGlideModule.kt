package im.crisp.client.internal.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.util.concurrent.TimeUnit
import unnamed.HttpClient
import unnamed.HttpConnectionPool
import unnamed.ImageLoaderModule
import unnamed.ImageLoaderRegistry

/**
 * Crisp Glide module
 *    Makes Glide load images through an OkHTTP client
 *    with its own connection pool
 */
class CrispGlideModule : ImageLoaderModule() {

    /**
     * Override the network stack that Glide downloads images with.
     *
     * @param context A context.
     * @param glide The Glide singleton.
     * @param registry The registry the URL loader factory is replaced in.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: ImageLoaderRegistry) {
        val okHttpBuilder = HttpClient.Builder()

        // Up to 100 idle connections are kept, each evicted after 3 seconds idle, so image
        // downloads reuse sockets only in short bursts.
        okHttpBuilder.connectionPool = HttpConnectionPool(
            100,
            3,
            TimeUnit.SECONDS,
        )

        // Glide then fetches URLs through this client instead of its default stack; the pool is
        // not shared with other clients.
        registry.replaceUrlLoader(OkHttpUrlLoader.Factory(HttpClient(okHttpBuilder)))
    }
}

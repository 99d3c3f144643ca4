/*
 * Declares an image loader that fetches LoadRequests from a default request builder; its Builder
 * keeps the application context rather than the passed one, plus default and extras builders.
 */
package unnamed

import android.content.Context

public interface ImageLoaderConfig {

    public val defaultConfig: LoadRequest.Builder

    public suspend fun fetch(request: LoadRequest): Any?

    public class Builder(
        context: Context,
    ) {
        public val appContext: Context = context.applicationContext

        public val defaultConfig: LoadRequest.Builder = LoadRequest.Builder.DEFAULT

        public val requestBuilder: ImageExtras.Builder = ImageExtras.Builder()
    }

}

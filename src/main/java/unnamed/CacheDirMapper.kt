/*
 * Returns the absolute path of the provider's resolved cache directory and ignores the Context
 * argument.
 */
package unnamed

import android.content.Context

class CacheDirMapper(
    val dirProvider: PictureProvider
) : (Context) -> String {

    override fun invoke(context: Context): String {
        return dirProvider.cacheDirSource.resolve().absolutePath
    }

}

/*
 * Loads an image for a Uri by running a SwitchingSuspendBlock, built from this loader and the Uri,
 * on IoDispatcher.INSTANCE through withContext. The caller's continuation receives the result when
 * the block finishes.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.net.Uri;

public final class ImageUriLoader {
   public final Context context;
   public final RouteViewModel repository;

   public ImageUriLoader(Context context, RouteViewModel repository) {
      super();
      this.context = context;
      this.repository = repository;
   }

   public final Object loadImage(Uri uri, ResultContinuation continuation) {
      DispatcherHolder defaultDispatcher = DispatcherProvider.defaultDispatcher;
      return BuildersKt.withContext(IoDispatcher.INSTANCE, new SwitchingSuspendBlock(this, uri, null, 3), continuation);
   }
}

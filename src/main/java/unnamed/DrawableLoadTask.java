/*
 * Loads an image from a source object, choosing the conversion by kind. Kind 0 wraps a Bitmap in a
 * BitmapDrawable. Kind 1 copies a ByteBuffer into a BufferSink and returns it wrapped in a decode
 * request. Any other kind takes a Drawable as it is and rasterizes vector drawables first. The
 * context and the target size come from LoadOptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableLoadTask implements ImageLoader {
   public final int kind;
   public final Object source;
   public final LoadOptions options;

   public DrawableLoadTask(Object source, LoadOptions options, int kind) {
      this.kind = kind;
      this.source = source;
      this.options = options;
   }

   @Override
   public final Object load(Continuation continuation) {
      int kind = this.kind;
      Object source = this.source;
      LoadOptions options = this.options;
      boolean converted = false;
      // The cast in each case must match the kind: a source of another type throws
      // ClassCastException.
      switch(kind) {
      case 0: {
         Bitmap bitmap = (Bitmap)source;
         Resources resources = options.context.getResources();
         BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
         // The last argument reports whether a conversion happened; a Bitmap source is never
         // converted, so it is false.
         return new ImageResult(2, drawable, false);
      }
      case 1: {
         ByteBuffer buffer = (ByteBuffer)source;
         BufferSink sink;
         try {
            sink = new BufferSink();
            sink.write(buffer);
         } finally {
            ((Buffer)buffer).position(0);
         }

         Context context = options.context;
         ResourceSource resourceSource = new ResourceSource(context, 0);
         ImageDecodeRequest request = new ImageDecodeRequest(sink, resourceSource, null);
         return new IndexedLabel(request, null, 2);
      }
      default: {
         Drawable drawable = (Drawable)source;
         Bitmap.Config[] configs = Defaults.configs;
         // Both platform and compat vector drawables count as vectors; any other drawable is
         // returned unchanged with converted false.
         if (drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable) {
            converted = true;
         }

         // vector drawables are rasterized to a bitmap
         if (converted) {
            // The bitmap size and quality come from the load options, so the same vector yields
            // different bitmaps under different options.
            Bitmap bitmap = SerializationUtils.drawableToBitmap(drawable, options.width, options.height, options.scale, options.quality);
            Resources resources = options.context.getResources();
            drawable = new BitmapDrawable(resources, bitmap);
         }

         return new ImageResult(2, drawable, converted);
      }
      }
   }
}

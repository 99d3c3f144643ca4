/*
 * Holds three int sizes under a kind tag. The builder constructor sets kind 4 and derives the
 * array pool, memory cache and bitmap pool sizes in bytes from the device memory class, the
 * low-RAM flag and the screen size. The four-int constructor sets the sizes directly. toString has
 * its own format only for kind 2.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
   public final int kind;
   public int bitmapPoolSize;
   public int memoryCacheSize;
   public int arrayPoolSize;

   public MemorySizeCalculator(int kind) {
      this.kind = kind;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 2:
            // For kind 2, the bitmap pool, memory cache and array pool values fill the three slots
            // in that order.
            return String.format("RangeRecord[startGlyphID=%d,endGlyphID=%d,startCoverageIndex=%d]",
                  Integer.valueOf(this.bitmapPoolSize), Integer.valueOf(this.memoryCacheSize), Integer.valueOf(this.arrayPoolSize));
         default:
            return super.toString();
      }
   }

   public MemorySizeCalculator(int bitmapPoolSize, int memoryCacheSize, int arrayPoolSize, int kind) {
      this.kind = kind;
      this.bitmapPoolSize = bitmapPoolSize;
      this.memoryCacheSize = memoryCacheSize;
      this.arrayPoolSize = arrayPoolSize;
   }

   public MemorySizeCalculator(CalculatorBuilder builder) {
      this.kind = 4;
      Context context = builder.context;
      float screens = builder.bitmapPoolScreens;
      ActivityManager activityManager = builder.activityManager;
      int arrayPoolSize;
      if (activityManager.isLowRamDevice()) {
         // The array pool is 2 MiB on low-RAM devices and 4 MiB otherwise. It is subtracted from
         // the budget before the caches are sized.
         arrayPoolSize = 2097152;
      } else {
         arrayPoolSize = 4194304;
      }

      this.arrayPoolSize = arrayPoolSize;
      float multiplier;
      if (activityManager.isLowRamDevice()) {
         multiplier = 0.33F;
      } else {
         multiplier = 0.4F;
      }

      // The budget is the memory class in MiB converted to bytes, times 0.33 on low-RAM devices or
      // 0.4 otherwise. Example: a memory class of 256 gives round(268435456 * 0.4) = 107374182
      // bytes.
      int maxSize = Math.round((float)(activityManager.getMemoryClass() * 1024 * 1024) * multiplier);
      DisplayMetrics metrics = (DisplayMetrics)builder.screenDimensions.metrics;
      // One full screen at four bytes per pixel; for example, 1080x2400 gives 10368000 bytes.
      float screenSize = (float)(metrics.widthPixels * metrics.heightPixels * 4);
      int targetBitmapPoolSize = Math.round(screenSize * screens);
      int targetMemoryCacheSize = Math.round(screenSize * 2.0F);
      int available = maxSize - arrayPoolSize;
      // Example with 4 screens: the targets 41472000 + 20736000 = 62208000 fit within 107374182 -
      // 4194304 = 103179878, so both targets are used.
      if (targetMemoryCacheSize + targetBitmapPoolSize <= available) {
         this.memoryCacheSize = targetMemoryCacheSize;
         this.bitmapPoolSize = targetBitmapPoolSize;
      } else {
         // When the targets do not fit, the space is split into screens + 2 equal parts: two go to
         // the memory cache and the rest to the bitmap pool. Example: about 20.05 MB available
         // over 6 parts gives a cache of about 6.68 MB and a pool of about 13.37 MB.
         float part = (float)available / (screens + 2.0F);
         this.memoryCacheSize = Math.round(2.0F * part);
         this.bitmapPoolSize = Math.round(part * screens);
      }

      if (Log.isLoggable("MemorySizeCalculator", 3)) {
         Formatter.formatFileSize(context, (long)this.memoryCacheSize);
         Formatter.formatFileSize(context, (long)this.bitmapPoolSize);
         Formatter.formatFileSize(context, (long)arrayPoolSize);
         Formatter.formatFileSize(context, (long)maxSize);
         activityManager.getMemoryClass();
         activityManager.isLowRamDevice();
      }
   }
}

/*
 * Colour math on packed ARGB ints: HSL conversion, XYZ-to-RGB, blending, and contrast checks.
 * contrastRatio first blends a translucent foreground over an opaque background. It then takes
 * each colour's relative luminance through the sRGB curve and forms the WCAG ratio.
 * calculateMinAlphaForContrast searches alpha values with that ratio. relativeLuminance keeps its
 * scratch XYZ values in a per-thread buffer.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorContrastUtils {
   /**
    * Holds one three-element array per thread, created on first use by relativeLuminance and
    * overwritten on every call.
    */
   public static final ThreadLocal workingXyzBuffer = new ThreadLocal<>();

   /**
    * Writes hue in degrees 0..360 to out[0], and saturation and lightness in 0..1 to out[1] and
    * out[2], so out needs at least three entries. Pure red (255,0,0) gives max 1, min 0 and delta
    * 1, hence hue 0, saturation 1 and lightness 0.5.
    */
   public static void rgbToHsl(int r, int g, int b, float[] out) {
      float red = (float)r / 255.0F;
      float green = (float)g / 255.0F;
      float blue = (float)b / 255.0F;
      float max = Math.max(red, Math.max(green, blue));
      float min = Math.min(red, Math.min(green, blue));
      float delta = max - min;
      float lightness = (max + min) / 2.0F;
      float hue;
      float saturation;
      // Grey input has no hue, and zero saturation here also avoids dividing 0 by 0 when lightness
      // is exactly 0 or 1.
      if (max == min) {
         hue = 0.0F;
         saturation = 0.0F;
      } else {
         if (max == red) {
            // Java % keeps the sign, so this can be negative: (255,0,128) gives about -0.5 here
            // and about -30 degrees after scaling.
            hue = (green - blue) / delta % 6.0F;
         } else if (max == green) {
            hue = (blue - red) / delta + 2.0F;
         } else {
            hue = (red - green) / delta + 4.0F;
         }

         saturation = delta / (1.0F - Math.abs(2.0F * lightness - 1.0F));
      }

      hue = hue * 60.0F % 360.0F;
      // Wraps negative hues into range, so the -30 from above becomes 330.
      if (hue < 0.0F) {
         hue += 360.0F;
      }

      out[0] = hue < 0.0F ? 0.0F : Math.min(hue, 360.0F);
      out[1] = saturation < 0.0F ? 0.0F : Math.min(saturation, 1.0F);
      out[2] = lightness < 0.0F ? 0.0F : Math.min(lightness, 1.0F);
   }

   public static int xyzToRgb(double x, double y, double z) {
      // Linear RGB from XYZ given on a 0..100 scale, hence the division by 100.
      double red = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100.0;
      double green = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
      double blue = (0.0557 * x + -0.204 * y + 1.057 * z) / 100.0;
      // sRGB encoding uses a 1/2.4 power curve above the small threshold and a linear slope of
      // 12.92 below it.
      if (red > 0.0031308) {
         red = Math.pow(red, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         red *= 12.92;
      }

      if (green > 0.0031308) {
         green = Math.pow(green, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         green *= 12.92;
      }

      if (blue > 0.0031308) {
         blue = Math.pow(blue, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         blue *= 12.92;
      }

      // Out-of-gamut XYZ can push a channel below 0 or above 1, so each rounded value is clamped
      // to 0..255 before packing.
      int blueChannel = (int)Math.round(blue * 255.0);
      int clampedBlue;
      if (blueChannel < 0) {
         clampedBlue = 0;
      } else {
         clampedBlue = blueChannel;
         if (blueChannel > 255) {
            clampedBlue = 255;
         }
      }

      int greenChannel = (int)Math.round(green * 255.0);
      if (greenChannel < 0) {
         greenChannel = 0;
      } else if (greenChannel > 255) {
         greenChannel = 255;
      }

      int redChannel = (int)Math.round(red * 255.0);
      if (redChannel < 0) {
         redChannel = 0;
      } else if (redChannel > 255) {
         redChannel = 255;
      }

      return Color.rgb(redChannel, greenChannel, clampedBlue);
   }

   /**
    * Returns the smallest alpha at which foreground over the opaque background reaches
    * minContrastRatio. Returns -1 if even full opacity falls short, and throws if the background
    * is translucent.
    */
   public static int calculateMinAlphaForContrast(int foreground, float minContrastRatio, int background) {
      int backgroundAlpha = Color.alpha(background);
      if (backgroundAlpha == 255) {
         // If the fully opaque foreground already misses the target, no search is done.
         if (contrastRatio(setAlphaComponent(foreground, 255), background) < (double)minContrastRatio) {
            return -1;
         } else {
            int minAlpha = 0;
            int iteration = 0;

            // binary search over the alpha range
            for(int maxAlpha = 255; iteration <= 10 && maxAlpha - minAlpha > 1; ++iteration) {
               int testAlpha = (minAlpha + maxAlpha) / 2;
               double ratio = contrastRatio(setAlphaComponent(foreground, testAlpha), background);
               if (ratio < (double)minContrastRatio) {
                  minAlpha = testAlpha;
               } else {
                  maxAlpha = testAlpha;
               }

               // Returns as soon as the loop condition would fail on the next round, so the answer
               // is always maxAlpha, the lowest alpha known to pass.
               if (!(iteration + 1 <= 10 && maxAlpha - minAlpha > 1)) {
                  return maxAlpha;
               }
            }

            return 255;
         }
      } else {
         throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
      }
   }

   /**
    * Linear interpolation of every ARGB channel, where ratio 0 gives first and 1 gives second.
    * Casts truncate, so halfway between red 255 and 0 gives 127, not 128.
    */
   public static int compositeColors(int first, float ratio, int second) {
      float inverseRatio = 1.0F - ratio;
      float firstAlpha = (float)Color.alpha(first);
      float secondAlpha = (float)Color.alpha(second);
      float alpha = inverseRatio * firstAlpha + secondAlpha * ratio;
      float weightedRed = (float)Color.red(first) * inverseRatio;
      float secondRed = (float)Color.red(second);
      float firstGreen = (float)Color.green(first);
      float secondGreen = (float)Color.green(second);
      float firstBlue = (float)Color.blue(first);
      float secondBlue = (float)Color.blue(second);
      return Color.argb((int)alpha, (int)(weightedRed + secondRed * ratio), (int)(firstGreen * (1.0F - ratio) + secondGreen * ratio), (int)(firstBlue * (1.0F - ratio) + secondBlue * ratio));
   }

   public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
      // Source-over for one channel: the foreground is weighted by its alpha, and the background
      // by its alpha times what the foreground leaves uncovered. A zero result alpha returns 0
      // instead of dividing by zero.
      return alpha == 0 ? 0 : (foregroundChannel * 255 * foregroundAlpha + backgroundChannel * backgroundAlpha * (255 - foregroundAlpha)) / (alpha * 255);
   }

   public static int compositeOver(int foreground, int background) {
      int backgroundAlpha = Color.alpha(background);
      int foregroundAlpha = Color.alpha(foreground);
      // The uncovered fraction is the product of both uncovered fractions, so an opaque background
      // (255) always gives 255 whatever the foreground alpha.
      int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
      return Color.argb(alpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
            compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
            compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
   }

   /**
    * The larger luminance goes on top, so the result is at least 1; white against black gives (1 +
    * 0.05) / (0 + 0.05) = 21.
    */
   public static double contrastRatio(int foreground, int background) {
      if (Color.alpha(background) != 255) {
         StringBuilder message = new StringBuilder("background can not be translucent: #");
         message.append(Integer.toHexString(background));
         throw new IllegalArgumentException(message.toString());
      } else {
         int opaqueForeground = foreground;
         // A translucent foreground is blended over the background first, because luminance here
         // is taken from opaque colours only.
         if (Color.alpha(foreground) < 255) {
            opaqueForeground = compositeOver(foreground, background);
         }

         double foregroundLuminance = relativeLuminance(opaqueForeground) + 0.05;
         double backgroundLuminance = relativeLuminance(background) + 0.05;
         return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance);
      }
   }

   public static double relativeLuminance(int color) {
      ThreadLocal buffer = workingXyzBuffer;
      double[] xyz = (double[])buffer.get();
      if (xyz == null) {
         xyz = new double[3];
         buffer.set(xyz);
      }

      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      if (xyz.length != 3) {
         throw new IllegalArgumentException("outXyz must have a length of 3.");
      } else {
         // Each channel is scaled to 0..1 and linearised by the inverse sRGB curve, using the
         // linear segment below 0.04045.
         double scaledRed = (double)red / 255.0;
         double linearRed;
         if (scaledRed < 0.04045) {
            linearRed = scaledRed / 12.92;
         } else {
            linearRed = Math.pow((scaledRed + 0.055) / 1.055, 2.4);
         }

         double scaledGreen = (double)green / 255.0;
         double linearGreen;
         if (scaledGreen < 0.04045) {
            linearGreen = scaledGreen / 12.92;
         } else {
            linearGreen = Math.pow((scaledGreen + 0.055) / 1.055, 2.4);
         }

         double scaledBlue = (double)blue / 255.0;
         double linearBlue;
         if (scaledBlue < 0.04045) {
            linearBlue = scaledBlue / 12.92;
         } else {
            linearBlue = Math.pow((scaledBlue + 0.055) / 1.055, 2.4);
         }

         xyz[0] = (linearRed * 0.4124 + linearGreen * 0.3576 + linearBlue * 0.1805) * 100.0;
         // Only the Y row is returned, divided back to 0..1; X and Z are just stored in the
         // buffer.
         double luminance = (linearRed * 0.2126 + linearGreen * 0.7152 + linearBlue * 0.0722) * 100.0;
         xyz[1] = luminance;
         xyz[2] = (linearRed * 0.0193 + linearGreen * 0.1192 + linearBlue * 0.9505) * 100.0;
         return luminance / 100.0;
      }
   }

   public static int setAlphaComponent(int color, int alpha) {
      if (alpha >= 0 && alpha <= 255) {
         // Keeps the low 24 RGB bits (0xFFFFFF) and puts alpha in the top byte, e.g. alpha 128 on
         // 0xFF336699 gives 0x80336699.
         return color & 16777215 | alpha << 24;
      } else {
         throw new IllegalArgumentException("alpha must be between 0 and 255.");
      }
   }
}

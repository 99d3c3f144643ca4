/*
 * Decides how a decoded image is scaled: strategyId selects scaleFactor and sampleSize behavior.
 * Id 1 fills the target, 2 fits inside it, 0 fits without enlarging, and 3 keeps the source size.
 * The default, exactFit, is registered as a cache option under a fixed key.
 */
package unnamed;

public final class DownsampleStrategy {
    public static final boolean useExactScaling = true;
    public static final DownsampleStrategy exactFit = new DownsampleStrategy(1);
    public static final DownsampleStrategy atLeast = new DownsampleStrategy(2);
    public static final DownsampleStrategy atMost = new DownsampleStrategy(0);
    public static final DownsampleStrategy none = new DownsampleStrategy(3);
    public static final DownsampleStrategy defaultStrategy = exactFit;
    public static final CacheOption cacheKey = CacheOption.create(defaultStrategy, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    public final int strategyId;

    public DownsampleStrategy(int id) {
        this.strategyId = id;
    }

    public final int sampleSize(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (this.strategyId) {
            case 0:
                // When no downscaling is needed the factor is exactly 1.0 and this returns 2;
                // otherwise it defers to atLeast.
                return scaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1.0f ? 2 : atLeast.sampleSize(sourceWidth, sourceHeight, targetWidth, targetHeight);
            case 1:
                return 2;
            case 2:
                if (!useExactScaling) {
                    return 1;
                }
                return 2;
            default:
                return 2;
        }
    }

    public final float scaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (this.strategyId) {
            case 0:
                // Caps the fit factor at 1 so small sources are never enlarged: 50x50 into 100x100
                // gives 2.0 from atLeast, capped to 1.0.
                return Math.min(1.0f, atLeast.scaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
            case 1:
                // The larger ratio makes the result cover the target: 400x200 into 100x100 gives
                // max(0.25, 0.5) = 0.5, so 200x100.
                return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            case 2:
                if (!useExactScaling) {
                    int maxRatio = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
                    return maxRatio == 0 ? 1.0f : 1.0f / Integer.highestOneBit(maxRatio);
                }
                // The smaller ratio makes the result fit inside: 400x200 into 100x100 gives 0.25,
                // so 100x50.
                return Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            default:
                // Strategy 3 leaves the source at its original size.
                return 1.0f;
        }
    }
}

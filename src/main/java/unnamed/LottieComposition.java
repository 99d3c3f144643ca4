/*
 * Holds the data of a Lottie animation: frame range and rate, layers, precompositions, images,
 * fonts, characters and markers, with warnings collected in a set. Its methods derive the duration
 * in milliseconds and describe each layer. They also resize image assets lazily when the screen
 * density scale differs from the one last recorded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public final HashSet warnings = new HashSet();

    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList layers;
    public HashMap precomps;
    public HashMap images;
    public HashMap characters;
    public FontMap fontMap;
    public ArrayList markers;

    public AssetMap assets;
    public final RenderStats performanceTracker = new RenderStats(0);
    public boolean hasDashPattern;
    public float scale;
    public int counter = 0;

    public final float getDurationMs() {
        // Converts the frame span to milliseconds and truncates through the long cast: frames 0 to
        // 91 at 60 fps give 1516.67, returned as 1516.0.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final void addWarning(String warning) {
        WarningLogger.warnOnce(warning);
        // The set keeps one copy of each warning text, however often it is added.
        this.warnings.add(warning);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (LayerModel layer : (ArrayList<LayerModel>) this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }

    public final Map getScaledImages() {
        float exp = ScreenUtils.dpScale();
        if (exp != this.scale) {
            // put only replaces values of existing keys, so the map is not structurally changed
            // during iteration and no ConcurrentModificationException arises.
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap map = this.images;
                String key = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();

                // Example: a stored scale of 1 and a current scale of 2 give factor 0.5, turning a
                // 100 by 80 asset into 50 by 40.
                float factor = this.scale / exp;
                int width = (int) (asset.width * factor);
                int height = (int) (asset.height * factor);

                ImageAsset scaledAsset = new ImageAsset(width, height, asset.assetId, asset.assetName, asset.assetDirectory);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                map.put(key, scaledAsset);
            }
        }
        // Recording the new scale makes later calls at the same density return the map without
        // resizing again.
        this.scale = exp;
        return this.images;
    }
}

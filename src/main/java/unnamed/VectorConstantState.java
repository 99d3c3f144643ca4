/*
 * Shared state for a compat vector drawable: the vector renderer, tint, mirroring, alpha and a
 * bitmap cache of the rendered vector. updateCacheState records the settings the bitmap was drawn
 * with and canReuseCache compares them with the current ones; updateCacheBitmap sizes the bitmap,
 * redrawCache renders into it and drawCached paints it. onStateChanged marks the cache dirty when
 * a state-dependent part of the tree changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public VectorRenderer vectorState;
    public Bitmap cachedBitmap;
    public int changingConfigs;
    public boolean autoMirrored;
    public boolean cachedAutoMirrored;
    public boolean cacheDirty;
    public int baseAlpha;

    public ColorStateList defaultTintList = null;

    public Paint cachePaint;

    public PorterDuff.Mode defaultTintMode = CompatVectorDrawable.DEFAULT_TINT_MODE;

    /**
     * Gives the copy its own renderer and its own Paint copies, so paint edits in one drawable do
     * not reach the other; tint list, mode and mirroring are taken over as they are, while the
     * cached bitmap and cache flags start empty.
     */
    public VectorConstantState(VectorConstantState state) {
        if (state != null) {
            this.changingConfigs = state.changingConfigs;

            this.vectorState = new VectorRenderer(state.vectorState);
            if (state.vectorState.fillPaint != null) {
                this.vectorState.fillPaint = new Paint(state.vectorState.fillPaint);
            }
            if (state.vectorState.strokePaint != null) {
                this.vectorState.strokePaint = new Paint(state.vectorState.strokePaint);
            }

            this.defaultTintList = state.defaultTintList;
            this.defaultTintMode = state.defaultTintMode;
            this.autoMirrored = state.autoMirrored;
        }
    }

    /**
     * True only when nothing changed since updateCacheState: same tint list and mode by reference,
     * same mirroring, same root alpha and no pending state change.
     */
    public final boolean canReuseCache() {
        return !this.cacheDirty
                && this.tintList == this.defaultTintList
                && this.tintMode == this.defaultTintMode
                && this.cachedAutoMirrored == this.autoMirrored
                && this.baseAlpha == this.vectorState.getRootAlpha();
    }

    public final void updateCacheBitmap(int destWidth, int destHeight) {
        // Reallocates only when there is no bitmap or its size differs; going from 48x48 to 96x96
        // allocates 96*96*4 = 36,864 bytes in ARGB_8888, and the new bitmap stays dirty until
        // updateCacheState.
        if (this.cachedBitmap == null ||
                destWidth != this.cachedBitmap.getWidth() ||
                destHeight != this.cachedBitmap.getHeight()
        ) {
            this.cachedBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
            this.cacheDirty = true;
        }
    }

    public final void drawCached(Canvas canvas, ColorFilter colorFilter, Rect destBounds) {
        final Paint paint;
        // A Paint is needed only for partial alpha or a color filter; at root alpha 255 with no
        // filter the bitmap is drawn with a null paint.
        if (this.vectorState.getRootAlpha() < 255 || colorFilter != null) {
            if (this.cachePaint == null) {
                this.cachePaint = new Paint();
                this.cachePaint.setFilterBitmap(true);
            }
            this.cachePaint.setAlpha(this.vectorState.getRootAlpha());
            this.cachePaint.setColorFilter(colorFilter);
            paint = this.cachePaint;
        } else {
            paint = null;
        }
        // A null source rect draws the whole bitmap, scaled into destBounds.
        canvas.drawBitmap(this.cachedBitmap, null, destBounds, paint);
    }

    public final boolean hasTranslucentRoot() {
        VectorRenderer rendererState = this.vectorState;
        if (rendererState.statefulCache == null) {
            // Computed on the first call and cached as a Boolean in the renderer; the method
            // returns whether the root group is stateful.
            rendererState.statefulCache = rendererState.rootGroup.isStateful();
        }

        return rendererState.statefulCache.booleanValue();
    }

    public final boolean onStateChanged(int[] stateSet) {
        XmlResourceParametersParser vectorState = this.vectorState.rootGroup;

        boolean changed = vectorState.onStateChanged(stateSet);
        // OR-ing keeps an earlier change pending until updateCacheState clears it, even when a
        // later state change reports nothing.
        this.cacheDirty |= changed;

        return changed;
    }

    public VectorConstantState() {
        this.vectorState = new VectorRenderer();
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigs;
    }

    /**
     * Both overloads wrap this same state and ignore Resources, so every drawable made from it
     * shares the renderer and cached bitmap.
     */
    @Override
    public final Drawable newDrawable() {
        return new CompatVectorDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new CompatVectorDrawable(this);
    }

    /**
     * Call after redrawCache, so canReuseCache later compares against the settings the bitmap was
     * actually drawn with.
     */
    public final void updateCacheState() {
        this.tintList = this.defaultTintList;
        this.tintMode = this.defaultTintMode;
        this.baseAlpha = this.vectorState.getRootAlpha();
        this.cachedAutoMirrored = this.autoMirrored;
        this.cacheDirty = false;
    }

    public final void redrawCache(int width, int height) {
        // Requires cachedBitmap from updateCacheBitmap; clearing to transparent keeps old pixels
        // from showing where the vector draws nothing.
        this.cachedBitmap.eraseColor(Color.TRANSPARENT);
        Canvas tempCanvas = new Canvas(cachedBitmap);
        vectorState.draw(vectorState.rootGroup, VectorRenderer.DEFAULT_TRANSFORM, tempCanvas, width, height);
    }
}

/*
 * Draws an animated progress indicator made of a track and a list of moving indicators held by
 * animatorState, painted through an ArcRenderer. When system animations are off and a
 * fallbackDrawable is set, drawing and visibility are handed to that drawable instead.
 * setVisibleInternal stops animatorState when the drawable is not running and starts it on an
 * animated show. The constructor points animatorState back at this drawable, replacing any
 * drawable it referenced before.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateSpinnerDrawable extends AnimatedVisibilityDrawable {
    public final ArcRenderer drawingDelegate;
    public QrSegment animatorState;
    public FallbackDrawable fallbackDrawable;

    public IndeterminateSpinnerDrawable(Context context, ProgressSpec spec, ArcRenderer drawingDelegate, QrSegment animatorState) {
        super(context, spec);
        this.drawingDelegate = drawingDelegate;
        this.animatorState = animatorState;
        animatorState.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn for empty bounds, while invisible, or when the canvas clip is empty;
        // getClipBounds also fills clipBounds.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(this.clipBounds)) {
            return;
        }
        // An animator_duration_scale of 0 means animations are off; the fallback is then drawn
        // tinted with the first indicator colour and the animated path is skipped. Without a
        // fallback, drawing continues normally.
        if (this.durationScaleProvider != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            Drawable fallbackDrawable = this.fallbackDrawable;
            if (fallbackDrawable != null) {
                fallbackDrawable.setBounds(getBounds());
                this.fallbackDrawable.setTint(this.spec.indicatorColors[0]);
                this.fallbackDrawable.draw(canvas);
                return;
            }
        }
        canvas.save();
        Rect rect = getBounds();
        float growFraction = getGrowFraction();
        ValueAnimator showAnimator = this.showAnimator;
        // These flags tell drawTrack whether the show or the hide animator is currently running.
        boolean showing = showAnimator != null && showAnimator.isRunning();
        ValueAnimator hideAnimator = this.hideAnimator;
        boolean isRunning = hideAnimator != null && hideAnimator.isRunning();
        ArcRenderer arcRenderer = this.drawingDelegate;
        arcRenderer.config.validate();
        arcRenderer.drawTrack(canvas, rect, growFraction, showing, isRunning);
        ProgressSpec spec = this.spec;
        int gapSize = spec.gapSize;
        int alpha = this.totalAlpha;
        // A segmented track is drawn for a LinearIndicatorSpec, or for a TextStyledView whose
        // selected flag is set; any other spec draws no track segments.
        boolean segmentedTrack = spec instanceof LinearIndicatorSpec ? true : spec instanceof TextStyledView ? ((TextStyledView) spec).selected : false;
        // With no gap and the effect disabled, the whole track is one segment from 0 to 1, drawn
        // once before the indicators.
        boolean fullTrack = segmentedTrack && gapSize == 0 && !spec.isEffectEnabled(false);
        if (fullTrack) {
            Paint paint = this.paint;
            this.drawingDelegate.drawSegment(canvas, paint, 0.0f, 1.0f, spec.trackColor, alpha, 0);
        } else if (segmentedTrack) {
            // indicators must be non-empty here, because its first and last entries are read.
            DragState firstIndicator = (DragState) ((ArrayList) this.animatorState.indicators).get(0);
            DragState lastIndicator = (DragState) Checks.getFromEnd(1, (ArrayList) this.animatorState.indicators);
            ArcRenderer renderer = this.drawingDelegate;
            Paint paint = this.paint;
            // A linear renderer draws the track before the first indicator and after the last. For
            // example, indicators spanning 0.2..0.3 and 0.6..0.8 give track segments 0..0.2 and
            // 0.8..1, and the loop below fills 0.3..0.6.
            if (renderer instanceof LinearRenderer) {
                renderer.drawSegment(canvas, paint, 0.0f, firstIndicator.startFraction, spec.trackColor, alpha, gapSize);
                float endFraction = lastIndicator.endFraction;
                int trackColor = spec.trackColor;
                this.drawingDelegate.drawSegment(canvas, paint, endFraction, 1.0f, trackColor, alpha, gapSize);
            } else {
                // A circular track wraps around: the canvas is rotated by the last indicator's
                // rotation, and the segment runs from its end to the first start plus 1. For
                // example, end 0.8 and first start 0.2 give 0.8..1.2.
                canvas.save();
                canvas.rotate(lastIndicator.rotationDegrees);
                float endFraction = lastIndicator.endFraction;
                float wrappedStart = firstIndicator.startFraction + 1.0f;
                int trackColor = spec.trackColor;
                this.drawingDelegate.drawSegment(canvas, paint, endFraction, wrappedStart, trackColor, alpha, gapSize);
                canvas.restore();
            }
        }
        for (int index = 0; index < ((ArrayList) this.animatorState.indicators).size(); index++) {
            DragState indicator = (DragState) ((ArrayList) this.animatorState.indicators).get(index);
            // The current level is copied into each indicator before it is drawn.
            indicator.level = getIndicatorLevel();
            this.drawingDelegate.drawIndicator(canvas, this.paint, indicator, this.totalAlpha);
            // The track between consecutive indicators runs from the previous end to this start;
            // it is skipped for the first indicator and when the track is full or not segmented.
            if (index > 0 && !fullTrack && segmentedTrack) {
                Paint paint = this.paint;
                float previousEnd = ((DragState) ((ArrayList) this.animatorState.indicators).get(index - 1)).endFraction;
                float start = indicator.startFraction;
                int trackColor = spec.trackColor;
                this.drawingDelegate.drawSegment(canvas, paint, previousEnd, start, trackColor, alpha, gapSize);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        // With animations off and a fallback set, the fallback's visibility result is returned
        // instead of super's, and animatorState is not touched.
        if (this.durationScaleProvider != null && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            FallbackDrawable fallbackDrawable = this.fallbackDrawable;
            if (fallbackDrawable != null) {
                return fallbackDrawable.setVisible(visible, restart);
            }
        }
        // The animator is stopped whenever isRunning() reports false and started only for an
        // animated show, so a non-animated show leaves it stopped.
        if (!this.isRunning()) {
            this.animatorState.stopAnimation();
        }
        if (visible && animate) {
            this.animatorState.startAnimation();
        }
        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        ArcRenderer arcRenderer = this.drawingDelegate;
        // The intrinsic size comes from the renderer's preferred size, so it follows the
        // renderer's configuration.
        return arcRenderer.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        ArcRenderer arcRenderer = this.drawingDelegate;
        return arcRenderer.getPreferredWidth();
    }
}

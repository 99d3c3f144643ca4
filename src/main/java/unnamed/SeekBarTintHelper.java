/*
 * Adds tick-mark support for an AppCompatSeekBar on top of AiPrompt. loadFromAttributes reads the
 * thumb, the tick mark, and the tick mark's tint list and mode from the seekBar attributes.
 * drawTickMarks paints the tick mark at evenly spaced steps, and applyTint mutates the tick mark
 * before applying the stored tint. The tint fields are filled only when their attributes are
 * present, and applyTint does nothing until at least one has been set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.appsflyer.R;

/**
 * Helper for AppCompatSeekBar for tinting
 */
public final class SeekBarTintHelper extends AiPrompt {
    /**
     * The seek bar whose thumb and tick marks this helper sets and draws.
     */
    public final AppCompatSeekBar mView;

    public ColorStateList mTintList = null;
    public PorterDuff.Mode mTintMode = null;
    /**
     * These flags record that the attributes were present, so a tint read from them is applied
     * even when its value is null.
     */
    public boolean mHasTintList = false;
    public boolean mHasTintMode = false;

    /**
     * Tick mark drawable of the seekbar, drawn once per step in drawTickMarks().
     */
    public Drawable mThumbDrawable;

    public SeekBarTintHelper(AppCompatSeekBar view) {
        super(view);
        mView = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Both the super call and the attribute lookup use R.attr.seekBarStyle as the default
        // style.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        Context context = mView.getContext();
        int[] styleable = StyleableAttrs.seekBar;
        TintAttributes a = TintAttributes.obtain(R.attr.seekBarStyle, 0, context, attrs, styleable);
        TypedArray ta = (TypedArray) a.typedArray;
        ViewAttributeHelper.saveAttributeData(mView, mView.getContext(), styleable, attrs, (TypedArray) a.typedArray, R.attr.seekBarStyle);

        // As read here, index 0 is the thumb, 1 the tick mark, 2 the tint list and 3 the tint mode
        // within StyleableAttrs.seekBar.
        Drawable drawableThumb = a.getDrawableIfKnown(0);
        if (drawableThumb != null) {
            mView.setThumb(drawableThumb);
        }

        Drawable tickMark = a.getDrawable(1);
        if (mThumbDrawable != null) {
            // Clean up the current tick mark drawable so that it doesn't hold a reference to
            // this view any longer
            mThumbDrawable.setCallback(null);
        }
        mThumbDrawable = tickMark;

        if (tickMark != null) {
            // The new tick mark takes the view as its callback and follows the view's layout
            // direction and drawable state.
            tickMark.setCallback(mView);
            tickMark.setLayoutDirection(mView.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(mView.getDrawableState());
            }
            // Applies any tint already stored; the tint attributes read below are applied by the
            // second call at the end.
            applyTint();
        }
        mView.invalidate();

        if (ta.hasValue(3)) {
            mTintMode = TintModes.parseTintMode(ta.getInt(3, -1), mTintMode);
            mHasTintMode = true;
        }
        if (ta.hasValue(2)) {
            mTintList = a.getColorStateList(2);
            mHasTintList = true;
        }
        // Recycled before applyTint, which reads only the fields set above.
        a.recycle();
        applyTint();
    }

    /**
     * Draws the seekbar's tick marks if the seekbar is showing them
     *
     * @param canvas The canvas to draw the tick marks on
     */
    public final void drawTickMarks(Canvas canvas) {
        if (mThumbDrawable != null) {
            int count = mView.getMax();
            // At least two steps are needed; for a max of 0 or 1 nothing is drawn.
            if (count > 1) {
                int w = mThumbDrawable.getIntrinsicWidth();
                int h = mThumbDrawable.getIntrinsicHeight();
                // A negative intrinsic size gives a half-size of 1, i.e. 2 px bounds; e.g. width
                // 10 gives bounds from -5 to 5.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                mThumbDrawable.setBounds(-halfW, -halfH, halfW, halfH);

                // E.g. a width of 300 with 10 px padding on each side and max 4 gives 70 px
                // between ticks.
                float spacing = (mView.getWidth() - mView.getPaddingLeft()
                        - mView.getPaddingRight()) / ((float) count);
                final int saveCount = canvas.save();
                canvas.translate(mView.getPaddingLeft(), mView.getHeight() / 2);
                // Draws count + 1 ticks, one at each step from 0 to max inclusive, starting at the
                // left padding on the vertical center.
                for (int i = 0; i <= count; i++) {
                    mThumbDrawable.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                // Restores the canvas so the translations do not carry over to later drawing.
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public final void applyTint() {
        if (mThumbDrawable != null && (mHasTintList || mHasTintMode)) {
            // mutate keeps the tint from affecting other drawables that share the same constant
            // state.
            mThumbDrawable = mThumbDrawable.mutate();

            if (mHasTintList) {
                mThumbDrawable.setTintList(mTintList);
            }

            if (mHasTintMode) {
                mThumbDrawable.setTintMode(mTintMode);
            }

            // The drawable (or one of its children) may not have been
            // stateful before applying the tint, so let's try again.
            if (mThumbDrawable.isStateful()) {
                mThumbDrawable.setState(mView.getDrawableState());
            }
        }
    }
}

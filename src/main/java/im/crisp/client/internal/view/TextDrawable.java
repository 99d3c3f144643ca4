package im.crisp.client.internal.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Creates a drawable from a text, sized to the measured text.
 */
public final class TextDrawable extends Drawable {
    private final Paint paint;
    private final Paint textPaint;
    private final String text;
    private int width;
    private int height;

    /**
     * Construct a text drawable-like object.
     *
     * @param text       Text to draw.
     * @param textView   {@link TextView} used for display.
     * @param textSizeSp Text size in SP.
     */
    public TextDrawable(@NonNull String text, @NonNull TextView textView, int textSizeSp) {
        this(text, textView, textSizeSp, false);
    }

    /**
     * Construct a text drawable-like object.
     *
     * @param text           Text to draw.
     * @param textView       {@link TextView} used for display.
     * @param textSizeSp     Text size in SP.
     * @param copyTextViewFG Copy the text view paint (use the foreground color).
     */
    public TextDrawable(@NonNull String text, @NonNull TextView textView, int textSizeSp, boolean copyTextViewFG) {
        this.text = text;
        // Baseline placement in draw always uses this text view paint's descent, even when a
        // separate paint with a different size does the drawing.
        textPaint = textView.getPaint();

        // When copying, the text view's size, typeface and colour are all taken over and
        // textSizeSp is ignored.
        if (copyTextViewFG) {
            paint = new Paint(textPaint);
        } else {
            paint = new Paint();
            // The SP size is scaled by the display density and font scale, for example 12 sp at
            // density 2 and font scale 1 gives 24 px.
            paint.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            textSizeSp,
                            textView.getResources().getDisplayMetrics()
                    )
            );
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Bounds must be set here because the drawable is sized from its own text, not by its
        // container.
        measure();
    }

    private void measure() {
        // Rounded up so the last glyph is never clipped, for example a width of 40.2 px gives 41.
        width = (int) Math.ceil(paint.measureText(text, 0, text.length()));
        // With a null argument this returns the recommended line spacing of the paint's font,
        // which is used as the height.
        height = paint.getFontMetricsInt(null);

        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The baseline sits one descent above the bottom edge, so descenders stay inside the
        // bounds.
        canvas.drawText(text, 0, getBounds().bottom - textPaint.descent(), paint);
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public ColorFilter getColorFilter() {
        return paint.getColorFilter();
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        // Only the two ends of the alpha range count as fully transparent or opaque; every value
        // in between is translucent.
        switch (paint.getAlpha()) {
            case 0:
                return PixelFormat.TRANSPARENT;
            case 255:
                return PixelFormat.OPAQUE;
            default:
                return PixelFormat.TRANSLUCENT;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}

/*
 * Text span that gives each line it covers a fixed height by rescaling the font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end,
                                   int spanstartv, int lineHeight,
                                   Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // Lines whose metric height is zero or negative are skipped, which avoids dividing by
        // zero.
        if (originalHeight <= 0) {
            return;
        }

        int specifiedLineHeight = (int) Math.ceil(this.lineHeight);

        // Scales descent by target over original height, then sets ascent so that descent minus
        // ascent equals the target; for example, 20.3 rounds up to 21, and descent 5 at height 15
        // becomes 7 with ascent -14.
        fm.descent = (int) Math.ceil((double) fm.descent * (specifiedLineHeight / 1.0f / originalHeight));
        fm.ascent = fm.descent - specifiedLineHeight;
    }

}

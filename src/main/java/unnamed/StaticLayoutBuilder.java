/*
 * Mutable builder that turns text, paint and width into an Android StaticLayout. The constructor
 * sets defaults: the whole text, normal alignment, unlimited lines, no extra spacing, hyphenation
 * frequency 1, padding included and no ellipsizing. Callers change the public fields, then call
 * build(). build may rewrite text (null becomes ""), end and alignment in place, and later builds
 * keep those changes.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
  public CharSequence text;

  public final TextPaint paint;

  public final int width;

  public Layout.Alignment alignment;

  public int maxLines;

  public int end;

  public boolean includePad;

  public TextUtils.TruncateAt ellipsize;

  public int hyphenationFrequency;

  public float lineSpacingMult;

  public float lineSpacingAdd;

  public f0c inputLayoutRef;

  public boolean isRtl;

  public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
    this.text = text;
    this.paint = paint;
    this.width = width;
    // end starts as the full text length; build clamps it again before use.
    this.end = text.length();
    this.alignment = Layout.Alignment.ALIGN_NORMAL;
    this.maxLines = Integer.MAX_VALUE;
    this.lineSpacingAdd = 0.0F;
    this.lineSpacingMult = 1.0F;
    this.hyphenationFrequency = 1;
    this.includePad = true;
    this.ellipsize = null;
  }

  public final StaticLayout build() {
    if (text == null) {
      text = "";
    }

    // A negative width is treated as 0.
    int textWidth = Math.max(0, width);
    CharSequence text = this.text;

    // Only for a single line is the text pre-shortened with TextUtils.ellipsize to fit the width
    // in pixels.
    if (maxLines == 1) {
      text = TextUtils.ellipsize(text, paint, (float) textWidth, ellipsize);
    }

    // Needed because ellipsizing can shorten the text. For example, a 30-character text cut to 12
    // with end 30 leaves end 12, so obtain never reads past the text.
    end = Math.min(text.length(), end);

    // Right-to-left single-line text switches to ALIGN_OPPOSITE, and the field keeps that value
    // for later builds.
    if (isRtl && maxLines == 1) {
      alignment = Layout.Alignment.ALIGN_OPPOSITE;
    }

    StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, textWidth);
    builder.setAlignment(alignment);
    builder.setIncludePad(includePad);
    builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);

    if (ellipsize != null) {
      builder.setEllipsize(ellipsize);
    }

    builder.setMaxLines(maxLines);

    // Spacing is applied only when it differs from the defaults of 0 added and a multiplier of 1.
    if (lineSpacingAdd != 0.0F || lineSpacingMult != 1.0F) {
      builder.setLineSpacing(lineSpacingAdd, lineSpacingMult);
    }

    // Hyphenation frequency is applied only when more than one line is allowed.
    if (maxLines > 1) {
      builder.setHyphenationFrequency(hyphenationFrequency);
    }

    if (inputLayoutRef != null) {
      // Copies getBreakStrategy() from field u of the TextInputLayout held in inputLayoutRef.b.
      builder.setBreakStrategy(((TextInputLayout) inputLayoutRef.b).u.getBreakStrategy());
    }

    return builder.build();
  }
}

/*
 * Collects cue settings in mutable public fields and turns them into a CueSpec with build(),
 * filling unset values from textAlignment. Unset floats hold -3.4028235E38f and unset ints hold
 * Integer.MIN_VALUE, and build() checks for these exact values. build() resolves position and
 * anchor, maps the alignment code to a Layout.Alignment, limits line, and caps size so the cue
 * fits between its anchor and the screen edge. build() only reads the builder's fields, so it can
 * be called more than once.
 */
package unnamed;

import android.text.Layout;

public final class CueBuilder {
    /**
     * Sentinel for "not set"; build() compares against this exact value, so any other large
     * negative value counts as a real line.
     */
    public float line = -3.4028235E38f;
    public int lineAnchor = 0;
    public int lineType = 1;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public CharSequence text;
    public int textAlignment = 2;
    public int verticalType = Integer.MIN_VALUE;
    public long startTimeUs = 0;
    public long endTimeUs = 0;

    public final CueSpec build() {
        float lineValue;
        float position = this.position;
        // An unset position comes from alignment: 4 gives 0.0, 5 gives 1.0, and every other code,
        // including the default 2, gives 0.5.
        if (position == -3.4028235E38f) {
            int alignment = this.textAlignment;
            if (alignment == 4) {
                position = 0.0f;
            } else if (alignment != 5) {
                position = 0.5f;
            } else {
                position = 1.0f;
            }
        }
        int positionAnchor = this.positionAnchor;
        // An unset anchor comes from alignment: 1 and 4 give 0, 3 and 5 give 2, and any other code
        // gives 1.
        if (positionAnchor == Integer.MIN_VALUE) {
            int alignment = this.textAlignment;
            if (alignment != 1) {
                if (alignment == 3) {
                    positionAnchor = 2;
                } else if (alignment == 4) {
                    positionAnchor = 0;
                } else if (alignment != 5) {
                    positionAnchor = 1;
                } else {
                    positionAnchor = 2;
                }
            } else {
                positionAnchor = 0;
            }
        }
        CueSpec cue = new CueSpec();
        int alignment = this.textAlignment;
        // Codes 1 and 4 map to ALIGN_NORMAL, 2 maps to ALIGN_CENTER, and 3 and 5 map to
        // ALIGN_OPPOSITE.
        if (alignment != 1) {
            if (alignment != 2) {
                if (alignment != 3) {
                    if (alignment != 4) {
                        if (alignment != 5) {
                            // An unknown code logs a warning and leaves the alignment null instead
                            // of failing the build.
                            LogUtils.warn(alignment, "Unknown textAlignment: ", "WebvttCueParser");
                            cue.textAlignment = null;
                        } else {
                            cue.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                        }
                    } else {
                        cue.textAlignment = Layout.Alignment.ALIGN_NORMAL;
                    }
                } else {
                    cue.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                cue.textAlignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            cue.textAlignment = Layout.Alignment.ALIGN_NORMAL;
        }
        float line = this.line;
        int lineType = this.lineType;
        if (line != -3.4028235E38f && lineType == 0 && (line < 0.0f || line > 1.0f)) {
            lineValue = 1.0f;
        } else if (line != -3.4028235E38f) {
            lineValue = line;
        } else if (lineType == 0) {
            lineValue = 1.0f;
        } else {
            lineValue = -3.4028235E38f;
        }
        cue.line = lineValue;
        cue.lineType = lineType;
        cue.lineAnchor = this.lineAnchor;
        cue.position = position;
        cue.positionAnchor = positionAnchor;
        float size = this.size;
        // Largest size that still fits the screen for the given anchor
        if (positionAnchor != 0) {
            if (positionAnchor != 1) {
                if (positionAnchor != 2) {
                    // Any anchor other than 0, 1 or 2 aborts the build; this can only happen when
                    // positionAnchor was set explicitly.
                    throw new IllegalStateException(String.valueOf(positionAnchor));
                }
            } else if (position <= 0.5f) {
                // The local position is reused as the size limit after cue.position was stored.
                // For example, anchor 1 at 0.3 gives 0.6, anchor 1 at 0.7 gives (1 - 0.7) * 2 =
                // 0.6, anchor 0 at 0.3 gives 0.7, and anchor 2 keeps the position itself.
                position *= 2.0f;
            } else {
                position = (1.0f - position) * 2.0f;
            }
        } else {
            position = 1.0f - position;
        }
        // The default size 1.0 with anchor 1 at position 0.5 stays 1.0, while the same size at 0.8
        // shrinks to 0.4.
        cue.size = Math.min(size, position);
        cue.verticalType = this.verticalType;
        CharSequence text = this.text;
        // A null text leaves the cue's text and bitmap as CueSpec creates them.
        if (text != null) {
            cue.text = text;
            cue.bitmap = null;
        }
        return cue;
    }
}

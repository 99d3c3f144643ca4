/*
 * Collects the text or bitmap, alignments, line, position and size settings and colours for a Cue,
 * then passes them to the Cue constructor in build. Unset floats start at -3.4028235E38f, the
 * negative of Float.MAX_VALUE, and unset ints start at Integer.MIN_VALUE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder2 {
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiLineAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textAnchor;
    public float size;
    public float sizeFraction;
    /**
     * defaultLine, verticalType and shadowColor are final and fixed by the constructor, so every
     * built Cue receives the same values for them.
     */
    public final float defaultLine;
    public final boolean verticalType;
    public final int shadowColor;
    public int windowColor;
    /**
     * The constructor never assigns this field, so it stays 0.0f instead of the float sentinel
     * used by the other fields.
     */
    public float textSizeFraction;

    public CueBuilder2() {
        this.text = null;
        this.bitmap = null;
        this.textAlignment = null;
        this.multiLineAlignment = null;
        this.line = -3.4028235E38f;
        this.lineType = Integer.MIN_VALUE;
        this.lineAnchor = Integer.MIN_VALUE;
        this.position = -3.4028235E38f;
        this.positionAnchor = Integer.MIN_VALUE;
        this.textAnchor = Integer.MIN_VALUE;
        this.size = -3.4028235E38f;
        this.sizeFraction = -3.4028235E38f;
        this.defaultLine = -3.4028235E38f;
        this.verticalType = false;
        this.shadowColor = -16777216;
        this.windowColor = Integer.MIN_VALUE;
    }

    public final Cue build() {
        CharSequence charSequence = this.text;
        Layout.Alignment alignment = this.textAlignment;
        Layout.Alignment alignment2 = this.multiLineAlignment;
        Bitmap bitmap2 = this.bitmap;
        float f = this.line;
        int i = this.lineType;
        int i2 = this.lineAnchor;
        float f2 = this.position;
        int i3 = this.positionAnchor;
        int i4 = this.textAnchor;
        float f3 = this.size;
        float f4 = this.sizeFraction;
        int i5 = this.windowColor;
        float f5 = this.textSizeFraction;
        float f6 = this.defaultLine;
        // Reads the current fields on each call, so build can be called again after further
        // changes. defaultLine is passed after sizeFraction, not in field order, and the last
        // argument is always 0.
        return new Cue(charSequence, alignment, alignment2, bitmap2, f, i, i2, f2, i3, i4, f3, f4, f6, this.verticalType, this.shadowColor, i5, f5, 0);
    }
}

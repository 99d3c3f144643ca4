/*
 * An editing command that replaces the buffer's composing region with the span from start to end,
 * clamped to the text and reordered if reversed. It is a value type whose equality and hash depend
 * only on its two bounds.
 */
package unnamed;

public final class SetComposingRegionCommand implements EventListener3 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void accept(EditingBuffer o) {
        // Any existing composition is cleared first, so an empty span leaves the buffer with no
        // composition at all.
        boolean hadComposition = o.compositionStart != -1;

        TextLayoutAccessor text = (TextLayoutAccessor) o.text;
        if (hadComposition) {
            o.compositionStart = -1;
            o.compositionEnd = -1;
        }

        // Each bound is clamped to 0 through length on its own. For example, on text of length 5,
        // start -3 and end 9 become 0 and 5.
        int tmpStart = MathUtil.clampInt(this.start, 0, text.length());
        int tmpEnd = MathUtil.clampInt(this.end, 0, text.length());

        // Equal bounds set nothing. Reversed bounds such as 4 and 1 are swapped, so the
        // composition covers 1 to 4.
        if (tmpStart != tmpEnd) {
            if (tmpStart < tmpEnd) {
                o.setComposition(tmpStart, tmpEnd);
            } else {
                o.setComposition(tmpEnd, tmpStart);
            }
        }
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }

        if (!(any instanceof SetComposingRegionCommand)) {
            return false;
        }

        SetComposingRegionCommand other = (SetComposingRegionCommand) any;
        if (this.start != other.start) {
            return false;
        }

        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Combines the two bounds with multiplier 31, matching equals; for example, start 2 and
        // end 5 hash to 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start).append(", end=");
        return ResourceAndStringUtils.appendIntAndChar(sb, this.end, ')');
    }
}

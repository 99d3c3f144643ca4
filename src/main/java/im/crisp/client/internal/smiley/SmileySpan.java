package im.crisp.client.internal.smiley;

import androidx.annotation.NonNull;

/**
 * A span to set on a smiley of a text run, with its position in the run and its span flags.
 */
public final class SmileySpan {

    private final Object span;
    private final int start;
    private final int end;
    private final int flags;

    public SmileySpan(@NonNull Object span, int start, int end, int flags) {
        this.span = span;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @NonNull
    public Object getSpan() {
        return span;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getFlags() {
        return flags;
    }
}

/*
 * Text with an optional highlight range. render resolves the text and appends it to a builder
 * started on the composer. When a range exists, it adds a merged span style from start to end. It
 * then builds the result and ends the group. equals compares text, start and end; hasRange is
 * derived from those two.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class TextWithHighlight {

    public final TextSource.StringSource text;
    public final int start;
    public final int end;
    public final boolean hasRange;

    public TextWithHighlight(TextSource.StringSource text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        // Only -1 means unset. Example: (0, 5) gives true, while (-1, 5) or (3, -1) gives false;
        // other negative values still count as a range.
        this.hasRange = this.start != -1 && this.end != -1;
    }

    public final Identifier render(TextStyleOverride styleOverride, long highlightStyleFlags, ComposeContext composer) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        TextAppender builder = TextBuilders.startBuilder(impl, -708518722);
        builder.append(this.text.resolve(null, composer, 1));

        if (this.hasRange) {
            builder.addStyle(SpanStyleMerger.merge(styleOverride.style, highlightStyleFlags, 65534), this.start, this.end);
        }

        Identifier result = builder.build();
        impl.endGroup(false);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextWithHighlight)) return false;
        TextWithHighlight that = (TextWithHighlight) other;
        if (!this.text.equals(that.text)) return false;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    public int hashCode() {
        // Mixes the hash of the text's value with start and end using the factor 31.
        int result = this.text.value.hashCode() * 31;
        int mixed = CodegenHelpers.hashStep(this.start, result, 31);
        return Integer.hashCode(this.end) + mixed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TextWithHighlight(text=").append(this.text).append(", start=").append(this.start)
                .append(", end=");
        return StringHelpers.appendAndBuild(this.end, ")", builder);
    }
}

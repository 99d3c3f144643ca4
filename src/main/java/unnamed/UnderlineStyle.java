/*
 * Names the underline formatting option and reads its current value from
 * FormattingState.underline. spanStyle is a prebuilt SpanStyleMerger that carries
 * TextDecoration.Underline, with the other arguments zero or null.
 */
package unnamed;

public final class UnderlineStyle extends NamedHandler {

    public static final UnderlineStyle UNDERLINE = new UnderlineStyle("underline");
    public static final SpanStyleMerger spanStyle = new SpanStyleMerger(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 0xEFFF);

    @Override
    public final Object valueFrom(FormattingState state) {
        return state.underline;
    }

    public UnderlineStyle(String s) {
        super(s);
    }
}

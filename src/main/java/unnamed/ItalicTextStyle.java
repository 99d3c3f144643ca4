/*
 * Handler named "italic" that reads italicStyle from a RichTextStringStyle; DEFAULT_PROPS passes
 * FontStyle(1) with every other argument zero or null.
 */
package unnamed;

public final class ItalicTextStyle extends NamedHandler {
    public static final ItalicTextStyle ITALIC;
    public static final SpanStyleMerger DEFAULT_PROPS;

    static {
        ITALIC = new ItalicTextStyle("italic");
        DEFAULT_PROPS = new SpanStyleMerger(0L, 0L, null, new FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 0xFFF7);
    }

    @Override
    public final Object execute(RichTextStringStyle style) {
        return style.italicStyle;
    }

    public ItalicTextStyle(String s) {
        super(s);
    }
}

/*
 * Style key for code spans: valueFrom reads the code entry of a RichTextStyles, and DEFAULT_STYLE
 * is a span style with the monospace family, the code font weight and the code background color,
 * all other style fields left zero or null.
 */
package unnamed;

public final class CodeTextStyle extends StyleKey {

    /**
     * Style key for {@code <code>} elements.
     */
    public static final CodeTextStyle CODE_FORMAT = new CodeTextStyle("code");

    public static final TextSpanStyle DEFAULT_STYLE;

    static {
        FontWeights weight = FontWeights.codeWeight;
        long background = Palette.codeBackground;
        DEFAULT_STYLE = new TextSpanStyle(0L, 0L, weight, null, null, FontFamilies.monospace, null, 0L, null, null, null,
                background, null, null, 63451);
    }

    @Override
    public final Object valueFrom(RichTextStyles styles) {
        return styles.code;
    }

    public CodeTextStyle(String name) {
        super(name);
    }
}

/*
 * Immutable value holding a help screen's title, text, code and two button states, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class HelpInfo implements TitleContract
{
    public final StringResource title;
    public final StringSource text;
    public final StringSource code;
    public final AppButtonState share;
    public final AppButtonState faq;

    public HelpInfo(StringResource title, StringSource text, StringSource code, AppButtonState share, AppButtonState faq) {
        this.title = title;
        this.text = text;
        this.code = code;
        this.share = share;
        this.faq = faq;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false; an
        // identical reference returns true at once.
        if(this != other) {
            if(other instanceof HelpInfo) {
                if(this.title.equals(((HelpInfo)other).title)) {
                    if(this.text.equals(((HelpInfo)other).text)) {
                        if(this.code.equals(((HelpInfo)other).code)) {
                            if(this.share.equals(((HelpInfo)other).share)) {
                                return this.faq.equals(((HelpInfo)other).faq);
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the inside out: the title resource id hash times 31, then
        // text.value, code.value and share folded in by the combine helpers with factor 31, and
        // faq's hash added last.
        return this.faq.hashCode() + (MediaFormatUtil.hashCombine(this.share, StringBuilderUtil.hashCombine(this.code.value, StringBuilderUtil.hashCombine(this.text.value, Integer.hashCode(this.title.resId) * 0x1F, 0x1F), 0x1F), 0x1F));
    }

    @Override
    public final String toString() {
        // Yields the form Info(title=..., text=..., code=..., share=..., faq=...), with the
        // closing parenthesis appended by the helper.
        StringBuilder builder = new StringBuilder("Info(title=");
        builder.append(this.title);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", share=");
        builder.append(this.share);
        builder.append(", faq=");
        return StringBuilderUtil.appendClosing(builder, this.faq, ")");
    }
}

/*
 * Option that holds an int format on top of OptionBase.
 */
package unnamed;

public final class FormatOption extends OptionBase {
    public int format;

    /**
     * Writes a class-name prefix, then "[format=", the format value and a closing "]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ResourceAndStringUtils.appendClassName(FormatOption.class, sb, "[format=");
        return StringBuilderHelpers.appendWithSuffix(this.format, "]", sb);
    }

    /**
     * The flag is only forwarded to OptionBase.
     */
    public FormatOption(boolean flag) {
        super(flag);
    }
}

/*
 * Stateless OptionBase subtype available as one shared INSTANCE.
 */
package unnamed;

public final class ZeroSizeOption extends OptionBase {
    public static final ZeroSizeOption INSTANCE = new ZeroSizeOption();
}

/*
 * Shared shape constants built once when the class loads: a padding of 8 on all four sides and two
 * corner sizes, 3 and 4.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final Padding defaultPadding;
    public static final RoundedCornerSize cornerSmall;
    public static final RoundedCornerSize cornerLarge;

    static {
        float f = 8;
        defaultPadding = new Padding(f, f, f, f);
        cornerSmall = new RoundedCornerSize(3);
        cornerLarge = new RoundedCornerSize(4);
    }
}

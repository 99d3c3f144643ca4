/*
 * Singleton ShapeSet of shared rounded shapes, each built once at class load by ShapeFactory.
 * Despite the spacing names, every field holds a RoundedShape.
 */
package unnamed;

public final class SizeConstants implements ShapeSet {
    public static final SizeConstants INSTANCE = new SizeConstants();
    public static final RoundedShape spacing4 = ShapeFactory.rounded(4);
    public static final RoundedShape spacing6 = ShapeFactory.rounded(6);
    public static final RoundedShape spacing8 = ShapeFactory.rounded(8);
    /**
     * The float overload of rounded is used here, while the others pass ints.
     */
    public static final RoundedShape spacing12 = ShapeFactory.rounded(12f);
    public static final RoundedShape spacing14 = ShapeFactory.rounded(14);
    public static final RoundedShape spacing16 = ShapeFactory.rounded(16);
    public static final RoundedShape spacing20 = ShapeFactory.rounded(20);
    public static final RoundedShape spacing32 = ShapeFactory.rounded(32);
    public static final RoundedShape spacing30 = ShapeFactory.rounded(30);
    public static final RoundedShape spacing100 = ShapeFactory.rounded(100);
    /**
     * Built with roundedCorners: 12 for the first two corner values and 0 for the next two, plus a
     * trailing argument of 12.
     */
    public static final RoundedShape paddingDefault = ShapeFactory.roundedCorners(12f, 12f, 0.0f, 0.0f, 12);
    public static final RoundedShape noSpacing = ShapeFactory.rounded(0);
}

/*
 * Holds two shared constant objects that are built once when the class loads.
 */
package unnamed;

public final class DefaultConstants {
    public static final DefaultConstants INSTANCE = new DefaultConstants();
    public static final ScaleRange DEFAULT_PADDING = BitmapUtils.createSpec(0.0F, 0.0F, 7, null);
    public static final Sentinel4 DEFAULT_SPEC = new Sentinel4();
}

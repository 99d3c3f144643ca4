/*
 * Holds one shared instance in INSTANCE and declares nothing else.
 */
package unnamed;

public final class DefaultHolder8 {
    public static final DefaultHolder8 INSTANCE = new DefaultHolder8();
}

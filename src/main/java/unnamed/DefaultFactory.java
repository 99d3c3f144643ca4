/*
 * Stateless Trip2 implementation that is exposed as a single shared INSTANCE.
 */
package unnamed;

public final class DefaultFactory implements Trip2 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}

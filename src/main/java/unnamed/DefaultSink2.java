/*
 * Shared stateless ContactOptions instance, reached through INSTANCE, with no members.
 */
package unnamed;

public final class DefaultSink2 implements ContactOptions {
    public static final DefaultSink2 INSTANCE = new DefaultSink2();
}

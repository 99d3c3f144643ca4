/*
 * Stateless ValueProvider offered through one shared static instance.
 */
package unnamed;

public final class DefaultProvider2 implements ValueProvider {
    public static final DefaultProvider2 instance = new DefaultProvider2();

    public DefaultProvider2() {
    }
}

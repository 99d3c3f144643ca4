/*
 * Factory that hands each create call a new ComponentListener built from the given host and
 * request holder.
 */
package unnamed;

public final class ComponentFactory implements ListenerFactory {
    @Override
    public final Listener create(ComponentHost host, RequestHolder args) {
        return new ComponentListener(host, args);
    }
}

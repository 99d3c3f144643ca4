/*
 * Stateless Marker25 implementation with only a public no-argument constructor.
 */
package unnamed;

public final class DefaultAction implements Marker25 {

    public DefaultAction() {
    }
}

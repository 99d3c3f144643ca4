/*
 * Stateless RouteRequest with a single shared instance in INSTANCE.
 */
package unnamed;

public final class NoneImpl implements RouteRequest {

    public static final NoneImpl INSTANCE = new NoneImpl();
}

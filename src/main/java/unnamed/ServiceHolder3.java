/*
 * Each new holder gets a fresh SuspendWrapper3 from ServiceFactory.create.
 */
package unnamed;

public final class ServiceHolder3 {
    public final SuspendWrapper3 service = ServiceFactory.create();
}

/*
 * Mutable holder for an active flag and the current route session.
 */
package unnamed;

public final class RouteState extends BaseValue {
    public boolean active;
    public RouteSession session;
}

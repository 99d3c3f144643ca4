/*
 * Implementation of SurfaceHandler that has no members of its own.
 */
package unnamed;

public final class DefaultSurfaceHandler implements SurfaceHandler {
    public DefaultSurfaceHandler() {
    }
}

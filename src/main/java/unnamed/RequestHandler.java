/*
 * Single-method contract that handles one request context together with a suspend continuation.
 */
package unnamed;

public interface RequestHandler {
    Object handle(RequestContext requestContext, SuspendBlock continuation);
}

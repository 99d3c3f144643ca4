/*
 * Empty RequestHandler; it declares no members, so its behavior comes from the interface's
 * defaults.
 */
package unnamed;

public final class NoopHandler2 implements RequestHandler {
}

/*
 * Declares no members, so all of its behavior comes from NoOpHandler.
 */
package unnamed;

public final class NoOpCallback21 implements NoOpHandler {
}

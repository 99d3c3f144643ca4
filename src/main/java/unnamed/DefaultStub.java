/*
 * Implements StubPolicy and declares no members, so it has only what that interface provides.
 */
package unnamed;

public final class DefaultStub implements StubPolicy {
}

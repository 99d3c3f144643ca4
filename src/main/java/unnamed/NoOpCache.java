/*
 * Shared single instance of a Cache that declares no members of its own.
 */
package unnamed;

public final class NoOpCache implements Cache {
	public static final NoOpCache INSTANCE = new NoOpCache();
}

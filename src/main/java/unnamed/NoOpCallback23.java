/*
 * Result callback implementation that declares no members and adds no behaviour of its own.
 */
package unnamed;

public final class NoOpCallback23 implements ResultCallback {
}

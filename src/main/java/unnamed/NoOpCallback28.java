/*
 * Declares an empty final class that implements CallbackMarker and adds no members.
 */
package unnamed;

public final class NoOpCallback28 implements CallbackMarker {
}

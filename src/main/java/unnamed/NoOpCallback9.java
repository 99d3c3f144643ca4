/*
 * Stateless PreviewMarker implementation that adds no members or behavior.
 */
package unnamed;

public final class NoOpCallback9 implements PreviewMarker {
}

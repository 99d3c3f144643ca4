/*
 * Marker subtype of Renderable that declares no members of its own.
 */
package unnamed;

public interface ScreenRenderable extends Renderable {
}

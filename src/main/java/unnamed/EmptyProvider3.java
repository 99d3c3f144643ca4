/*
 * Stateless ItemSource implementation that declares nothing beyond its no-argument constructor.
 */
package unnamed;

public final class EmptyProvider3 implements ItemSource {
    public EmptyProvider3() {
    }
}

/*
 * Contract for a factory whose single method returns a Lifecycle.
 */
package unnamed;

public interface ComponentFactory2 {
    Lifecycle create();
}

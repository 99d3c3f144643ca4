/*
 * Declares an interface for objects that expose a LifecycleOwner2.
 */
package unnamed;

public interface LifecycleProvider {
    LifecycleOwner2 getLifecycle();
}

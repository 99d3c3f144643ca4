/*
 * Looks up a service by interface class, or tests whether one is present.
 */
package unnamed;

public interface ServiceLocator2 {
    ServiceHandle findService(Class serviceInterface);

    boolean hasService(Class serviceInterface);
}

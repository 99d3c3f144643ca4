/*
 * Declares paired add and remove operations for RegistryListener instances.
 */
package unnamed;

public interface ListenerRegistry {
    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);
}

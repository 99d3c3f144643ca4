/*
 * Looks up a service by class and reports whether one exists.
 */
package unnamed;

public interface ServiceLocator {

    RawMessageInfo getService(Class serviceClass);

    boolean hasService(Class serviceClass);
}

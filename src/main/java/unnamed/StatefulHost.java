/*
 * A host type that combines TypeDescriptor2 and HostContract and exposes a ConductorStateHolder.
 */
package unnamed;

public interface StatefulHost extends TypeDescriptor2, HostContract {
    ConductorStateHolder getStateHolder();
}

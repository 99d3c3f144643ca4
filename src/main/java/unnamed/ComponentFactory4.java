/*
 * Empty class whose only role is to implement FactoryMarker.
 */
package unnamed;

public final class ComponentFactory4 implements FactoryMarker {
}

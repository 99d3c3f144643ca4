/*
 * Adds an accessor for a component class on top of DeclarationContainer.
 */
package unnamed;

public interface ComponentClassProvider extends DeclarationContainer {
    Class getComponentClass();
}

/*
 * Single-method factory that builds a FactoryResult from an input, a name and two arguments.
 */
package unnamed;

public interface ViewFactory {
    FactoryResult create(FactoryInput input, String name, FactoryArgument first, FactoryArgument second);
}

/*
 * Abstract base for ProviderContract implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseProvider implements ProviderContract {
}

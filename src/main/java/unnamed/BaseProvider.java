/*
 * Abstract NavEntry base; each concrete subclass produces its result through provide().
 */
package unnamed;

public abstract class BaseProvider implements NavEntry {
    public abstract ProviderResult provide();
}

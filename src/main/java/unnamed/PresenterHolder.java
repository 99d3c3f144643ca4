/*
 * Combines two provider interfaces and adds access to a ValueCallback3 delegate.
 */
package unnamed;

public interface PresenterHolder extends ScopedProvider, ProviderBase {
    ValueCallback3 getDelegate();
}

/*
 * Exposes one ProviderDelegate, fixed at construction, through the DelegateSource interface.
 */
package unnamed;

public final class DelegateHolder implements DelegateSource {
  public final ProviderDelegate getDelegate() {
    return delegate;
  }

  public final ProviderDelegate delegate;

  public DelegateHolder(ProviderDelegate delegate) {
    this.delegate = delegate;
  }
}

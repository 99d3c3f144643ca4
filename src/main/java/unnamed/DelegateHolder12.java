/*
 * Wraps one ProBannerInteractor as a DelegateContract through a final field.
 */
package unnamed;

public final class DelegateHolder12 implements DelegateContract {
    public final ProBannerInteractor delegate;

    public DelegateHolder12(ProBannerInteractor delegate) {
        this.delegate = delegate;
    }
}

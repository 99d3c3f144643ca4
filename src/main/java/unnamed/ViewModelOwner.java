/*
 * Supplies the default creation extras and provider factory for view models.
 */
package unnamed;

public interface ViewModelOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}

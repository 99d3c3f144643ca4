/*
 * Holds one FeatureKind view model, fixed at construction, and exposes it through getViewModel.
 */
package unnamed;

public final class ViewModelHolder2 implements ViewModelSource {
    public final FeatureKind viewModel;

    public ViewModelHolder2(FeatureKind viewModel) {
        this.viewModel = viewModel;
    }

    public final FeatureKind getViewModel() {
        return viewModel;
    }
}

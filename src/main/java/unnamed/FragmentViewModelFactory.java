/*
 * ViewModel factory that ignores the requested class and returns a new FragmentManagerViewModel,
 * constructed with true, on every call.
 */
package unnamed;

public final class FragmentViewModelFactory implements ViewModelFactory {
    @Override
    public final ViewModelBase create(Class modelClass) {
        final androidx.fragment.app.FragmentManagerViewModel viewModel =
                new androidx.fragment.app.FragmentManagerViewModel(true);
        return viewModel;
    }
}

/*
 * Holds one ViewModelProvider reference set at construction, and nothing more.
 */
package unnamed;

public final class ViewModelHolder4 {
	public final ViewModelProvider viewModel;

	public ViewModelHolder4(final ViewModelProvider viewModel) {
		this.viewModel = viewModel;
	}
}

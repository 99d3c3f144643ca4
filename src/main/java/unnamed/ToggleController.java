/*
 * View model that starts from the default ToggleModel. setChecked first ensures initialization has
 * run and then applies the checked flag to the model.
 */
package unnamed;

public final class ToggleController extends ViewModelBase {
    public ToggleController() {
        super(ToggleModel.createDefault());
    }

    public final void setChecked(boolean checked) {
        ensureInitialized();
        ToggleModel.applyChecked((ToggleModel) this.model, checked);
    }
}

/*
 * A view-model subtype whose clearAndRelease detaches first and then releases its controller.
 */
package unnamed;

public final class SavedStateScope extends ViewModelBase {
    public final void clearAndRelease() {
        detach();
        ViewModelController.release(((ViewModelController)this.controller));
    }

    public SavedStateScope(ViewModelHost host) {
        super(host);
    }
}

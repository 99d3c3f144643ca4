/*
 * A single-method contract for any object that can supply a ViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
   ViewModelStore getViewModelStore();
}

/*
 * Function0 whose kind selects an action on an Android view holder. Kind 0 calls O on the holder's
 * layout node. Kind 1 reruns the update function under snapshot read observation. Kind 2 saves the
 * hierarchy state of A into a new SparseArray and returns it. Kind 3 runs the release block on A
 * and then AndroidViewHolder.h. Any other kind runs the update block on A.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUpdateAction extends LambdaBase implements Function0 {
    public final int kind;
    public final AndroidViewHolder viewHolder;

    public ViewUpdateAction(AndroidViewHolder viewHolder, int i) {
        super(0);
        this.kind = i;
        this.viewHolder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewHolder.getLayoutNode().O();
                break;
            case 1:
                AndroidViewHolder viewHolder = this.viewHolder;
                // Observation runs only when e is set, the holder is attached to a window and the
                // view's parent is the holder itself; otherwise this kind does nothing.
                if (viewHolder.e && viewHolder.isAttachedToWindow() && viewHolder.getView().getParent() == viewHolder) {
                    SnapshotObserver snapshotObserver = ViewHolderSupport.getSnapshotObserver(viewHolder);
                    Function0<Unit> update = viewHolder.getUpdate();
                    // The update function runs with its state reads recorded against this holder
                    // as the scope.
                    snapshotObserver.observer.observeReads(viewHolder, DispatchMode.INSTANCE, update);
                }
                break;
            case 2:
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                this.viewHolder.A.saveHierarchyState(sparseArray);
                // Only this kind returns something other than Unit.
                return sparseArray;
            case 3:
                AndroidViewHolder viewHolder2 = this.viewHolder;
                // The release block gets A before h is called on the holder.
                viewHolder2.getReleaseBlock().invoke(viewHolder2.A);
                AndroidViewHolder.h(viewHolder2);
                break;
            default:
                AndroidViewHolder viewHolder3 = this.viewHolder;
                viewHolder3.getUpdateBlock().invoke(viewHolder3.A);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Disposable that closes its owner and then reads the owner's handle; the two type branches run
 * the same steps.
 */
package unnamed;

public final class ScopedDisposable implements Disposable {
    public final int type;
    public final DisposableOwner owner;

    public ScopedDisposable(DisposableOwner disposableOwner, int i) {
        this.type = i;
        this.owner = disposableOwner;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                this.owner.close();
                // getClass() on the handle throws NullPointerException if the handle is null after
                // closing.
                this.owner.handle.getClass();
                return;
            default:
                this.owner.close();
                this.owner.handle.getClass();
                return;
        }
    }
}

/*
 * Implements OwnerState with fixed answers: a returns this instance whatever its flag, b returns
 * null and c returns false.
 */
package unnamed;

public final class ResultWrapper5 implements OwnerState {
    public final OwnerChange delegate;

    public ResultWrapper5(OwnerChange ownerChange) {
        this.delegate = ownerChange;
    }

    @Override
    public final OwnerState a(boolean z) {
        return this;
    }

    @Override
    public final String b() {
        return null;
    }

    @Override
    public final boolean c() {
        return false;
    }
}

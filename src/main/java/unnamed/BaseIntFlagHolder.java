/*
 * Abstract FlagHolderBase subclass that passes its int and boolean arguments straight up.
 */
package unnamed;

public abstract class BaseIntFlagHolder extends FlagHolderBase {
    public BaseIntFlagHolder(int i, boolean z) {
        super(i, z);
    }
}

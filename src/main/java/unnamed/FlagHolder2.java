/*
 * Pairs an operation result with a success flag, both fixed at construction.
 */
package unnamed;

public final class FlagHolder2 {
    public final OperationResult result;
    public final boolean success;

    public FlagHolder2(OperationResult result, boolean success) {
        this.result = result;
        this.success = success;
    }
}

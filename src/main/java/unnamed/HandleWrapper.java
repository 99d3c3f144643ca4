/*
 * Holds one Handle reference as a BaseHandle subtype and adds nothing else.
 */
package unnamed;

public final class HandleWrapper extends BaseHandle {
    public final Handle handle;

    public HandleWrapper(Handle handle) {
        this.handle = handle;
    }
}

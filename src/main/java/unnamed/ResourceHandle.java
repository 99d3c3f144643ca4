/*
 * Contract for a held resource: its value, its class, a size figure and a release call.
 */
package unnamed;

public interface ResourceHandle {
    public abstract Object get();

    public abstract Class getType();

    public abstract int getSize();

    public abstract void release();
}

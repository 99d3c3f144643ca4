/*
 * Holds one ConfigOwner created at class load, shared through a static field.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final ConfigOwner shared;

    static {
        shared = new ConfigOwner();
    }
}

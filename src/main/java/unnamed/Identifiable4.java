/*
 * Declares a single getter returning a String identifier.
 */
package unnamed;

public interface Identifiable4 {
    public abstract String getId();
}

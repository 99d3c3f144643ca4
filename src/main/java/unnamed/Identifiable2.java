/*
 * Contract for objects that expose a string identifier.
 */
package unnamed;

public interface Identifiable2 {
    String getId();
}

/*
 * Supplies a string key through getKey.
 */
package unnamed;

public interface KeyProvider2 {
    String getKey();
}

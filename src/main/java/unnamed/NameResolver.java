/*
 * Single-method contract that maps a pair of strings to a resulting string.
 */
package unnamed;

public interface NameResolver {
    String resolve(String str, String str2);
}

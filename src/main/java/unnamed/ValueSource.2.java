/*
 * Single-method contract for a source that supplies a String value.
 */
package unnamed;

public interface ValueSource {
    String getValue();
}

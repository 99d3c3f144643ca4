/*
 * Declares a single no-argument get method that supplies an untyped value.
 */
package unnamed;

public interface ValueProvider3 {

    Object get();
}

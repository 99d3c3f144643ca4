/*
 * Single-method source that returns an untyped Object from provideValue.
 */
package unnamed;

public interface ValueSource3 {
   Object provideValue();
}

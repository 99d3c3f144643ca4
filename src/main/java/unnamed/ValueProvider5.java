/*
 * Single-method interface that supplies a ProvidedValue on each call to getValue.
 */
package unnamed;

public interface ValueProvider5 {
   ProvidedValue getValue();
}

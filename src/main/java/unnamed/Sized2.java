/*
 * Single-method interface for types that report an integer size.
 */
package unnamed;

public interface Sized2 {
   int size();
}

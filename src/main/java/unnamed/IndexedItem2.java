/*
 * Contract for any object that can report an integer index.
 */
package unnamed;

public interface IndexedItem2 {

  int getIndex();
}

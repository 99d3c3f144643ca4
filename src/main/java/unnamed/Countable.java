/*
 * Interface for objects that report an integer count through getCount.
 */
package unnamed;

public interface Countable {
    int getCount();
}

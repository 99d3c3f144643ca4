/*
 * Converts an index one way and back through a pair of methods.
 */
package unnamed;

public interface IntMapper {
    int mapIndex(int index);
    int unmapIndex(int index);
}

/*
 * Declares one accessor that reports an object's size as a float.
 */
package unnamed;

public interface Sizable {
    float getSize();
}

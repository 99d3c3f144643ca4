/*
 * Collection contract for primitive floats, iterated through a Keyframe2 iterator.
 */
package unnamed;

public interface FloatList {
    boolean add(float element);
    float last();
    float first();
    boolean isEmpty();
    boolean contains(float element);
    Keyframe2 iterator();
}

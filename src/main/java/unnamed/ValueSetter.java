/*
 * Extends ValueHolder14 with a single setValue operation taking any object.
 */
package unnamed;

public interface ValueSetter extends ValueHolder14 {
    void setValue(Object paramObject);
}

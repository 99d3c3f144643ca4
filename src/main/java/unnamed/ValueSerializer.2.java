/*
 * Two-way conversion between an object and its String form.
 */
package unnamed;

public interface ValueSerializer {
    Object deserialize(String value);

    String serialize(Object value);
}

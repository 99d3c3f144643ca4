/*
 * Single-method callback that receives any number of arguments, packed into one Object array.
 */
package unnamed;

public interface EventCallback {
    void call(Object... args);
}

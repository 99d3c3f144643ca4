/*
 * A callback interface with one method that takes a boolean value.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}

/*
 * String-keyed store: clear it, read an Integer, observe a key as a Flow, set values.
 */
package unnamed;

public interface KeyValueStore {
    void clear();

    Integer getInteger(String str);

    Flow observe(String str, ActivityResultContract activityResultContract);

    void set(Object obj, String str);
}
